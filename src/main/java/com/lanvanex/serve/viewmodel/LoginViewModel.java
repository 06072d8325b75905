/*
 * Drives sign-in and sign-up: password login, a WeChat chain of code, access token, profile and
 * login, SMS registration, and sending a verification code. Callers fill the public fields first,
 * and each method reads them, sends a request through the API service and reports the reply
 * through its own LiveData. The WeChat steps depend on order: wxcode must be set before
 * getWXAccessToken, ACCESS_TOKEN and OPENID before getWXPersonInfo, and unid before getWXLOGIN.
 * Nothing in this class fills those fields itself.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.baselib.utils.DeviceUuidFactory;
import com.lanvanex.serve.app.MainActivity;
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
 * 登录注册接口
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * 用户名
     */
    public String phone;
    /**
     * 用户密码
     */
    public String passWord;

    /**
     * wxcode, ACCESS_TOKEN, OPENID and unid are only read here and must be assigned by the caller
     * before the WeChat method that uses each one.
     */
    public String wxcode;           //微信code码
    public String ACCESS_TOKEN;
    public String OPENID;
    public String unid;
    public MutableLiveData<HttpResponse<User>> mLoginResponse = new MutableLiveData<>();
    public MutableLiveData<WXAccessResponse> mWXAccessResponse = new MutableLiveData<>();
    public MutableLiveData<WXPersonResponse> mWXPersonResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<User>> mRegisterResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mVerCodeResponse = new MutableLiveData<>();
    /**
     * Sent as autuCode by register, together with phone as phoneNumber.
     */
    public String securityCode; //验证码

    /**
     * 密码登录
     */
    public void loginByPassword() {
        // Each empty check shows a prompt and returns before any request is made, so
        // mLoginResponse receives nothing for empty input; TextUtils.isEmpty treats null and ""
        // alike.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            toast("请输入密码！");
            return;
        }
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("UserName", phone);
        paramsMap.put("PassWord", passWord);
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(MainActivity.getInstance());

        // The device UUID, from a DeviceUuidFactory built on the MainActivity instance, and the
        // app version name go along with the credentials as MbDeviceid and VersionNumber.
        paramsMap.put("MbDeviceid", deviceUuidFactory.getDeviceUuid().toString());
        paramsMap.put("VersionNumber", MainActivity.getVersionName());
        Log.i("VersionNumber","loginByPassword: "+MainActivity.getVersionName());
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));
        // This DefaultObserver is built with two arguments and no ViewActionType, unlike the
        // three-argument form used in most other view models.
        RetrofitHelper.getApiService()
                .loginByPassword(body)
                .observeForever(new DefaultObserver<HttpResponse<User>>(this, mLoginResponse));
    }

    /**
     * 微信登录
     */
    public void getWXLOGIN() {
        // Password login and WeChat login both publish to mLoginResponse, so one observer handles
        // either path. register publishes to mRegisterResponse instead.
        RetrofitHelper.getApiService()
                .getWXLOGIN(unid)
                .observeForever(new DefaultObserver<HttpResponse<User>>(this, mLoginResponse));
    }

    /**
     * 微信登录 获取access_token
     */
    public void getWXAccessToken() {
        // Follows the OAuth 2.0 authorization_code grant, where the one-time wxcode is exchanged
        // for an access token.
        RetrofitHelper.getApiService()
                .getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", wxcode, "authorization_code")
                .observeForever(new Observer<WXAccessResponse>() {
                    // A plain Observer is used instead of DefaultObserver, so the WXAccessResponse
                    // is forwarded as is; setValue is allowed here because LiveData calls
                    // onChanged on the main thread.
                    @Override
                    public void onChanged(WXAccessResponse wxAccessResponse) {
                        mWXAccessResponse.setValue(wxAccessResponse);
                    }


                });
    }

    /**
     * 获取用户信息
     */
    public void getWXPersonInfo() {
        // Requires ACCESS_TOKEN and OPENID to be set beforehand; the reply is forwarded to
        // mWXPersonResponse in the same way.
        RetrofitHelper.getApiService()
                .getWXPerson(ACCESS_TOKEN, OPENID)
                .observeForever(new Observer<WXPersonResponse>() {
                    @Override
                    public void onChanged(WXPersonResponse wxPersonResponse) {

                        mWXPersonResponse.setValue(wxPersonResponse);
                    }
                });
    }


    /**
     * 短信验证码注册
     */
    public void register() {
        // Same early-return checks as loginByPassword, applied here to phone and securityCode.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(securityCode)) {
            toast("请输入验证码！");
            return;
        }
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("phoneNumber", phone);
        paramsMap.put("autuCode", securityCode);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .register(body)
                .observeForever(new DefaultObserver<HttpResponse<User>>(this, mRegisterResponse));
    }

    /**
     * 发送验证码
     */
    public void getVerificationCode() {
        // Expects phone to be set by the caller and passes it to the service as is; the reply is
        // paired with mVerCodeResponse.
        RetrofitHelper.getApiService()
                .getVerificationCode(phone)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mVerCodeResponse));
    }
}
