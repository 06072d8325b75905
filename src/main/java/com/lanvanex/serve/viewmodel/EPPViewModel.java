/*
 * Sends add and edit requests for a named parameter attached to a model. Callers set the public
 * fields ModelId, paramId, EppName and EppValue first. Each method reads those fields, serialises
 * them with Gson into a JSON body and posts it. The reply lands in mAddEPPResponse or
 * mEditEPPResponse through a DefaultObserver that also signals LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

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

public class EPPViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<String>> mAddEPPResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEditEPPResponse = new MutableLiveData<>();
    /**
     * paramId is read only by EditEPP, which sends it under the modelbomId key to pick the entry
     * to change.
     */
    public int ModelId, paramId;

    public String EppName;
    public String EppValue;

    public void AddEPP() {


        Map<String, Object> modelParams = new ArrayMap<>();
        modelParams.put("modelId", ModelId);

        modelParams.put("paramName", EppName);
        modelParams.put("paramValue", EppValue);
        // The public flag is fixed to the string "1" regardless of caller state, and the key is
        // sent spelled exactly as written here.
        modelParams.put("isPubulic", "1");
        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(modelParams), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().AddEPP(requestBody).
                observeForever(new DefaultObserver<>(this, mAddEPPResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void EditEPP() {


        Map<String, Object> modelParams = new ArrayMap<>();
        modelParams.put("modelId", ModelId);
        // Identifies the existing entry to update; AddEPP sends no such key.
        modelParams.put("modelbomId", paramId);
        modelParams.put("paramName", EppName);
        modelParams.put("paramValue", EppValue);
        modelParams.put("isPubulic", "1");
        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(modelParams), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EditEPP(requestBody).
                observeForever(new DefaultObserver<>(this, mEditEPPResponse, ViewActionType.LOADING_COMPLETE));
    }
}
