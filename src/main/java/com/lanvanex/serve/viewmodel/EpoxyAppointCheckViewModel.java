/*
 * Drives the epoxy appointment workflow for a work order: fetching order details and contacts,
 * submitting check or sign-in choices, recording contact sign-ins and step operations, and
 * cancelling a check or sign-in. Each call serializes an ArrayMap with Gson into a JSON body and
 * posts it through RetrofitHelper's API service. Most results go into the public MutableLiveData
 * fields through DefaultObserver. The two cancel calls instead pass the response straight to an
 * observer the caller supplies. Some calls read the public id fields and others take ids as
 * parameters, so set the fields before calling getWorkOrderDetails, the cancel calls or
 * addEpoxyStepOperation.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.baidu.location.BDLocation;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpoxyCAChoicePsn;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.model.EpoxyWODetails0;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 手动实现网络请求的ViewModel
 */
public class EpoxyAppointCheckViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<String>> mConcealAppointResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAppointCheckResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyCAPsn>> mAppointCheckPsnResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyWODetails0>> mWorkOrderDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEpPrjContachsSignResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEpoxyStepOperationResponse = new MutableLiveData<>();

    /**
     * Read at call time by getWorkOrderDetails (PlanWorkId), both cancel calls (epPrjId, planId,
     * intId) and addEpoxyStepOperation (planId, PlanWorkId); each stays 0 until assigned.
     */
    public int epPrjId;
    public int intId;
    public int planId;
    public int PlanWorkId;

    /**
     * 获取工单详情
     */
    public void getWorkOrderDetails() {
        // The body carries only PlanWorkId, so a field never assigned posts PlanWorkId 0.
        Map<String, Object> map = new ArrayMap<>();
        map.put("PlanWorkId", PlanWorkId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getWorkOrderDetails(body).observeForever(new DefaultObserver<>(this, mWorkOrderDetailsResponse));
    }

    /**
     * 取消预约检查
     */
    public void concealAppoint(Observer<HttpResponse<String>> observer) {
        // No LiveData of this class receives the result, so only the caller's observer sees it;
        // intId goes out under the key IntId.
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        map.put("planId", planId);
        map.put("IntId", intId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Ep_PrjPlanCancelCheck(body).observeForever(observer);
    }

    /**
     * 取消签到
     */
    public void concealSign(Observer<HttpResponse<String>> observer) {
        // The payload is the same as in concealAppoint and only the endpoint differs, so both
        // depend on the same three fields.
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        map.put("planId", planId);
        map.put("IntId", intId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Ep_PrjPlanCancelSign(body).observeForever(observer);
    }

    /**
     * 获取检修对应的联系人
     *
     * @param epPrjId
     * @param planId
     */
    public void getAppointCheckPsn(int epPrjId, int planId) {
        // The parameters shadow the fields of the same names, so the view model's epPrjId and
        // planId are ignored here; the request asks for page index 0, up to 100 contacts, with an
        // empty search string.
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        map.put("planId", planId);
        map.put("searchString", "");
        map.put("pageSize", 100);
        map.put("pageIndex", 0);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAppointCheckPsn(body).observeForever(new DefaultObserver<>(this, mAppointCheckPsnResponse));
    }

    /**
     * 线上分析结果提交
     *
     * @param epPrjId
     * @param epPrjCode
     * @param planId
     * @param planCode
     * @param psnChoices
     */
    public void setAppointCheck(int epPrjId, String epPrjCode, int planId, String planCode, List<EpoxyCAChoicePsn> psnChoices) {
        // Shares mAppointCheckResponse with setSign, so an observer of that LiveData cannot tell
        // which submission replied; here the choices go under planCheck.
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        map.put("EpPrjCode", epPrjCode);
        map.put("PlanId", planId);
        map.put("PlanCode", planCode);
        map.put("planCheck", psnChoices);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().setAppointCheck(body).observeForever(new DefaultObserver<>(this, mAppointCheckResponse));
    }

    /**
     * 线下签到结果提交
     *
     * @param epPrjId
     * @param epPrjCode
     * @param planId
     * @param planCode
     * @param psnChoices
     */
    public void setSign(int epPrjId, String epPrjCode, int planId, String planCode, List<EpoxyCAChoicePsn> psnChoices) {
        // The body matches setAppointCheck except that the choices sit under planSign and the
        // Ep_PrjPlanSign endpoint is called.
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        map.put("EpPrjCode", epPrjCode);
        map.put("PlanId", planId);
        map.put("PlanCode", planCode);
        map.put("planSign", psnChoices);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Ep_PrjPlanSign(body).observeForever(new DefaultObserver<>(this, mAppointCheckResponse));
    }

    /**
     * 签到
     */
    public void addEpPrjContachsSign(int epPrjId, int planId, List<String> signPhoneList) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        map.put("planId", planId);
        // The user id is taken from the User singleton at call time rather than from a parameter.
        map.put("userId", User.getInstance().userID);
        map.put("signPhoneList", signPhoneList);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().addEpPrjContachsSign(body).observeForever(new DefaultObserver<>(this, mAddEpPrjContachsSignResponse));
    }

    /**
     * 工单详情步骤提交
     */
    public void addEpoxyStepOperation(String gpsPosition, BDLocation bdLocation, String stepCode, String stepName) {
        // bdLocation is dereferenced for longitude and latitude, so a null location throws before
        // any request is built. Remark is always sent empty, and the gpsPosition text is sent
        // under Gps next to the numeric coordinates.
        Map<String, Object> map = new ArrayMap<>();
        map.put("PlanId", planId);
        map.put("PlanWorkId", PlanWorkId);
        map.put("Gps", gpsPosition);
        map.put("Longitude", bdLocation.getLongitude());
        map.put("Latitude", bdLocation.getLatitude());
        map.put("Remark", "");
        map.put("StepCode", stepCode);
        map.put("StepName", stepName);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().addEpoxyStepOperation(body).observeForever(new DefaultObserver<>(this, mAddEpoxyStepOperationResponse, ViewActionType.LOADING_COMPLETE));
    }
}
