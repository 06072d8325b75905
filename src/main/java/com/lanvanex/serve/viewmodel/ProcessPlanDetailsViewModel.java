/*
 * Drives a construction-process screen. It loads suspend-reason types and one process plan, marks
 * a process complete or resumed, and loads a project's package report info. Each method puts its
 * arguments in a map under generic keys such as parameterOne and parameterTwo and turns the map
 * into a JSON request body with Gson. The API call's result goes through a DefaultObserver into
 * that method's own LiveData field. Nothing is kept between calls apart from those fields.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.ProcessScheme;
import com.lanvanex.serve.model.ProjectReportInfo;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each of the five LiveData fields is written by exactly one method, so an observer can tell which
 * request answered from the field it watches.
 */
public class ProcessPlanDetailsViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ProcessScheme>> mGetProcessPlanDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mCompletionProcessResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mContinueConstructionProcessResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ProjectReportInfo>> mGetProjectPackageReportInfoResponse = new MutableLiveData<>();

    public void initTypes() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // The type code is a constant rather than a parameter, so this method always requests the
        // process suspend-reason type list.
        paramsMap.put("TypeCode", TypeCode.PROCESS_SUSPEND_REASON_TYPE_CODE);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getTypeList(body).observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * 获取项目施工流程
     *
     * @param parameterOne 项目id
     * @param parameterTwo 流程key
     */
    public void getProcessPlanDetails(int parameterOne, int parameterTwo) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // With arguments 5 and 2, the body carries "parameterOne":5 and "parameterTwo":2 as JSON
        // numbers.
        paramsMap.put("parameterOne", parameterOne);
        paramsMap.put("parameterTwo", parameterTwo);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getProcessPlanDetails(body).observeForever(new DefaultObserver<>(this, mGetProcessPlanDetailsResponse));
    }

    /**
     * 施工完成
     *
     * @param parameterOne 项目ID
     * @param parameterTwo 施工流程ID
     */
    public void completionProcess(String parameterOne, int parameterTwo) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // parameterOne is a String here, so Gson writes it as a JSON string. For example, "12"
        // gives "parameterOne":"12", while the int parameters of the other methods give
        // "parameterOne":12. A null value drops the key.
        paramsMap.put("parameterOne", parameterOne);
        paramsMap.put("parameterTwo", parameterTwo);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .completionProcess(body).observeForever(new DefaultObserver<>(this, mCompletionProcessResponse));
    }

    public void continueConstructionProcess(int parameterOne, int parameterTwo) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // Same two-key body as completionProcess, but both values are ints and the result goes to
        // mContinueConstructionProcessResponse.
        paramsMap.put("parameterOne", parameterOne);
        paramsMap.put("parameterTwo", parameterTwo);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .continueConstructionProcess(body).observeForever(new DefaultObserver<>(this, mContinueConstructionProcessResponse));
    }

    /**
     * 获取项目选项预设
     *
     * @param parameterOne 项目ID
     */
    public void getProjectPackageReportInfo(int parameterOne) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // Only the project id is sent, under the key parameterOne.
        paramsMap.put("parameterOne", parameterOne);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getProjectPackageReportInfo(body).observeForever(new DefaultObserver<>(this, mGetProjectPackageReportInfoResponse));
    }
}
