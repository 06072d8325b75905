/*
 * Backs editing of one part's repair scheme. It loads the part-source type list and the process
 * types, reads an existing scheme, saves a scheme by insert or update, and deletes a scheme. Each
 * method puts its values in a map, turns it into JSON with Gson and posts it to the API service.
 * The reply goes to a DefaultObserver given this view model and one LiveData field, and none of
 * these calls passes a ViewActionType. Saving and deleting both report into mSchemeInfoResponse,
 * so a screen watching that field receives either result the same way.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PartsPlanDetail;
import com.lanvanex.serve.model.PlanBom;
import com.lanvanex.serve.model.PlanProcess;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PartsPlanDetailsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeExtendsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSchemeInfoResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PartsPlanDetail>> mGetSchemeDetailResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProcessType>>> mGetProcessTypeResponse = new MutableLiveData<>();

    /**
     * Requests the type list for TypeCode.PARTS_SOURCE_CODE, the same request
     * PartsPlanViewModel.initTypes sends, and puts the reply in mAppTypeResponse.
     */
    public void initTypes() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("TypeCode", TypeCode.PARTS_SOURCE_CODE);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(body).observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * prjType and partSpecial are both fixed at 1, so every caller gets the same process-type
     * list.
     */
    public void getProcessType() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjType", 1);
        params.put("partSpecial", 1);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProcessType(body).observeForever(new DefaultObserver<>(this, mGetProcessTypeResponse));
    }

    /**
     * Builds one scheme with type fixed at 1. pieceId is sent under the key piecesId, and the
     * process and BOM lists are nested as JSON arrays. The same body goes to updateSchemeInfo when
     * isUpdate is true and to insertSchemeInfo otherwise.
     */
    public void setSchemeInfo(int prjInfoId, int pieceId, int schemeId, int maintWays, String maintDesc,
                              List<PlanProcess> processArray, List<PlanBom> bomArray, boolean isUpdate) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        params.put("type", 1);
        params.put("piecesId", pieceId);
        params.put("schemeId", schemeId);
        params.put("maintWays", maintWays);
        params.put("maintDesc", maintDesc);
        params.put("processArray", processArray);
        params.put("bomArray", bomArray);

        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        // Only the endpoint differs between the branches; the body and the response field are
        // shared.
        if (isUpdate)
            RetrofitHelper.getApiService().updateSchemeInfo(body).observeForever(new DefaultObserver<>(this, mSchemeInfoResponse));
        else
            RetrofitHelper.getApiService().insertSchemeInfo(body).observeForever(new DefaultObserver<>(this, mSchemeInfoResponse));
    }

    /**
     * Reads one scheme. The capitalised key ParameterThree, fixed at 1, sits beside the lower-case
     * parameterOne and parameterTwo.
     */
    public void getSchemeDetail(int parameterOne, int parameterTwo) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", parameterOne);
        params.put("parameterTwo", parameterTwo);
        params.put("ParameterThree", 1);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params)
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getSchemeDetail(body).observeForever(new DefaultObserver<>(this, mGetSchemeDetailResponse));
    }

    /**
     * Sends the same two keys as getSchemeDetail but without the third one, and reports into
     * mSchemeInfoResponse.
     */
    public void deleteScheme(int parameterOne, int parameterTwo) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", parameterOne);
        params.put("parameterTwo", parameterTwo);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params)
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteScheme(body).observeForever(new DefaultObserver<>(this, mSchemeInfoResponse));
    }

}
