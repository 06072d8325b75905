/*
 * Binds and unbinds devices against a work order, and separately looks up equipment parts for a
 * project. Each call sends a numbered-parameter JSON body and publishes the reply to its own
 * MutableLiveData field through a DefaultObserver. The two force calls take only the order id and
 * reuse what the matching first call stored: bindDevice saves the device id in eppId, and
 * bindNoDevice saves deviceName. So bindDevice or bindNoDevice must run before its force
 * counterpart, or the force call sends eppId 0 or a null deviceName.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceBindViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<Boolean>> mBindDeviceResponse = new MutableLiveData<>();
    
    /**
     * Written by bindDevice and read by bindDeviceForce; for example, bindDevice(12, 7) followed
     * by bindDeviceForce(12) resends order 12 with device 7.
     */
    public int eppId;
    public void bindDevice(int orderId, int deviceId) {
        eppId = deviceId;
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", deviceId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().bindDevice(requestBody).observeForever(
                new DefaultObserver<>(this, mBindDeviceResponse));
    }

    public MutableLiveData<HttpResponse<String>> mBindDeviceForceResponse = new MutableLiveData<>();
    public void bindDeviceForce(int orderId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", eppId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().bindDeviceForce(requestBody).observeForever(
                new DefaultObserver<>(this, mBindDeviceForceResponse));
    }

    public MutableLiveData<HttpResponse<String>> mUnbindDeviceResponse = new MutableLiveData<>();
    /**
     * Takes the device id explicitly and leaves eppId unchanged.
     */
    public void unbindDeviceForce(int orderId, int deviceId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", deviceId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().unbindDeviceForce(requestBody).observeForever(
                new DefaultObserver<>(this, mUnbindDeviceResponse));
    }

    /**
     * Written by bindNoDevice and read by bindNoDeviceForce, in the same way that eppId links the
     * device-id pair.
     */
    public String deviceName;
    public MutableLiveData<HttpResponse<Boolean>> mBindNoDeviceResponse = new MutableLiveData<>();
    public void bindNoDevice(int orderId, String deviceName) {
        this.deviceName = deviceName;
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        // A bind with no device sends 0 as the device id plus the name under ParameterFour,
        // through the same bindDevice endpoint. The reply goes to mBindNoDeviceResponse, so the
        // screen can tell it apart from a normal bind.
        params.put("parameterTwo", 0);
        params.put("ParameterFour", deviceName);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().bindDevice(requestBody).observeForever(
                new DefaultObserver<>(this, mBindNoDeviceResponse));
    }

    public MutableLiveData<HttpResponse<String>> mBindNoDeviceForceResponse = new MutableLiveData<>();
    public void bindNoDeviceForce(int orderId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", 0);
        params.put("ParameterFour", deviceName);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        // Uses the same force endpoint as bindDeviceForce but publishes to
        // mBindNoDeviceForceResponse.
        RetrofitHelper.getApiService().bindDeviceForce(requestBody).observeForever(
                new DefaultObserver<>(this, mBindNoDeviceForceResponse));
    }



    public MutableLiveData<HttpResponse<EquipmentParts>> mEquipmentPartsResponse = new MutableLiveData<>();
    public void getCheckItemInfo(int projectId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", projectId);
        // Apart from the project id, every parameter is a fixed value, so calls differ only in the
        // project id.
        params.put("parameterTwo", 1);
        params.put("parameterThree", 1);
        params.put("parameterFour", 4);
        params.put("parameterFive", "");

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getEquipmentParts(requestBody).observeForever(
                new DefaultObserver<>(this, mEquipmentPartsResponse));
    }
}
