/*
 * Lets the screen load two equipment type lists and create an equipment model. get_EqType and
 * get_EqType1 call endpoints that take no body and publish to mAppTypeResponse and
 * mAppTypeResponse1. Eqmodel_Add reads the public input fields, stops with a toast at the first
 * missing required value, and otherwise posts them as JSON. Its reply reaches mAddEQResponse
 * through a DefaultObserver given ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppType0;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddModelViewModel extends BaseViewModel {
    public String modelName;
    public String eqName;
    public String maker;
    public String eqType;
    public String eqTypeId;
    public MutableLiveData<HttpResponse<String>> mAddEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType0>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType1>>> mAppTypeResponse1 = new MutableLiveData<>();

    /**
     * Fills mAppTypeResponse with AppType0 items; no request body is built.
     */
    public void get_EqType() {
        RetrofitHelper.getApiService()
                .getEquipment_TypeList()
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }
    /**
     * Same as get_EqType but uses getEquipment_TypeList1 and yields AppType1 items in
     * mAppTypeResponse1.
     */
    public void get_EqType1() {
        RetrofitHelper.getApiService()
                .getEquipment_TypeList1()
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse1));
    }
    /**
     * Required: modelName, eqName, eqType and eqTypeId, checked in that order with
     * TextUtils.isEmpty, which also treats null as empty. maker is optional.
     */
    public void Eqmodel_Add() {
        Map<String, Object> map = new ArrayMap<>();
        if (TextUtils.isEmpty(modelName)){
            toast("请输入型号!");
            return;
        }
        if (TextUtils.isEmpty(eqName)){
            toast("请输入名称!");
            return;
        }
        if (TextUtils.isEmpty(eqType)){
            toast("请选择设备类型!");
            return;
        }
        if (TextUtils.isEmpty(eqTypeId)){
            toast("设备类型Id不能为空!");
            return;
        }

        map.put("modelName", modelName);
        map.put("eqName", eqName);
        // Concatenation turns a null maker into the text "null", so the key is always present in
        // the JSON.
        map.put("maker", maker+"");
        map.put("eqType", eqType);
        map.put("eqTypeId", eqTypeId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .Eqmodel_Add(body)
                .observeForever(new DefaultObserver<>(this, mAddEQResponse, ViewActionType.LOADING_COMPLETE));
    }
}
