/*
 * Adds, edits and deletes named parameters that belong to an equipment file. AddEPP and EditEPP
 * read fileId, paramId, EppName, EppValue and EppIsPublic from the public fields, while
 * paramDeleteEpp takes its id as an argument. Each call builds a JSON body with Gson and routes
 * the reply to its own LiveData through a DefaultObserver.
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

public class EQDParamsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<String>> mAddEPPResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEditEPPResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDeleteEPPResponse = new MutableLiveData<>();
    public int fileId, paramId;
    public String EppName;
    public String EppValue;
    public String EppIsPublic;

    /**
     * The argument shadows the paramId field, so the field is not read here. This observer is
     * built without a ViewActionType, unlike the add and edit calls, which pass LOADING_COMPLETE.
     */
    public void paramDeleteEpp(int paramId) {

        Map<String, Object> params = new ArrayMap<>();
        params.put("paramId", paramId);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().DelParams1(requestBody)
                .observeForever(new DefaultObserver<>(this, mDeleteEPPResponse));
    }

    public void AddEPP() {


        Map<String, Object> modelParams = new ArrayMap<>();
        // Sent under the lower-case key fileid, whereas EditEPP sends the same value as fileId.
        modelParams.put("fileid", fileId);

        modelParams.put("paramName", EppName);
        modelParams.put("paramValue", EppValue);
        // EppIsPublic is passed through as the caller set it, unlike EPPViewModel, which fixes the
        // flag to "1".
        modelParams.put("IsPublic", EppIsPublic);
        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(modelParams), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().AddEPP1(requestBody).
                observeForever(new DefaultObserver<>(this, mAddEPPResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void EditEPP() {


        Map<String, Object> modelParams = new ArrayMap<>();
        modelParams.put("fileId", fileId);
        // paramId selects which parameter to change; AddEPP sends no such key.
        modelParams.put("paramId", paramId);
        modelParams.put("paramName", EppName);
        modelParams.put("paramValue", EppValue);
        modelParams.put("IsPublic", EppIsPublic);
        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(modelParams), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EditEPP1(requestBody).
                observeForever(new DefaultObserver<>(this, mEditEPPResponse, ViewActionType.LOADING_COMPLETE));
    }
}
