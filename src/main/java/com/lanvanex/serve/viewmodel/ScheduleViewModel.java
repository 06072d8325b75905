/*
 * Lists scheduled repair projects and resumes a paused one. getScheduleList takes no arguments and
 * publishes the list with LOADING_COMPLETE passed to DefaultObserver. continueProject posts a
 * project id and publishes the server's string reply.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Schedule;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 计划维修
 */
public class ScheduleViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<Schedule>>> mGetScheduleListResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<String>> mContinueProjectResponse = new MutableLiveData();

    public void getScheduleList() {
        // No request body is sent; nothing here filters which schedules come back.
        RetrofitHelper.getApiService().getScheduleList().observeForever(new DefaultObserver<>(this, mGetScheduleListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void continueProject(int id) {
        Map<String, Object> params = new ArrayMap<>();
        // The id argument is sent as prjInfoId, the same key SchedulePauseReasonViewModel uses
        // when pausing a project.
        params.put("prjInfoId", id);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().continueProject(requestBody).observeForever(new DefaultObserver<>(this, mContinueProjectResponse));
    }
}
