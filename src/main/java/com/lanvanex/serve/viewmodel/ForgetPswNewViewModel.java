/*
 * Validates the phone number and new password held in the public fields and, if both are present,
 * posts them as JSON to the password-change endpoint, publishing the reply in mChangePswResponse.
 * The view must fill phone and passWord before calling changePsw.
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

public class ForgetPswNewViewModel extends BaseViewModel {

          public String phone;

          public String passWord;

          public MutableLiveData<HttpResponse<String>> mChangePswResponse = new MutableLiveData<>();


          public void changePsw() {
                    // The checks run in order and stop at the first failure, so an empty phone
                    // shows only its toast and sends no request. TextUtils.isEmpty treats null and
                    // "" alike.
                    if (TextUtils.isEmpty(phone)) {
                              toast("手机号不能为空！");
                              return;
                    }
                    if (TextUtils.isEmpty(passWord)) {
                              toast("新密码不能为空！");
                              return;
                    }
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("phoneNumber", phone);
                    map.put("newPassWord", passWord);
                    // autuCode is always this fixed literal rather than a user-entered code.
                    map.put("autuCode", "string");

                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().changePsw(body).observeForever(new DefaultObserver<>(this, mChangePswResponse));
          }
}
