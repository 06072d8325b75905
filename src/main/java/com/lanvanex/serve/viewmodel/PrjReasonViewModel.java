/*
 * Fetches a list of reason types and sends pause or end requests for one project. getTypeList
 * needs only its TypeCode argument. setPrjPause and EndProject read the project id from the public
 * prjInfoId field, which must be set first, or 0 is sent. Each request is a Gson-built JSON body
 * passed to a RetrofitHelper API method, and a DefaultObserver delivers the result to one of three
 * LiveData fields.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 项目暂停/结束原因
 */
public class PrjReasonViewModel extends BaseViewModel {

    public int prjInfoId;
    //原因
    public MutableLiveData<HttpResponse<String>> mPrjPauseResponse = new MutableLiveData<>();
    /**
     * Receives the result of EndProject; setPrjPause writes to mPrjPauseResponse instead.
     */
    public MutableLiveData<HttpResponse<String>> mPrjSuspendResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();

    public void getTypeList(String TypeCode) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // If TypeCode is null, Gson drops it from the JSON and the body becomes the empty object
        // {}.
        paramsMap.put("TypeCode", TypeCode);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * 项目暂停
     *
     * @param procdesc 暂停说明
     */
    public void setPrjPause(String procdesc) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        paramsMap.put("procdesc", procdesc);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .pauseProject(body)
                .observeForever(new DefaultObserver<>(this, mPrjPauseResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void EndProject(String procdesc) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        // Same body as the pause request; only the API method and the target LiveData differ.
        paramsMap.put("procdesc", procdesc);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .EndProject(body)
                .observeForever(new DefaultObserver<>(this, mPrjSuspendResponse, ViewActionType.LOADING_COMPLETE));
    }
}
