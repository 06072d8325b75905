/*
 * Sends delivery-receipt requests for a project. Each method puts its arguments into a small map,
 * serializes it with Gson into a UTF-8 JSON body and calls the matching API service method. A
 * DefaultObserver observes the returned LiveData forever and forwards the reply into the public
 * MutableLiveData field declared just above that method, which the screen watches.
 * getProjectDeliveryReport differs: it passes the id directly and hands the reply to the caller's
 * own observer.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.Goods;
import com.lanvanex.serve.model.ProjectPersonAndReportInfo;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeliveryReceiptViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<ProjectPersonAndReportInfo>> mGetProjectSignerResponse = new MutableLiveData<>();
    public void getProjectSigner(int projectInfoId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", projectInfoId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getProjectSigner(requestBody).observeForever(
                new DefaultObserver<>(this, mGetProjectSignerResponse));
    }


    public MutableLiveData<HttpResponse<String>> mSubmitProjectDeliveryResponse = new MutableLiveData<>();
    public void submitProjectDelivery(int projectInfoId, String beConfirmBy) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", projectInfoId);
        // deliveryName is always sent as an empty string; only the project id and the confirming
        // person come from the caller.
        params.put("deliveryName", "");
        params.put("beConfirmBy", beConfirmBy);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().submitProjectDelivery(requestBody).observeForever(
                new DefaultObserver<>(this, mSubmitProjectDeliveryResponse));
    }


    public MutableLiveData<HttpResponse<String>> mConfirmSignResponse = new MutableLiveData<>();


    public MutableLiveData<HttpResponse<Goods>> mGetGoodsInfoResponse = new MutableLiveData<>();
    public void getGoodsInfo(int projectInfoId) {
        Map<String, Object> params = new ArrayMap<>();
        // The state value comes from the constant in GoodsViewModel, so this query uses the same
        // delivery state as that class; only the project id varies per call.
        params.put("state", GoodsViewModel.GOODS_DELIVERY);
        params.put("prjinfoid", projectInfoId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getGoodsInfo(requestBody).observeForever(
                new DefaultObserver<>(this, mGetGoodsInfoResponse));
    }


    /**
     * There is no JSON body and no result field here: the project id goes straight to the API
     * call, and the reply reaches only the observer the caller passes.
     */
    public void getProjectDeliveryReport(int projectInfoId, Observer<HttpResponse<String>> observer) {
        RetrofitHelper.getApiService().getProjectDeliveryReport(projectInfoId).observeForever(observer);
    }
}
