/*
 * Builds JSON request bodies for the invoice-application endpoints and publishes each reply in its
 * own MutableLiveData field, which the view observes. Each public method puts its arguments into
 * an ArrayMap, serializes it with Gson and wraps it as a UTF-8 JSON RequestBody. It then passes
 * that body to the matching API call, observed by a DefaultObserver bound to this view model and
 * the target field. The edit call also reads the public KPAmount and KPNum fields, so the caller
 * must set them before invoking it.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.FinanceList;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发票模块相关viewmodel
 */
public class FinanceListModel extends BaseViewModel {
    /**
     * 发票信息修改
     */
    public String KPAmount, KPNum;
    /**
     * 发票申请查询Response
     */
    public MutableLiveData<HttpResponse<FinanceList>> mFinanceListResponse = new MutableLiveData<>();

    /**
     * 发票申请权限Response
     */
    public MutableLiveData<HttpResponse<Integer>> onGetAddFinanceAuthorityCheckResponse = new MutableLiveData<>();

    /**
     * 发票申请信息删除Response
     */
    public MutableLiveData<HttpResponse<String>> mFinanceInfoDeleteResponse = new MutableLiveData<>();

    /**
     * 发票申请信息修改Response
     */
    public MutableLiveData<HttpResponse<String>> mFinanceInfoUptResponse = new MutableLiveData<>();


    /**
     * 获取管理发票申请权限
     */
    public void getAddFinanceAuthorityCheck() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("authorityId", "F027");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // The request carries only the fixed authorityId above, and it is the one call here that
        // passes ViewActionType.NONE instead of LOADING_COMPLETE.
        RetrofitHelper.getApiService().getAuthority(body)
                .observeForever(new DefaultObserver<>(this, onGetAddFinanceAuthorityCheckResponse, ViewActionType.NONE));
    }


    /**
     * 发票申请查询
     */
    public void getFinanceList(String search, int page) {
        Map<String, Object> map = new ArrayMap<>();
        // Page size is fixed at 10, so getFinanceList("abc", 2) sends pageSize 10, pageIndex 2 and
        // search "abc". These lowercase keys are written verbatim by Gson and must match the
        // server's field names exactly.
        map.put("pageSize", 10);
        map.put("pageIndex", page);
        map.put("search", search);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitHelper.getApiService().getFinanceList(body).observeForever(new DefaultObserver<>(this, mFinanceListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 发票申请信息删除接口
     */
    public void FinanceInfoDelete(int SetId) {
        Map<String, Object> map = new ArrayMap<>();
        // The key keeps the capitalised spelling SetId; renaming it changes the JSON field the
        // server receives.
        map.put("SetId", SetId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitHelper.getApiService().InvoiceSettles_Del(body).observeForever(new DefaultObserver<>(this, mFinanceInfoDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 发票申请信息修改接口
     */
    public void InvoiceInfo_FinanceUpt(int headId, String date) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("headId", headId);
        map.put("actualMoney", KPAmount);
        map.put("invoiceCode", KPNum);
        // date is sent unchanged as beginInvTime; no formatting or validation happens here.
        map.put("beginInvTime", date);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitHelper.getApiService().InvoiceInfo_FinanceUpt(body).observeForever(new DefaultObserver<>(this, mFinanceInfoUptResponse, ViewActionType.LOADING_COMPLETE));
    }

}
