/*
 * Sends project-follower queries and edits to the server and delivers each reply through a
 * dedicated MutableLiveData field. Every method builds an ArrayMap of parameters, converts it to
 * JSON with Gson and hands the RequestBody to the matching API call, observed by a DefaultObserver
 * tied to this view model. The two list queries pass ViewActionType.LOADING_COMPLETE, while the
 * add and delete calls use the DefaultObserver constructor without a view action.
 * mPrjFollowListResponse and mGetAllFollowerResponse share the PrjFollower type but are filled
 * from different endpoints.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PrjFollower;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FollowerViewModel extends BaseViewModel {

    /**
     * 获得项目关注人集合
     */
    public MutableLiveData<HttpResponse<PrjFollower>> mPrjFollowListResponse = new MutableLiveData<>();

    /**
     * 获取所有关注人
     */
    public MutableLiveData<HttpResponse<PrjFollower>> mGetAllFollowerResponse = new MutableLiveData<>();

    /**
     * 为项目添加关注人
     */
    public MutableLiveData<HttpResponse<String>> mHttpResponse = new MutableLiveData<>();

    /**
     * 删除关注人
     */
    public MutableLiveData<HttpResponse<String>> mDeletePrjFollowerResponse = new MutableLiveData<>();

    /**
     * 获取所有关注人
     */
    public void getAllFollower(int PageIndex, String SearchString) {
        Map<String, Object> map = new ArrayMap<>();
        // This endpoint expects capitalised keys (PageSize, PageIndex, SearchString), unlike the
        // finance list, and the page size is fixed at 10.
        map.put("PageSize", 10);
        map.put("PageIndex", PageIndex);
        map.put("SearchString", SearchString);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitHelper.getApiService().getAllFollower(body).observeForever(new DefaultObserver<>(this, mGetAllFollowerResponse, ViewActionType.LOADING_COMPLETE));
    }


    /**
     * 为项目添加关注人
     */
    public void insertProjectFollower(String userIds, int InfoId) {
        Map<String, Object> map = new ArrayMap<>();
        // The userIds argument is sent under the key UserId, together with the project InfoId.
        map.put("UserId", userIds);
        map.put("InfoId", InfoId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The reply goes to mHttpResponse, the generically named field that holds the add-follower
        // result.
        RetrofitHelper.getApiService().insertProjectFollower(body).observeForever(new DefaultObserver<>(this, mHttpResponse));
    }

    /**
     * 删除关注人
     */
    public void DeletePrjFollower(String id) {
        Map<String, Object> map = new ArrayMap<>();
        // The record is chosen by the single string id sent as userJoinProjectId, not by a user
        // and project pair.
        map.put("userJoinProjectId", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitHelper.getApiService().DeletePrjFollower(body).observeForever(new DefaultObserver<>(this, mDeletePrjFollowerResponse));
    }



    /**
     * 获取项目下小组关注人列表信息
     */
    public void getPrjFollowerList(int InfoId) {
        Map<String, Object> map = new ArrayMap<>();
        // Only the project InfoId is sent, with no paging; the reply lands in
        // mPrjFollowListResponse.
        map.put("InfoId", InfoId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitHelper.getApiService().getPrjFollowerList(body).observeForever(new DefaultObserver<>(this, mPrjFollowListResponse, ViewActionType.LOADING_COMPLETE));
    }

}
