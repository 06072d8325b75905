/*
 * Collects the details needed to complete a user profile: it fetches role lists and applicable
 * functions, then validates and submits the user's choices. The view writes the public fields and
 * calls perfectInfo, whose reply goes to mPerInfoResponse. The role and function lookups each
 * exist in two copies that hit the same endpoint but publish to separate LiveData fields, so two
 * observers receive their results independently.
 */
package com.lanvanex.serve.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.Role;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FurtherInfoViewModel extends BaseViewModel {

          public MutableLiveData<HttpResponse<List<Role>>> mRoleResponse = new MutableLiveData<>();

          public MutableLiveData<HttpResponse<List<Role>>> mRoleResponse1 = new MutableLiveData<>();

          public MutableLiveData<HttpResponse<List<AppType>>> mAppliedFunctionResponse = new MutableLiveData<>();

          public MutableLiveData<HttpResponse<List<AppType>>> mAppliedFunctionResponse1 = new MutableLiveData<>();

          public MutableLiveData<HttpResponse<User>> mPerInfoResponse = new MutableLiveData<>();

          public String phone;

          /**
           * Zero means no company is chosen. perfectInfo refuses to submit while it is 0, and
           * getAppliedFunction sends it as the lookup key.
           */
          public int copy_Id;

          public String name;

          public String password;

          public String role_Id;

          public String AlgFunction;

          public void getRoleList() {
                    RetrofitHelper.getApiService().getRoleList().observeForever(new DefaultObserver<>(this, mRoleResponse));
          }
    public void getRoleList1() {
        // Uses the same endpoint as getRoleList; only the target field, mRoleResponse1, differs.
        RetrofitHelper.getApiService().getRoleList().observeForever(new DefaultObserver<>(this, mRoleResponse1));
    }

          public void getAppliedFunction() {
                    // Reads copy_Id at call time, so the company must be set before the function
                    // list is fetched.
                    RetrofitHelper.getApiService().getAppliedFunction(copy_Id).observeForever(new DefaultObserver<>(this, mAppliedFunctionResponse));
          }
    public void getAppliedFunction1() {
        RetrofitHelper.getApiService().getAppliedFunction(copy_Id).observeForever(new DefaultObserver<>(this, mAppliedFunctionResponse1));
    }
          public void perfectInfo() {
                    // Each check shows a toast and returns at the first missing value, in the
                    // order company, name, password, function. For example, copy_Id 5 with an
                    // empty name shows only the name prompt and sends nothing.
                    if (copy_Id == 0) {
                              toast("请选择公司！");
                              return;
                    }
                    if (TextUtils.isEmpty(name)) {
                              toast("请输入真实姓名！");
                              return;
                    }
                    if (TextUtils.isEmpty(password)) {
                              toast("请输入密码！");
                              return;
                    }
                    if (TextUtils.isEmpty(AlgFunction)) {
                              toast("请选择拟申请功能！");
                              return;
                    }
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("copy_Id", copy_Id);
                    map.put("realName", name);
                    // phone and role_Id are not checked here and are sent as they stand; a null
                    // one is left out of the JSON by Gson.
                    map.put("phoneNumber", phone);
                    map.put("passWord", password);
                    map.put("AlgFunction", AlgFunction);
                    map.put("role_Id", role_Id);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().perfectInfo(body).observeForever(new DefaultObserver<>(this, mPerInfoResponse));
          }

}
