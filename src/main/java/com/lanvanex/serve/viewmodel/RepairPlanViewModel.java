/*
 * Loads a work order's repair plan and the lookup data it needs, and saves work order text.
 * initTypes fetches the parts source type list, getPlanList and getSolutionParts fetch plan data,
 * and saveWorkOrderRecords posts free text. Each reply lands in its own LiveData field.
 * getPlanList is the only call in this class that passes ViewActionType.LOADING_COMPLETE to its
 * DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维修方案
 */
public class RepairPlanViewModel extends BaseViewModel {
    /**
     * Filled by getPlanList. The plan arrives as one EquipmentParts object rather than a list.
     */
    public MutableLiveData<HttpResponse<EquipmentParts>> mRepairPlanListResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData();
    //类型列表
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData();
    //方案配件
    public MutableLiveData<HttpResponse<List<RepairPlan>>> mGetSolutionPartsResponse = new MutableLiveData();

    //初始化类型列表
    public void initTypes() {
        Map<String, Object> params = new ArrayMap<>();
        // Sent under the key TypeCode with a capital T, the same key the other initTypes methods
        // use.
        params.put("TypeCode", TypeCode.PARTS_SOURCE_CODE);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * id goes to parameterOne and i to parameterThree, with parameterTwo fixed at 1. For example,
     * getPlanList(12, 3) sends parameterOne 12, parameterTwo 1 and parameterThree 3.
     */
    public void getPlanList(int id, int i) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", id);
        params.put("parameterTwo", 1);
        params.put("parameterThree", i);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // The extra LOADING_COMPLETE argument is passed to DefaultObserver here and in no other
        // call of this class.
        RetrofitHelper.getApiService().getRepairPlanList(requestBody).observeForever(new DefaultObserver<>(this, mRepairPlanListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * content is sent as parameterOne and workOrderId as parameterTwo, the reverse of the argument
     * order. This matches RepairCheckViewModel.
     */
    public void saveWorkOrderRecords(int workOrderId, String content) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", content);
        params.put("parameterTwo", workOrderId);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // The reply goes to mSaveWorkOrderRecordsResponse, kept apart from the plan list field.
        RetrofitHelper.getApiService().saveWorkOrderRecords(requestBody).observeForever(new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }

    /**
     * Only parameterOne is sent. The solution parts come back as a list of RepairPlan in
     * mGetSolutionPartsResponse.
     */
    public void getSolutionParts(int id) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", id);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getSolutionParts(requestBody).observeForever(new DefaultObserver<>(this, mGetSolutionPartsResponse));
    }
}
