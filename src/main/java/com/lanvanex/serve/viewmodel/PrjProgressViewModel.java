/*
 * Loads data for one project: paged lists of qualified, repaired and package-covered parts, two
 * forms of the construction process list, and the project details. Every request reads the project
 * id from the public prjInfoId field, so callers must set it before calling any method. If it is
 * never set it stays 0, and 0 is what gets sent. Each method turns a small map into JSON with
 * Gson, calls one RetrofitHelper API method, and lets a DefaultObserver deliver the result into
 * one of five LiveData fields. Every method except getProDetails also passes
 * ViewActionType.LOADING_COMPLETE to that observer.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.model.ProjectProgress;
import com.lanvanex.serve.model.ProjectProgress1;
import com.lanvanex.serve.model.ProjectRepairParts;
import com.lanvanex.serve.model.ProjectRepairParts2;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 项目进度
 */
public class PrjProgressViewModel extends BaseViewModel {
    /**
     * Shared input of every request here, not a method parameter. Changing it between calls
     * changes which project the later requests ask for.
     */
    public int prjInfoId;

    public MutableLiveData<HttpResponse<List<ProjectProgress>>> mProgressResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProjectProgress1>>> mProgressResponse1 = new MutableLiveData<>();
    /**
     * Written by both getProjectQualifiedParts and getProjectRepairParts. When both run, observers
     * see both kinds of result in this one field, in whatever order they arrive.
     */
    public MutableLiveData<HttpResponse<ProjectRepairParts>> mProjectRepairPartsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ProjectRepairParts2>> mProjectRepairParts2Response = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ProjectDetails>> mProjectDetailsResponse = new MutableLiveData<>();

    /**
     * 合格部位列表
     */
    public void getProjectQualifiedParts(int pageIndex) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        // Page size is fixed at 10, and pageIndex is sent unchanged with no check for zero or
        // negative values.
        paramsMap.put("PageSize", 10);
        paramsMap.put("PageIndex", pageIndex);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getProjectQualifiedParts(body)
                .observeForever(new DefaultObserver<>(this, mProjectRepairPartsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 维修部位列表
     */
    public void getProjectRepairParts(int pageIndex) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        paramsMap.put("PageSize", 10);
        paramsMap.put("PageIndex", pageIndex);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        // Same body shape as the qualified-parts request but a different endpoint; the result also
        // goes to mProjectRepairPartsResponse.
        RetrofitHelper.getApiService()
                .getProjectRepairParts(body)
                .observeForever(new DefaultObserver<>(this, mProjectRepairPartsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 已包含在套餐部位列表
     */
    public void getProjectRepairParts2(int pageIndex) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // The order of these puts does not matter, because ArrayMap keeps its entries sorted by
        // key hash rather than by insertion.
        paramsMap.put("PageSize", 10);
        paramsMap.put("prjInfoId", prjInfoId);
        paramsMap.put("PageIndex", pageIndex);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        // Only this method fills mProjectRepairParts2Response.
        RetrofitHelper.getApiService()
                .getProjectRepairParts2(body)
                .observeForever(new DefaultObserver<>(this, mProjectRepairParts2Response, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 施工流程列表
     */
    public void getProjectProgress() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getProjectProgress(body)
                .observeForever(new DefaultObserver<>(this, mProgressResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 施工流程列表
     */
    public void getProjectProgress1() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        // Different endpoint and result type from getProjectProgress; results go to
        // mProgressResponse1.
        RetrofitHelper.getApiService()
                .getProjectProgress1(body)
                .observeForever(new DefaultObserver<>(this, mProgressResponse1, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 项目跟进列表
     */
    public void getProjectFollower() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        // Sends the same body to the same getProjectProgress endpoint as getProjectProgress does.
        // Its result therefore also goes to mProgressResponse and looks the same to observers.
        RetrofitHelper.getApiService()
                .getProjectProgress(body)
                .observeForever(new DefaultObserver<>(this, mProgressResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getProDetails() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjInfoId", prjInfoId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        // No ViewActionType is passed to DefaultObserver here, unlike every other request in this
        // class.
        RetrofitHelper.getApiService()
                .getProDetails(body)
                .observeForever(new DefaultObserver<>(this, mProjectDetailsResponse));
    }
}
