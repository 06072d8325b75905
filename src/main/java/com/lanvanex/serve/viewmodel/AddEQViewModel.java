/*
 * Holds the input for a new equipment model in public fields the screen fills. It checks the
 * required ones and then posts them as JSON to the Eqmodel_Add endpoint. The reply reaches
 * mAddEQResponse through a DefaultObserver given ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddEQViewModel extends BaseViewModel {
    public String modelName;
    public String eqName;
    public String maker;
    public String eqType;
    public String eqTypeId;
    public int modelId;
    public MutableLiveData<HttpResponse<String>> mAddEQResponse = new MutableLiveData<>();


    /**
     * Checks run in order modelName, eqName, eqType, eqTypeId; the first empty one shows its toast
     * and returns before any request is built.
     */
    public void Eqmodel_Add() {
        Map<String, Object> map = new ArrayMap<>();
        // TextUtils.isEmpty is true for both null and "", so a field never set counts as missing.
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
        // Concatenation always yields a String, so a null maker is sent as the text "null" instead
        // of being left out like other null values.
        map.put("maker", maker+"");
        map.put("eqType", eqType);
        map.put("eqTypeId", eqTypeId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .Eqmodel_Add(body)
                .observeForever(new DefaultObserver<>(this, mAddEQResponse, ViewActionType.LOADING_COMPLETE));
    }
}
