/*
 * Loads the clock-in records of one work order and publishes the list through
 * mClockInRecordRespResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.ClockInRecord;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClockInRecordViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<ClockInRecord>>> mClockInRecordRespResponse = new MutableLiveData<>();

    /**
     * The work order id goes under the generic key parameterOne; for example, 57 is sent as
     * {"parameterOne":57}. The observer is given ViewActionType.LOADING_COMPLETE.
     */
    public void getClockInRecord(int workOrderId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", workOrderId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getClockInRecord(requestBody)
                .observeForever(new DefaultObserver<>(this, mClockInRecordRespResponse, ViewActionType.LOADING_COMPLETE));
    }
}
