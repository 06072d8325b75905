/*
 * Fetches the epoxy contracts that match a search keyword and hands the reply to
 * mGetEpoxyContractListResponse, using a Gson JSON body and observeForever on the API's LiveData.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpoxyContract;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyContractViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<EpoxyContract>> mGetEpoxyContractListResponse = new MutableLiveData<>();

    /**
     * 按关键字获取合同列表
     */
    public void getEpoxyContractList(String search) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("search", search);
        // Asking for page 1 with a page size of 9999 requests the whole result in one page, since
        // the view model keeps no paging state.
        params.put("pageSize", 9999);
        params.put("pageIndex", 1);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().getEpoxyContractList(body)
                .observeForever(new DefaultObserver<>(this, mGetEpoxyContractListResponse, ViewActionType.LOADING_COMPLETE));

    }
}
