/*
 * Backs the clock-in screen. It loads the suspend-reason type list, a project's work order and the
 * project's location, posts a clock-in with the device's location, and starts, stops or ends a
 * work order. Every call builds its request, sends it through the shared API service and hands the
 * result to a DefaultObserver. The clock-in and the three work order state changes all write to
 * the same mClockInResponse, so an observer of that field sees replies from any of them and cannot
 * tell from the field alone which call produced a reply.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.baidu.location.BDLocation;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.ProLocationBean;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClockInViewModel extends BaseViewModel {


    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();//打卡类别
    public MutableLiveData<HttpResponse<WorkOrder>> mWorkOrderResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mClockInResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ProLocationBean>> mProjectLocationResponse = new MutableLiveData<>();

    public void initTypes() {
        Map<String, Object> map = new ArrayMap<>();
        // The type code is fixed to the process suspend reason code, so this list never depends on
        // the caller.
        map.put("TypeCode", TypeCode.PROCESS_SUSPEND_REASON_TYPE_CODE);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(requestBody)
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    public void getWorkOrder(int prjInfoId) {
        Map<String, Object> map = new ArrayMap<>();
        // The project id is sent under the generic key parameterOne.
        map.put("parameterOne", prjInfoId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getWorkOrder(requestBody)
                .observeForever(new DefaultObserver<>(this, mWorkOrderResponse));
    }

    /**
     * location must not be null, because its address, longitude and latitude are read directly.
     * Only this call passes true as the observer's third argument.
     */
    public void clockIn(int workOrderId, String remark, String userId, int status,
                        BDLocation location) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("workOrderId", workOrderId);
        map.put("remark", remark);
        map.put("userId", userId);
        map.put("status", status);
        // The address goes out as text and the coordinates as JSON numbers.
        map.put("gpsPosition", location.getAddrStr());
        map.put("gpsLongitude", location.getLongitude());
        map.put("gpsLatitude", location.getLatitude());
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().clockIn(requestBody)
                .observeForever(new DefaultObserver<>(this, mClockInResponse, true));
    }

    /**
     * Stop and start send the same three keys to different endpoints: parameterOne as text,
     * parameterTwo as a number and prjInfoId as the project id.
     */
    public void stopWorkOrder(String parameterOne, int parameterTwo, int prjInfoId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", parameterOne);
        map.put("parameterTwo", parameterTwo);
        map.put("prjInfoId", prjInfoId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().stopWorkOrder(requestBody)
                .observeForever(new DefaultObserver<>(this, mClockInResponse));
    }

    public void startWorkOrder(String parameterOne, int parameterTwo ,int prjInfoId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", parameterOne);
        map.put("parameterTwo", parameterTwo);
        map.put("prjInfoId", prjInfoId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().startWorkOrder(requestBody)
                .observeForever(new DefaultObserver<>(this, mClockInResponse));
    }

    /**
     * Ending sends a fixed text as parameterOne and the caller's number as parameterTwo. Unlike
     * start and stop, it sends no project id.
     */
    public void endWorkOrder(int parameterTwo) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", "施工负责人完工");
        map.put("parameterTwo", parameterTwo);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().endWorkOrder(requestBody)
                .observeForever(new DefaultObserver<>(this, mClockInResponse));
    }

    /**
     * The project id is passed directly rather than in a JSON body, and the reply goes to
     * mProjectLocationResponse.
     */
    public void getProLocation(int prjId) {
        RetrofitHelper.getApiService().Project_Get_Location(prjId)
                .observeForever(new DefaultObserver<>(this, mProjectLocationResponse));
    }

}
