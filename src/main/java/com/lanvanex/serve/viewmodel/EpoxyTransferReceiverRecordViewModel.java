/*
 * Loads the transfer and receive records of one plan and publishes the list through
 * mTransferReceiverRecordRespResponse. The caller sets PlanId and then calls
 * getEpoxyTransferReceiverRecord, which serializes PlanId with Gson into a JSON body and observes
 * the API reply forever through a DefaultObserver that also receives
 * ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpoxyTransferReceiverRecord;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 移交接续记录
 */

public class EpoxyTransferReceiverRecordViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<EpoxyTransferReceiverRecord>>> mTransferReceiverRecordRespResponse = new MutableLiveData<>();
    /**
     * Defaults to 0, and that value is sent as is if the caller never sets the field before
     * requesting records.
     */
    public int PlanId;

    public void getEpoxyTransferReceiverRecord() {
        Map<String, Object> args = new ArrayMap<>();
        args.put("PlanId", PlanId);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getEpoxyTransferReceiverRecord(requestBody).observeForever(
                new DefaultObserver<>(this, mTransferReceiverRecordRespResponse, ViewActionType.LOADING_COMPLETE)
        );
    }

}
