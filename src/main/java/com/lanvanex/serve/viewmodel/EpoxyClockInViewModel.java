/*
 * Sends the clock-in, pause, continue, finish and lookup requests for an epoxy work order, and
 * hands each reply to its own MutableLiveData field for the screen to observe. The caller first
 * sets PlanId, PlanWorkId and, for the step-based calls, StepCode and StepName on the instance.
 * Each method reads those fields and adds GPS data from a BDLocation. It turns the map into a
 * UTF-8 JSON RequestBody with Gson, calls the API service, and registers a new DefaultObserver
 * bound to this view model and the target field through observeForever. Several methods share one
 * endpoint and differ only in an IsPause value or in the field that receives the reply.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.baidu.location.BDLocation;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyStepName;
import com.lanvanex.serve.model.EpoxyWODetails0;
import com.lanvanex.serve.model.EpoxyWOStep;
import com.lanvanex.serve.model.EpoxyWOStepStatus;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyClockInViewModel extends BaseViewModel {


    public String epoxyType;


    /**
     * Plan and work order ids are read by most requests below and stay 0 until the caller assigns
     * them. Some requests send PlanWorkId under the key WorkId or planWorkId instead of
     * PlanWorkId.
     */
    public int PlanId;
    public int PlanWorkId;
    /**
     * The current step is read by getStepStatus, WorkOrderStart and the EpPrj_* methods. The EpWO*
     * methods and addEpoxyStepOperation take the step as parameters or send fixed literals
     * instead.
     */
    public String StepCode;
    public String StepName;

    /**
     * Every request method hands a distinct one of these fields to its DefaultObserver, so
     * observers can tell replies apart even when two methods call the same endpoint.
     */
    public MutableLiveData<HttpResponse<String>> mClockInResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpPrjBeginWorkOrderResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyWOStepStatus>> mEpPrjWorkOrderStepStatusResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EpoxyWOStep>>> mAppliedFunctionResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyWOPauseReasonResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyPWOPauseReasonResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EpoxyStepName>>> mEpoxyStepNameResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mEpoxyWOPauseResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOPauseLResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mEpoxyWOCompleteResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOContinueResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOContinueLResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyWODetails0>> mWorkOrderDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyWODetails0>> mWorkOrderDetailsResponse1 = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mCreateEpoxyReportResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEpoxyStepOperationResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mEpoxyWOContinueNResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOFinishResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOPauseNResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOPGPauseResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOPGContinueResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOUndoFinishResponse = new MutableLiveData<>();



    /**
     * 撤销完工
     */
    public void EpWOUndoFinish(BDLocation location, String StepCode, String StepName) {
        // location must be non-null, because its getters are called directly. The step comes from
        // the arguments, not from the StepCode and StepName fields.
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("WorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("StepCode",StepCode);
        params.put("StepName", StepName);

        // Gson writes the map as a JSON object, and the body carries a UTF-8 JSON media type;
        // every JSON method below builds its body the same way.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // The API method returns a LiveData that is watched with observeForever, which needs no
        // lifecycle owner. A fresh DefaultObserver is registered on every call.
        RetrofitHelper.getApiService().EpWOUndoFinish(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOUndoFinishResponse));

    }

    /**
     * 批工班机暂停
     */
    public void EpWOPGPause(BDLocation location,String StepCode,String StepName,String Remark) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("WorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("IsPause", 0);//是否是暂停 0:表示暂停，1：表示继续
        params.put("StepCode",StepCode);
        params.put("StepName", StepName);
        // Remark carries the caller's text. The continue variant below sends no Remark.
        params.put("Remark",Remark);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EpWOPGPause(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOPGPauseResponse));
    }


    /**
     * 批工班机继续
     */
    public void EpWOPGContinue(BDLocation location,String StepCode,String StepName) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("WorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("IsPause", 1);//是否是暂停 0:表示暂停，1：表示继续
        params.put("StepCode",StepCode);
        params.put("StepName", StepName);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // Continue reuses the EpWOPGPause endpoint. Only IsPause 1, the absent Remark and the
        // target field mEpoxyWOPGContinueResponse tell it apart from EpWOPGPause.
        RetrofitHelper.getApiService().EpWOPGPause(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOPGContinueResponse));
    }


    /**
     * 暂停
     */
    public void EpWOPause(BDLocation location, String remark) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("WorkId",PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        // The step code and name are fixed literals here rather than the StepCode and StepName
        // fields, and the same literals appear in EpWOContinue and EpWOFinish.
        params.put("StepCode", "B301");
        params.put("StepName", "开始施工");
        params.put("Remark", remark);
        // IsPause is put as a String, so Gson emits "0" as a JSON string. EpWOPGPause puts the int
        // 0 and emits a JSON number.
        params.put("IsPause", "0");
        //暂停0
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // EpWOPause, EpWOContinue and EpWOFinish all call Ep_WorkorderPause. Their requests differ
        // only in IsPause and, here, Remark, and each reply goes to its own field.
        RetrofitHelper.getApiService().Ep_WorkorderPause(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOPauseNResponse));
    }



    /**
     * 暂停继续
     */
    public void EpWOContinue(BDLocation location) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("WorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("StepCode", "B301");
        params.put("StepName", "开始施工");
        params.put("IsPause", "1");
        //1继续
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().Ep_WorkorderPause(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOContinueNResponse));
    }

    /**
     * 完工
     */
    public void EpWOFinish(BDLocation location) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("WorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("StepCode","B301");
        params.put("StepName", "开始施工");
        params.put("IsPause", "2");//2为完工

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().Ep_WorkorderPause(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOFinishResponse));
    }
    /**
     * 新加班组操作数据
     */
    public void addEpoxyStepOperation(String gps, BDLocation location, String StepCode, String StepName) {
        // Unlike the other GPS calls, this one takes the address text from the gps argument
        // instead of location.getAddrStr().
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        params.put("Gps", gps);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Remark", "");
        params.put("StepCode", StepCode);
        params.put("StepName", StepName);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // This is the only method in the class that passes ViewActionType.LOADING_COMPLETE to
        // DefaultObserver as a third argument.
        RetrofitHelper.getApiService().addEpoxyStepOperation(body)
                .observeForever(new DefaultObserver<>(this, mAddEpoxyStepOperationResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取工单数据
     */
    public void getWorkOrderDetails() {
        Map<String, Object> params = new ArrayMap<>();
        // Only PlanWorkId is sent, so it must be set before the call.
        params.put("PlanWorkId", PlanWorkId);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getWorkOrderDetails(body)
                .observeForever(new DefaultObserver<>(this, mWorkOrderDetailsResponse));
    }

    /**
     * 获取工单数据1
     */
    public void getWorkOrderDetails1() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanWorkId", PlanWorkId);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // The request is identical to getWorkOrderDetails, but the reply goes to
        // mWorkOrderDetailsResponse1, so observers of the two fields can react separately to the
        // same request.
        RetrofitHelper.getApiService().getWorkOrderDetails(body)
                .observeForever(new DefaultObserver<>(this, mWorkOrderDetailsResponse1));
    }

    /**
     * 生成施工报告
     */
    public void CreateEpoxyReport(int epPrjId) {

        // There is no JSON body here: epPrjId and the PlanId field are passed straight to the API
        // method as arguments.
        RetrofitHelper.getApiService().CreateEpoxyReport(epPrjId, PlanId)
                .observeForever(new DefaultObserver<>(this, mCreateEpoxyReportResponse));
    }

    /**
     * 获取步骤
     */
    public void getEpoxyWOStep() {

        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        // The step list is fetched by PlanId alone, and the reply goes to
        // mAppliedFunctionResponse.
        RetrofitHelper.getApiService().ProjectEpoxy_TemplateStep(body)
                .observeForever(new DefaultObserver<>(this, mAppliedFunctionResponse));


    }

    /**
     * 获取工单当前步骤状态
     */
    public void getStepStatus() {

        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        // The work order id is sent under the lower-case key planWorkId here, and Gson writes map
        // keys exactly as they are put.
        params.put("planWorkId", PlanWorkId);
        params.put("StepCode", StepCode);
        params.put("StepName", StepName);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().getEpPrjWOStepStatus(body)
                .observeForever(new DefaultObserver<>(this, mEpPrjWorkOrderStepStatusResponse));


    }

    /**
     * 启动工单
     */
    public void WorkOrderStart(int epPrjId, BDLocation location) {

        Map<String, Object> params = new ArrayMap<>();
        // The project id comes from the argument, not a field. It is sent as EpPrjId here but as
        // epPrjId in EpPrj_CompletionClock.
        params.put("EpPrjId", epPrjId);
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("StepCode", StepCode);
        params.put("StepName", StepName);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        // Starting sends the current StepCode and StepName to EpPrj_BeginClock, so those fields
        // must be set before the call.
        RetrofitHelper.getApiService().EpPrj_BeginClock(body)
                .observeForever(new DefaultObserver<>(this, mEpPrjBeginWorkOrderResponse));

    }

    /**
     * 获取暂停施工原因
     */
    public void getEpoxyStopWOReason() {

        Map<String, Object> params = new ArrayMap<>();
        // getEpoxyStopWOReason and getEpoxyStopPGDReason call the same getTypeList endpoint. They
        // differ only in the TypeCode literal and the field that receives the list.
        params.put("TypeCode", "C036");

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOPauseReasonResponse));

    }

    /**
     * 获取工班机暂停原因
     */
    public void getEpoxyStopPGDReason() {

        Map<String, Object> params = new ArrayMap<>();
        params.put("TypeCode", "C037");

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyPWOPauseReasonResponse));

    }

    /**
     * 获取步骤名称
     */
    public void getEpoxyStepName() {

        Map<String, Object> params = new ArrayMap<>();
        // Like getEpoxyWOStep, this sends only PlanId, but it calls getEpoxyStepName and its reply
        // is a list of EpoxyStepName.
        params.put("PlanId", PlanId);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().getEpoxyStepName(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyStepNameResponse));

    }

    /**
     * 班组长暂停施工
     */
    public void EpPrj_TeamLeaderPauseWork(BDLocation location, String procDesc) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        // The team leader pause sends its text under ProcDesc, while EpPrj_PauseClock sends its
        // text under PlanDesc. Otherwise the two bodies carry the same fields.
        params.put("ProcDesc", procDesc);
        params.put("StepCode",StepCode);
        params.put("StepName", StepName);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // The reply goes to mEpoxyWOPauseLResponse, which is separate from the
        // mEpoxyWOPauseResponse used by EpPrj_PauseClock.
        RetrofitHelper.getApiService().EpPrj_TeamLeaderPauseWork(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOPauseLResponse));
    }


    /**
     * 暂停打卡
     */
    public void EpPrj_PauseClock(BDLocation location, String planDesc) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("PlanDesc", planDesc);
        params.put("StepCode",StepCode);
        params.put("StepName", StepName);


        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EpPrj_PauseClock(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOPauseResponse));
    }


    /**
     * 班组长继续施工
     */
    public void EpPrj_TeamLeaderBeginClock(BDLocation location) {
        // This call carries no description text, unlike the pause calls. Its body matches
        // EpPrj_ContinueClock, and only the endpoint and the receiving field differ.
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("StepCode", StepCode);
        params.put("StepName", StepName);


        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().EpPrj_TeamLeaderBeginClock(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOContinueLResponse));


    }

    /**
     * 继续施工
     */
    public void EpPrj_ContinueClock(BDLocation location) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("StepCode", StepCode);
        params.put("StepName", StepName);


        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().EpPrj_ContinueClock(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOContinueResponse));

    }

    /**
     * 完工打卡
     */
    public void EpPrj_CompletionClock(int epPrjId, BDLocation location) {
        Map<String, Object> params = new ArrayMap<>();
        // Besides the usual fields, this adds the project id under the lower-case key epPrjId.
        params.put("epPrjId", epPrjId);
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Gps", location.getAddrStr());
        params.put("StepCode", StepCode);
        params.put("StepName", StepName);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().EpPrj_CompletionClock(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOCompleteResponse));
    }

}
