/*
 * Loads the pre-work check items for a project and saves work order records. Each call builds a
 * JSON body from its arguments and feeds one LiveData through a DefaultObserver. No state is kept
 * between calls.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.BeforeWorkItem;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BeforeWorkViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<BeforeWorkItem>>> mGetBeforeWorkItemResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();

    /**
     * The project id is the only filter sent.
     */
    public void getBeforeWorkItemList(int prjInfoId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getBeforeWorkItemList(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetBeforeWorkItemResponse));
    }

    /**
     * The request uses generic keys: the record content goes as parameterOne and the work order id
     * as parameterTwo. For example, saveWorkOrderRecords(12, "ok") sends parameterOne "ok" and
     * parameterTwo 12.
     */
    public void saveWorkOrderRecords(int workOrderId, String content) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", content);
        map.put("parameterTwo", workOrderId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().saveWorkOrderRecords(requestBody)
                .observeForever(new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }
}
