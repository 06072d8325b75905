/*
 * Loads the parts with their repair schemes, and the part-source type list, each into its own
 * LiveData field. Both requests put their values in a small map, serialize it with Gson into a
 * UTF-8 JSON body, and hand the reply to a DefaultObserver bound to this view model. The parts
 * load passes LOADING_COMPLETE and the type load passes NONE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PartsPlanViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<RepairPlan>> mGetPartsAndSchemeResponse = new MutableLiveData<>();


    /**
     * Sends the two caller values under parameterOne and parameterTwo; the reply is typed as a
     * RepairPlan and arrives in mGetPartsAndSchemeResponse.
     */
    public void getPartsAndScheme(int parameterOne, int parameterTwo) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", parameterOne);
        params.put("parameterTwo", parameterTwo);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPartsAndScheme(body).observeForever(new DefaultObserver<>(this, mGetPartsAndSchemeResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Sends the same TypeCode.PARTS_SOURCE_CODE request as PartsPlanDetailsViewModel.initTypes,
     * but this one passes ViewActionType.NONE to the observer.
     */
    public void initTypes() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("TypeCode", TypeCode.PARTS_SOURCE_CODE);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(body).observeForever(new DefaultObserver<>(this, mAppTypeResponse, ViewActionType.NONE));
    }

}
