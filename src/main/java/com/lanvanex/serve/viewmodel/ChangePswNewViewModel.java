/*
 * Resets a password in three steps. changePswGetCode asks for a code for phone, changePswCheckCode
 * sends phone and securityCode to be checked, and ChangePsw sends passWord. Each step reports
 * through its own LiveData, and nothing here chains the calls, so the view decides when to move to
 * the next one.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePswNewViewModel extends BaseViewModel {

    public String phone;
    public String securityCode;
    public String passWord;
    public MutableLiveData<HttpResponse<String>> mCheckResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mVerCodeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mChangePswResponse = new MutableLiveData<>();

    public void changePswCheckCode() {
        // The account is checked before the code; either empty value shows a toast and skips the
        // request.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(securityCode)) {
            toast("请输入验证码！");
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("phoneNumber", phone);
        map.put("autuCode", securityCode);
        // The new password is sent empty at this step; it goes out separately in ChangePsw.
        map.put("newPassWord", "");
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().changePswCheckCode(requestBody)
                .observeForever(new DefaultObserver<>(this, mCheckResponse));
    }

    public void changePswGetCode(){
        RetrofitHelper.getApiService().changePswGetCode(phone)
                .observeForever(new DefaultObserver<>(this, mVerCodeResponse));
    }

    /**
     * Only passWord is sent, with no local check for an empty value.
     */
    public void ChangePsw(){
        RetrofitHelper.getApiService().ChangePsw(passWord)
                .observeForever(new DefaultObserver<>(this, mChangePswResponse));
    }
}
