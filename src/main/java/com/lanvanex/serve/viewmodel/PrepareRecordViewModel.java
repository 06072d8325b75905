/*
 * Requests the list of preparation-work entries for one record id and item id, and posts the
 * answer to mGetPrepareRecordListResponse. Both ids are sent as a Gson-built JSON object.
 * DefaultObserver gets ViewActionType.LOADING_COMPLETE together with this view model and the
 * LiveData.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PrepareItemRecord;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 项目规划/准备工作记录
 */
public class PrepareRecordViewModel extends BaseViewModel {
    /**
     * The target of every getPrepareRecordList result; no other method in this class writes to it.
     */
    public MutableLiveData<HttpResponse<List<PrepareItemRecord>>> mGetPrepareRecordListResponse = new MutableLiveData<>();

    /**
     * 获取规划记录列表
     *
     * @param prjRecordId 记录id
     */
    public void getPrepareRecordList(int prjRecordId, int prjItemId) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjRecordId", prjRecordId);
        paramsMap.put("prjItemId", prjItemId);
        // Both values are ints, so the body carries them as JSON numbers, for example
        // "prjRecordId":7.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getPrepareRecordList(body).observeForever(new DefaultObserver<>(this, mGetPrepareRecordListResponse, ViewActionType.LOADING_COMPLETE));
    }
}
