/*
 * Loads the epoxy work-order list for the signed-in user, and sends start or refuse actions for
 * one work order. Each call reads the user id from the User singleton, plus the real name for the
 * two actions, wraps the values as Gson JSON and sends them through RetrofitHelper. The list reply
 * goes to mEpoxyWOListResponse, while the start and refuse replies go only to the observer the
 * caller passes.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpoxyWorkOrder;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyWorkOrderViewModel extends BaseViewModel{
    public MutableLiveData<HttpResponse<EpoxyWorkOrder>> mEpoxyWOListResponse = new MutableLiveData<>();

    public int planId;

    public int epPrjId;

    public MutableLiveData<HttpResponse<String>> onDeleteResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mEpPrjReceiveWorkOrderResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mEpPrjRefuseWorkOrderResponse = new MutableLiveData<>();


    /**
     * Page size is fixed at 10 and only pageIndex varies. searchText goes under the key search,
     * and userId is read at call time, so the user must already be signed in.
     */
    public void EpPrj_PlanListNew(String searchText, int pageIndex) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        params.put("search", searchText);
        params.put("userId", User.getInstance().userID);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .EpPrj_PlanListNew(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The reply reaches only the supplied observer; none of this class's LiveData fields are
     * set.
     */
    public void setEpPrj_BeginWorkOrder(int planId, Observer<HttpResponse<String>> onSetEpPrj_BeginWorkOrder ) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", planId);
        params.put("UserId",User.getInstance().userID);
        params.put("UserName",User.getInstance().realName);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .EpPrj_BeginWorkorder(body)
                .observeForever(onSetEpPrj_BeginWorkOrder);
    }

    /**
     * Sends the same body as setEpPrj_BeginWorkOrder, but to the refuse service. The reply reaches
     * only the passed observer, and mEpPrjRefuseWorkOrderResponse is not set here.
     */
    public void RefuseWorkOrder(int planId, Observer<HttpResponse<String>> onRefuseWorkOrder ) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", planId);
        params.put("UserId",User.getInstance().userID);
        params.put("UserName",User.getInstance().realName);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .RefuseWorkOrder(body)
                .observeForever(onRefuseWorkOrder);
    }
}
