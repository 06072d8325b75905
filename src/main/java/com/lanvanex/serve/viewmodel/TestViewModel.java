/*
 * Holds a login form and a few test requests. login checks the phone and password fields and sends
 * a fixed user record with them, delivering the reply to mLoginResponse. test and uploadFile call
 * their endpoints, and uploadFile only logs and hides the loading indicator when a reply comes.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/***
 *登录
 */
public class TestViewModel extends BaseViewModel {

    /**
     * Read by login; the screen must fill phone and password before calling it.
     */
    public String phone;
    public String password;
    public MutableLiveData<HttpResponse<String>> mLoginResponse = new MutableLiveData<>();  //登录

    public MutableLiveData<HttpResponse<String>> mTestResponse = new MutableLiveData<>();
    public MutableLiveData<ResponseBody> mResponseBody = new MutableLiveData<>();

    public TestViewModel() {

    }

    /**
     * Stops at the first empty field and shows a toast, so no request is sent unless both phone
     * and password hold text.
     */
    public void login() {

        if (TextUtils.isEmpty(phone)) {
            toast("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            toast("请输入密码！");
            return;
        }


        // Only user_Name and password come from the form; every other key holds a fixed value.
        Map<String, Object> map = new ArrayMap<>();
        map.put("user_Id", 0);
        map.put("user_Name", phone);
        map.put("real_Name", "string");
        map.put("password", password);
        map.put("mobile", "string");
        map.put("wxcode", "string");
        map.put("status", 0);
        map.put("last_Chage", "2020-06-24T08:08:23.935Z");
        map.put("last_LoginDate", "2020-06-24T08:08:23.935Z");
        map.put("error_Times", 0);
        map.put("mb_Deviceid", "string");
        map.put("pc_Deviceid", "string");
        map.put("mp_Id", "string");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        // login receives the map itself rather than the JSON RequestBody.
        RetrofitHelper.getApiService().login(map).observeForever(new DefaultObserver<>(this, mLoginResponse));

    }


    public void test() {

        RetrofitHelper.getApiService().test().observeForever(new DefaultObserver<>(this, mTestResponse));
    }


    /**
     * Sends the file as a multipart part named "picture" under its own file name, together with a
     * plain "description" text part.
     */
    public void uploadFile(File file) {

        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("picture", file.getName(), requestBody);
        RequestBody description = RequestBody.create("description", MediaType.parse("multipart/form-data"));


        showLoad();
        // The reply is not stored; any emission, success or not, logs the same message and
        // dismisses the indicator.
        RetrofitHelper.getApiService().upload(description, part).observeForever(httpResponse -> {
            LogsUtils.e("OkHttp", "提交成功");
            dismissLoad();
        });
    }


}
