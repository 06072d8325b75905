/*
 * Fetches the BOM parts list for one project and hands the reply, with mGetModelBOMListResponse,
 * to a DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.ModelBOM;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加配件
 */
public class MatingPartsViewModel extends BaseViewModel {
    /**
     * 查询BOM机型配件列表
     */
    public MutableLiveData<HttpResponse<List<ModelBOM>>> mGetModelBOMListResponse = new MutableLiveData<>();

    /**
     * 查询BOM机型配件列表
     */
    public void getModelBOMList(int prjInfoId) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // The project id goes under the generic key parameterOne, e.g. prjInfoId 8 gives
        // {"parameterOne":8}.
        paramsMap.put("parameterOne", prjInfoId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                okhttp3.MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getModelBOMList(body)
                .observeForever(new DefaultObserver<HttpResponse<List<ModelBOM>>>(this, mGetModelBOMListResponse, ViewActionType.LOADING_COMPLETE));
    }
}
