/*
 * Loads home-screen data (work order status counts, the app version record and the schedule list)
 * and starts APK downloads. The first three calls hand their reply, with the matching LiveData, to
 * a DefaultObserver. downloadApk instead attaches the caller's own Observer, so its ResponseBody
 * never passes through this class.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppVersionInfo;
import com.lanvanex.serve.model.Schedule;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MainViewModel extends BaseViewModel {
    /**
     * 工单状态数量查询
     */
    public MutableLiveData<HttpResponse<String>> mGetWorkOrderStatusNumResponse = new MutableLiveData<>();
    /**
     * 获取更新信息
     */
    public MutableLiveData<HttpResponse<AppVersionInfo>> mGetVersionInfoResponse = new MutableLiveData<>();
    /**
     * 首页日程列表
     */
    public MutableLiveData<HttpResponse<List<Schedule>>> mGetScheduleListResponse = new MutableLiveData<>();


    /**
     * 工单状态数量查询
     */
    public void getWorkOrderStatusNum() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // The body is always {"parameterOne":5}, and the reply is an HttpResponse<String> paired
        // with LOADING_COMPLETE.
        paramsMap.put("parameterOne", 5);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getWorkOrderStatusNum(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mGetWorkOrderStatusNumResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取更新信息
     */
    public void getVersionInfo() {
        // The version and schedule calls send no body and use ViewActionType.NONE, while the
        // status count uses LOADING_COMPLETE.
        RetrofitHelper.getApiService()
                .getVersionInfo()
                .observeForever(new DefaultObserver<HttpResponse<AppVersionInfo>>(this, mGetVersionInfoResponse, ViewActionType.NONE));
    }

    /**
     * 首页日程列表
     */
    public void getScheduleList() {
        RetrofitHelper.getApiService()
                .getScheduleList()
                .observeForever(new DefaultObserver<HttpResponse<List<Schedule>>>(this, mGetScheduleListResponse, ViewActionType.NONE));
    }

    /**
     * The caller's observer is attached with observeForever, so it stays registered with no
     * lifecycle owner and receives the ResponseBody for apkPath directly.
     */
    public void downloadApk(String apkPath, Observer<ResponseBody> observer) {
        RetrofitHelper.getApiService()
                .download(apkPath)
                .observeForever(observer);
    }
}
