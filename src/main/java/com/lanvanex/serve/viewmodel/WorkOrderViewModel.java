/*
 * Wraps the work-order endpoints of the API service. Each method packs its arguments into an
 * ArrayMap, serialises it with Gson into a JSON request body and subscribes to the returned call
 * with observeForever. Both list loaders pass their result through a DefaultObserver into the one
 * shared mGetWorkOrderListResponse. Starting and refusing an order hand the result straight to an
 * observer the caller supplies. The acting user's id and real name are read from the User
 * singleton at call time.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkOrderList;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 工单
 */

public class WorkOrderViewModel extends BaseViewModel {
    /**
     * Both getWorkOrderList overloads write here, so an observer cannot tell from the value which
     * endpoint produced it.
     */
    public MutableLiveData<HttpResponse<WorkOrderList>> mGetWorkOrderListResponse = new MutableLiveData<>();

    public void getWorkOrderList(int page, int cycleType, String billState) {
        Map param = new ArrayMap();
        param.put("pageIndex", page);

        // The page size is fixed at 10, so the caller chooses only the page index, never the size.
        param.put("pageSize", 10);
        param.put("parameterInt", cycleType);
        param.put("parameterString", billState);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getWorkOrderList(body)
                .observeForever(new DefaultObserver<>(this, mGetWorkOrderListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Sends the same payload as the overload above plus parameterIntTwo set to isRefund, but posts
     * it to getWorkOrderListNew instead of getWorkOrderList.
     */
    public void getWorkOrderList(int page, int cycleType, int isRefund, String billState) {
        Map param = new ArrayMap();
        param.put("pageIndex", page);

        param.put("pageSize", 10);
        param.put("parameterInt", cycleType);
        param.put("parameterIntTwo", isRefund);
        param.put("parameterString", billState);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getWorkOrderListNew(body)
                .observeForever(new DefaultObserver<>(this, mGetWorkOrderListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The caller's observer receives the raw HttpResponse; no DefaultObserver or ViewActionType is
     * involved. UserId and UserName are taken from the User singleton when the call is made.
     */
    public void setEpPrj_BeginWorkOrder(int planId, Observer<HttpResponse<String>> observer) {
        Map param = new ArrayMap();
        param.put("PlanId", planId);
        param.put("UserId", User.getInstance().userID);
        param.put("UserName", User.getInstance().realName);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().EpPrj_BeginWorkorder(body).observeForever(observer);
    }

    /**
     * 取消订单
     * @param planId
     * @param observer
     */
    public void RefuseWorkOrder(int planId, Observer<HttpResponse<String>> observer) {
        // Builds the same body as setEpPrj_BeginWorkOrder (plan id plus current user) and differs
        // only in calling the RefuseWorkOrder endpoint.
        Map param = new ArrayMap();
        param.put("PlanId", planId);
        param.put("UserId", User.getInstance().userID);
        param.put("UserName", User.getInstance().realName);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().RefuseWorkOrder(body).observeForever(observer);
    }
}
