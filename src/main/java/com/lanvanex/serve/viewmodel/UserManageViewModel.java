/*
 * Loads the pending and the authorized user lists one page at a time. Each call sends a fixed page
 * size with the given page index, and the response lands in its own LiveData.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AuthorizedUser;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserManageViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<AuthorizedUser>> mGetUnauthorizedListResponse = new MutableLiveData<>();  //获取待授权用户列表
    public MutableLiveData<HttpResponse<AuthorizedUser>> mGetAuthorizedListResponse = new MutableLiveData<>();  //获取已授权用户列表

    public UserManageViewModel() {
    }

    /**
     * Sends pageSize 10, the given pageIndex and an empty search, so results are never filtered by
     * text.
     */
    public void getUnauthorizedList(int pageIndex) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("search", "");

        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));

        // DefaultObserver also gets ViewActionType.LOADING_COMPLETE here, which the other view
        // models here don't pass.
        RetrofitHelper.getApiService().getUnauthorizedList(requestBody).observeForever(new DefaultObserver<>(this,mGetUnauthorizedListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Same body as getUnauthorizedList, sent to the authorized-list endpoint and delivered to
     * mGetAuthorizedListResponse.
     */
    public void getAuthorizedList( int pageIndex) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("search", "");

        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAuthorizedList(requestBody).observeForever(new DefaultObserver<>(this,mGetAuthorizedListResponse, ViewActionType.LOADING_COMPLETE));
    }
}
