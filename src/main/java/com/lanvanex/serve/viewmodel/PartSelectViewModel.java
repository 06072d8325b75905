/*
 * Fetches equipment parts for one selection and publishes the reply in mEquipmentPartsResponse
 * through a DefaultObserver with ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PartSelectViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<EquipmentParts>> mEquipmentPartsResponse = new MutableLiveData<>();

    /**
     * parameterThree is fixed at 1 and the other four values come from the caller. For example,
     * (5, 7, "a", null) gives parameterOne 5, parameterTwo 7, parameterThree 1 and parameterFour
     * "a". parameterFive is left out, because Gson's default settings skip null map values.
     */
    public void getCheckItemInfo(int parameterOne,int parameterTwo,String parameterFour,String parameterFive) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", parameterOne);
        params.put("parameterTwo", parameterTwo);
        params.put("parameterThree", 1);
        params.put("parameterFour", parameterFour);
        params.put("parameterFive", parameterFive);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getEquipmentParts(body).observeForever(new DefaultObserver<>(this, mEquipmentPartsResponse, ViewActionType.LOADING_COMPLETE));
    }

}
