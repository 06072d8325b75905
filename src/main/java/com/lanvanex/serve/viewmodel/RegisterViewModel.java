/*
 * Drives the sign-in screen: phone-and-code registration, code requests and a WeChat login chain.
 * Each method reads public fields that the caller sets beforehand, builds a request through
 * RetrofitHelper, and routes the reply into one of the LiveData fields the view observes. register
 * and getWXLOGIN both publish into mLoginResponse. The two WeChat calls skip the DefaultObserver
 * wrapper and set their raw response objects directly.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.wxapi.WXAccessResponse;
import com.lanvanex.serve.wxapi.WXPersonResponse;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注册
 */
public class RegisterViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<User>> mLoginResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<String>> mVerCodeResponse = new MutableLiveData();
    public MutableLiveData<WXAccessResponse> mWXAccessResponse = new MutableLiveData();
    public MutableLiveData<WXPersonResponse> mWXPersonResponse = new MutableLiveData();

    /**
     * Inputs the caller sets before the matching call: phone and securityCode for register, phone
     * for getVerificationCode, unid for getWXLOGIN, wxcode for getWXAccessToken, and ACCESS_TOKEN
     * and OPENID for getWXPersonInfo. Nothing in this class assigns them.
     */
    public String wxcode, unid, phone, securityCode, OPENID, ACCESS_TOKEN;

    public void register() {
        // TextUtils.isEmpty is true for both null and "", so only the first missing field is
        // reported and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入账号！");
        } else if (TextUtils.isEmpty(securityCode)) {
            toast("请输入验证码！");
        } else {
            Map<String, Object> params = new ArrayMap<>();
            params.put("phoneNumber", phone);
            params.put("autuCode", securityCode);
            String jsonStr = new Gson().toJson(params);
            RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
            RetrofitHelper.getApiService().register(requestBody).observeForever(new DefaultObserver<>(this, mLoginResponse));
        }
    }

    public void getVerificationCode() {
        // phone is passed unchecked, so a null or empty value still reaches the request.
        RetrofitHelper.getApiService().getVerificationCode(phone).observeForever(new DefaultObserver<>(this, mVerCodeResponse));
    }

    public void getWXLOGIN() {
        // The reply lands in mLoginResponse, the same field register fills, so an observer of that
        // field cannot tell which login path produced it.
        RetrofitHelper.getApiService().getWXLOGIN(unid)
                .observeForever(new DefaultObserver<>(this, mLoginResponse));
    }

    public void getWXAccessToken() {
        RetrofitHelper.getApiService().getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", wxcode, "authorization_code")
                .observeForever(new Observer<WXAccessResponse>() {
                    @Override
                    public void onChanged(WXAccessResponse s) {
                        // The reply is stored as is, with no HttpResponse wrapper.
                        mWXAccessResponse.setValue(s);
                    }
                });
    }

    public void getWXPersonInfo() {
        RetrofitHelper.getApiService().getWXPerson(ACCESS_TOKEN, OPENID)
                .observeForever(new Observer<WXPersonResponse>() {
                    @Override
                    public void onChanged(WXPersonResponse s) {
                        mWXPersonResponse.setValue(s);
                    }
                });
    }

}
