/*
 * Sends requests that review, view, edit and delete authorized users, keyed by userId. Each method
 * builds a JSON body with Gson and routes the response through a DefaultObserver into one of the
 * three response fields.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AuthorizedUserDetails;
import com.lanvanex.serve.model.RequestUserRole;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/***
 *用户调度
 */
public class UserAdjustViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<AuthorizedUserDetails>> mGetAuthorizedUserDetailsResponse = new MutableLiveData<>();   //获取已授权用户详情
    public MutableLiveData<HttpResponse<String>> mAuthorizedUserResponse = new MutableLiveData<>();//审核授权用户
    /**
     * Filled only by deleteAuthorizedUser.
     */
    public MutableLiveData<HttpResponse<String>> mDeleteAuthorizedUserResponse = new MutableLiveData<>();//删除已授权用户
    public UserAdjustViewModel() {

    }

    //获取已授权用户详情
    public void getAuthorizedUserDetails(String userId) {
        // Sends {"userId": userId}; the details arrive in mGetAuthorizedUserDetailsResponse.
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAuthorizedUserDetails(requestBody).observeForever(new DefaultObserver<>(this,mGetAuthorizedUserDetailsResponse));
    }

    //审核授权用户
    public void reviewAuthorizedUser(String userId, String realName, List<RequestUserRole> requestUserRoleList) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        map.put("realName", realName);
        // Gson writes the role list as a JSON array holding one object per RequestUserRole.
        map.put("userRole", requestUserRoleList);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        // Review and edit both publish to mAuthorizedUserResponse, so an observer of that field
        // cannot tell which of the two produced a given response.
        RetrofitHelper.getApiService().reviewAuthorizedUser(requestBody).observeForever(new DefaultObserver<>(this,mAuthorizedUserResponse));
    }

    //修改已授权用户
    public void editAuthorizedUser(String userId, String realName, List<RequestUserRole> userRole) {
        // Sends the same three keys as reviewAuthorizedUser, but to the edit endpoint.
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        map.put("realName", realName);
        map.put("userRole", userRole);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().editAuthorizedUser(requestBody).observeForever(new DefaultObserver<>(this,mAuthorizedUserResponse));
    }

    //删除已授权用户
    public void deleteAuthorizedUser(String userId) {
        // Only userId is sent; the result lands in mDeleteAuthorizedUserResponse.
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);

        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteAuthorizedUser(requestBody).observeForever(new DefaultObserver<>(this,mDeleteAuthorizedUserResponse));
    }
}
