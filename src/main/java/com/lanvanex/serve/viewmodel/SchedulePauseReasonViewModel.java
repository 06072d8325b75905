/*
 * Supports pausing a scheduled project. initTypes loads the pause reason types, and
 * submitPauseReason posts the chosen reason with its project and reminder time. Each reply goes
 * into its own LiveData field through DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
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
 * 计划维修 - 暂停原因
 */
public class SchedulePauseReasonViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<String>> mSubmitPauseReasonResponse = new MutableLiveData();
    //类型列表
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData();

    //初始化类型列表
    public void initTypes() {
        Map<String, Object> params = new ArrayMap<>();
        // Uses the same getTypeList endpoint as the other initTypes methods, here with the project
        // suspend reason code.
        params.put("TypeCode", TypeCode.PROJECT_SUSPEND_REASON_TYPE_CODE);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * All five arguments go into the body unchanged under keys of the same names, so remindTime
     * must already be in the format the server expects. Nothing here checks for empty or null
     * values.
     */
    public void submitPauseReason(int prjInfoId, String prjName, String procDescCode, String procDesc, String remindTime) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        params.put("prjName", prjName);
        params.put("procDescCode", procDescCode);
        params.put("procDesc", procDesc);
        params.put("remindTime", remindTime);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().submitPauseReason(requestBody).observeForever(new DefaultObserver<>(this, mSubmitPauseReasonResponse));
    }

}
