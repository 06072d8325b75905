/*
 * Requests a verification code for a phone number and checks a code against the server, taking
 * input from the public phone and securityCode fields. The two replies arrive separately, in
 * mVerCodeResponse and mCheckResponse. Both calls read phone at call time, so it must be set
 * first.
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

public class ForgetPswViewModel extends BaseViewModel {

          public String phone;

          public String securityCode;

          public MutableLiveData<HttpResponse<String>> mCheckResponse = new MutableLiveData<>();

          public MutableLiveData<HttpResponse<String>> mVerCodeResponse = new MutableLiveData<>();


          //  校验验证码接口
          public void changePswCheckCode() {
                    // The phone check runs before the code check, and either failure shows a toast
                    // and returns before any request is built.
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
                    map.put("newPassWord", "");

                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().changePswCheckCode(body).observeForever(new DefaultObserver<>(this, mCheckResponse));
          }

          //  获取验证码接口
          public void changePswGetCode() {
                    // phone is passed directly as an argument instead of inside a JSON body, and
                    // it is not checked for emptiness here.
                    RetrofitHelper.getApiService().changePswGetCode(phone).observeForever(new DefaultObserver<>(this, mVerCodeResponse));
          }
}
