/*
 * Loads lookup lists and reads and writes plan and scheme data for a project. initTypes and
 * getProcessType request option lists with fixed filters. initPlan and getSchemeDetail fetch data
 * for a project and piece pair, and updatePlan and setSchemeInfo send edits. Each call serializes
 * its parameters with Gson, posts them through RetrofitHelper's API service and binds a
 * DefaultObserver to one of the six LiveData fields. mSchemeInfoResponse is the only field fed by
 * two different endpoints.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PartsPlanDetail;
import com.lanvanex.serve.model.Plan;
import com.lanvanex.serve.model.PlanBom;
import com.lanvanex.serve.model.PlanProcess;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.model.UpdatePlanRequest;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 方案
 */
public class ProgramViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse
            = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUpdatePlanResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<Plan>>> mGetPlanResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProcessType>>> mGetProcessTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSchemeInfoResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PartsPlanDetail>> mGetSchemeDetailResponse = new MutableLiveData<>();

    public void initTypes() {
        Map<String, Object> params = new ArrayMap<>();
        // The requested list is fixed by TypeCode.PARTS_SOURCE_CODE, and callers cannot ask for
        // another type.
        params.put("TypeCode", TypeCode.PARTS_SOURCE_CODE);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(body).observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    public void getProcessType() {
        Map<String, Object> params = new ArrayMap<>();
        // Both filters are fixed at 1, so every call sends an identical request.
        params.put("prjType", 1);
        params.put("partSpecial", 1);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProcessType(body).observeForever(new DefaultObserver<>(this, mGetProcessTypeResponse));
    }


    public void updatePlan(UpdatePlanRequest updatePlanRequest) {
        // Gson serializes the whole request object, so its field names become the JSON keys and
        // renaming a field changes what is sent.
        String json = new Gson().toJson(updatePlanRequest);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updatePlan(body).observeForever(new DefaultObserver<>(this, mUpdatePlanResponse));
    }

    public void initPlan(int prjId, int piecesId) {
        Map<String, Object> params = new ArrayMap<>();
        // Each method spells the piece key its own way: prjPieceId here, piecesId in setSchemeInfo
        // and parameterTwo in getSchemeDetail. Keys cannot be copied from one method to another.
        params.put("prjInfoId", prjId);
        params.put("prjPieceId", piecesId);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPlan(body).observeForever(new DefaultObserver<>(this, mGetPlanResponse));
    }

    /**
     * Insert and update send an identical body and differ only in the endpoint. Both report to
     * mSchemeInfoResponse, so observers cannot tell which one ran.
     */
    public void setSchemeInfo(int prjInfoId, int schemeId, int maintWays, String maintDesc, List<PlanProcess> processArray, List<PlanBom> bomArray, boolean isUpdate) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        // type is fixed at 2 and piecesId at 0 on every call, so only the project, scheme,
        // maintenance fields and the two lists vary. Gson nests processArray and bomArray as JSON
        // arrays of their objects' fields.
        params.put("type", 2);
        params.put("piecesId", 0);
        params.put("schemeId", schemeId);
        params.put("maintWays", maintWays);
        params.put("maintDesc", maintDesc);
        params.put("processArray", processArray);
        params.put("bomArray", bomArray);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        if (isUpdate) {
            RetrofitHelper.getApiService().updateSchemeInfo(body).observeForever(new DefaultObserver<>(this, mSchemeInfoResponse));
        } else {
            RetrofitHelper.getApiService().insertSchemeInfo(body).observeForever(new DefaultObserver<>(this, mSchemeInfoResponse));
        }
    }


    public void getSchemeDetail(int prjInfoId, int prjPiecesId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", prjInfoId);
        params.put("parameterTwo", prjPiecesId);
        // ParameterThree is capitalised and fixed at 2, while the first two keys start in
        // lowercase. Gson sends each key exactly as written.
        params.put("ParameterThree", 2);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getSchemeDetail(body).observeForever(new DefaultObserver<>(this, mGetSchemeDetailResponse));
    }
}
