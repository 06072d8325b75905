/*
 * Sends scheme sign-off requests keyed by a scheme id. Each method wraps its arguments in a JSON
 * object built from an ArrayMap and serialized with Gson. It then hands the resulting LiveData to
 * a DefaultObserver bound to one of the response fields, or to an observer the caller supplies.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.ProjectPersonAndReportInfo;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//方案签收
public class SchemeReceiptViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<ProjectPersonAndReportInfo>> mGetSchemeContactsResponse = new MutableLiveData<>();  //获取方案项目人及报告信息

    public MutableLiveData<HttpResponse<String>> mSendProjectPackageReportResponse = new MutableLiveData<>();  //发送顶目包报告

    public MutableLiveData<HttpResponse<String>> mNewSchemeResponse = new MutableLiveData<>();  //开启方案请求
    public MutableLiveData<HttpResponse<String>> mConfirmSchemeResponse = new MutableLiveData<>();  //确认方案请求

    public SchemeReceiptViewModel() {
    }

    /**
     * Posts {"parameterOne": id}; the contacts and report info arrive in
     * mGetSchemeContactsResponse.
     */
    public void getSchemeContacts(int id) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", id);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getSchemeContacts(requestBody).observeForever(new DefaultObserver<>(this, mGetSchemeContactsResponse));

    }

    /**
     * Sends parameterOne and parameterFour; a null remind is left out of the JSON, because a
     * default Gson drops null map values.
     */
    public void sendProjectPackageReport(int id, String remind) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", id);
        map.put("parameterFour", remind);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().sendProjectPackageReport(requestBody).observeForever(new DefaultObserver<>(this, mSendProjectPackageReportResponse));
    }

    /**
     * The result lands in mNewSchemeResponse, so every screen observing that field sees it.
     */
    public void newScheme(int id) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", id);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().newScheme(requestBody).observeForever(new DefaultObserver<>(this, mNewSchemeResponse));
    }

    /**
     * Same request as the single-argument newScheme, but the result goes only to the caller's
     * observer and mNewSchemeResponse is not touched.
     */
    public void newScheme(int id,Observer<HttpResponse<String>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", id);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().newScheme(requestBody).observeForever(observer);
    }
}
