/*
 * Changes the user's phone number once a verification code has been requested for phone. The view
 * fills phone and securityCode, calls getVerificationCode, then calls changePhoneNum, which checks
 * both fields locally before it calls the server.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

public class ChangePhoneNumViewModel extends BaseViewModel {

    public String phone;
    public String securityCode;
    public MutableLiveData<HttpResponse<User>> mLoginResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mVerCodeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mChangeResponse = new MutableLiveData<>();

    public void changePhoneNum() {
        // An empty or null phone or code shows a prompt toast and returns without a request; the
        // phone is checked first.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入新手机号！");
            return;
        }
        if (TextUtils.isEmpty(securityCode)) {
            toast("请输入验证码！");
            return;
        }
        RetrofitHelper.getApiService().changePhoneNum(phone, securityCode)
                .observeForever(new DefaultObserver<>(this, mChangeResponse));

    }

    /**
     * Sends phone without the emptiness check that changePhoneNum makes.
     */
    public void getVerificationCode() {
        RetrofitHelper.getApiService().getVerificationCode(phone)
                .observeForever(new DefaultObserver<>(this, mVerCodeResponse));
    }
}
