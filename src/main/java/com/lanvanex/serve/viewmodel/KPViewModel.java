/*
 * Holds the fields of one invoice application and sends them, or an id taken from kpId or an
 * argument, to the invoice endpoints of the API service. Callers set KPCompany, KPAmount,
 * ShouldKPTime, kpId and list first: addKP and updateKP read all of them, while getKPDetails and
 * getKPDPrjList read kpId only. Each method builds a JSON body or passes an int, starts the call,
 * and hands the reply, with the LiveData field for that call, to a DefaultObserver registered
 * through observeForever. Screens watch those LiveData fields to learn each outcome.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.KPDetails;
import com.lanvanex.serve.model.KPPrjList;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 开票
 */
public class KPViewModel extends BaseViewModel {

    /**
     * KPCompany, KPAmount and ShouldKPTime are sent verbatim as strings under InvCompany,
     * ApplyInvMoney and ApplyTime, so an amount of "1500.00" goes out as the JSON string
     * "1500.00", not as a number.
     */
    public String KPCompany;
    public String KPAmount;
    public String ShouldKPTime;
    /**
     * Sent as HeadId by addKP, updateKP, getKPDetails and getKPDPrjList; KPInfoDelete, kpAbolish
     * and kpSendBack take their own id argument instead.
     */
    public int kpId;
    /**
     * Project lines that Gson writes as a JSON array, under invoiceApplyDetailAdd in addKP and
     * under invoiceApplyDetailUpt in updateKP.
     */
    public List<KPPrjList> list;
    /**
     * 开票申请提交
     */
    public MutableLiveData<HttpResponse<String>> mAddKPResponse = new MutableLiveData<>();
    /**
     * 开票申请更新
     */
    public MutableLiveData<HttpResponse<String>> mUpdateKPResponse = new MutableLiveData<>();
    /**
     * 项目删除
     */
    public MutableLiveData<HttpResponse<String>> mKPPrjDeleteResponse = new MutableLiveData<>();
    /**
     * 删除发票
     */
    public MutableLiveData<HttpResponse<String>> mKPInfoDeleteResponse = new MutableLiveData<>();
    /**
     * 打回
     */
    public MutableLiveData<HttpResponse<String>> mInvoiceSendBackResponse = new MutableLiveData<>();
    /**
     * 作废
     */
    public MutableLiveData<HttpResponse<String>> mInvoiceAbolishResponse = new MutableLiveData<>();
    /**
     * 开票详情
     */
    public MutableLiveData<HttpResponse<KPDetails>> mKPDetailsResponse = new MutableLiveData<>();
    /**
     * 开票项目
     */
    public MutableLiveData<HttpResponse<List<KPPrjList>>> mKPDPrjListResponse = new MutableLiveData<>();


    /**
     * Status comes from the caller rather than from a field, so the same stored values can be sent
     * with whichever status string the screen picks.
     */
    public void addKP(String status) {
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("HeadId", kpId);
        paramsMap.put("InvCompany", KPCompany);
        paramsMap.put("ApplyInvMoney", KPAmount);
        paramsMap.put("ApplyTime", ShouldKPTime);
        paramsMap.put("Status", status);
        paramsMap.put("invoiceApplyDetailAdd", list);
        GsonBuilder builder = new GsonBuilder();
        // serializeNulls keeps unset fields in the body as JSON null; plain Gson drops map entries
        // whose value is null, so with KPCompany unset the body would lack InvCompany instead of
        // reading "InvCompany":null.
        builder.serializeNulls();
        Gson gson = builder.create();
        RequestBody body = RequestBody.Companion.create(gson.toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));

        // observeForever attaches the observer without any lifecycle owner, so it is not tied to a
        // screen being active.
        RetrofitHelper.getApiService()
                .AddKP(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mAddKPResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Builds the same body as addKP, except that the line list goes under invoiceApplyDetailUpt
     * and the request goes to updateKP, with the reply paired with mUpdateKPResponse.
     */
    public void updateKP(String status) {
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("HeadId", kpId);
        paramsMap.put("InvCompany", KPCompany);
        paramsMap.put("ApplyInvMoney", KPAmount);
        paramsMap.put("ApplyTime", ShouldKPTime);
        paramsMap.put("Status", status);
        paramsMap.put("invoiceApplyDetailUpt", list);
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        Gson gson = builder.create();
        RequestBody body = RequestBody.Companion.create(gson.toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .updateKP(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mUpdateKPResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Sends only kpId, e.g. kpId 12 gives the body {"HeadId":12}; plain Gson is enough because an
     * int is never null.
     */
    public void getKPDetails() {
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("HeadId", kpId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getKPDetails(body)
                .observeForever(new DefaultObserver<HttpResponse<KPDetails>>(this, mKPDetailsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Same one-key body as getKPDetails, but the result is a list of KPPrjList paired with
     * mKPDPrjListResponse.
     */
    public void getKPDPrjList() {
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("HeadId", kpId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getKPDPrjList(body)
                .observeForever(new DefaultObserver<HttpResponse<List<KPPrjList>>>(this, mKPDPrjListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The kpId parameter shadows the field of the same name, so HeadId here is the argument, not
     * the stored value.
     */
    public void KPInfoDelete(int kpId) {
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("HeadId", kpId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .InvoiceInfo_Del(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mKPInfoDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }


    /**
     * kpAbolish and kpSendBack pass the id straight to the service method, with no JSON body.
     */
    public void kpAbolish(int kpId) {
        RetrofitHelper.getApiService()
                .InvoiceAbolish(kpId)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mInvoiceAbolishResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void kpSendBack(int kpId) {
        RetrofitHelper.getApiService()
                .InvoiceSendBack(kpId)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mInvoiceSendBackResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Sends prjId under detailId rather than HeadId, e.g. prjId 7 gives {"detailId":7}, and pairs
     * the reply with mKPPrjDeleteResponse.
     */
    public void kpPrjDelete(int prjId) {
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("detailId", prjId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService()
                .InvoiceApply_DetailDel(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mKPPrjDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }
}
