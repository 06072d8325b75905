/*
 * Fetches one page of the device list for a search keyword and publishes the reply to
 * mDeviceListResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Device;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceListViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<Device>> mDeviceListResponse = new MutableLiveData<>();

    /**
     * @param search 关键词
     * @param pageIndex 页码
     */
    public void getDeviceList( String search, int pageIndex) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("search", search);
        // owner is always sent empty; only the keyword and the page index come from the caller.
        params.put("owner", "");
        params.put("pageIndex", pageIndex);
        // Page size is fixed at 10, so paging is driven only by pageIndex.
        params.put("pageSize", 10);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        // Unlike the two-argument observers elsewhere, this one is given
        // ViewActionType.LOADING_COMPLETE, which DefaultObserver receives along with the reply.
        RetrofitHelper.getApiService().getDeviceList(requestBody).observeForever(
                new DefaultObserver<>(this, mDeviceListResponse, ViewActionType.LOADING_COMPLETE));
    }
}
