/*
 * Loads a type list and adds, updates or deletes project cost entries on the server, each call
 * building a JSON body from its arguments and posting it through RetrofitHelper. initTypes fills
 * mAppTypeResponse, while addPrjCost, updatePrjCost and deletePrjCost all report into the single
 * mDataUpdateResponse, so an observer of that field receives each write's reply without knowing
 * which call produced it.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddProjectCostViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDataUpdateResponse = new MutableLiveData<>();

    public void initTypes() {
        Map<String, Object> map = new ArrayMap<>();
        // The type code is a fixed literal here, whereas AddProjectViewModel reads its code from
        // TypeCode.
        map.put("TypeCode", "C035");
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(body).observeForever(new DefaultObserver<HttpResponse<List<AppType>>>(this, mAppTypeResponse));
    }

    /**
     * Money and date are sent as the strings the caller passes, with no parsing or format check
     * here; a null argument is left out of the JSON because plain Gson skips null map values.
     */
    public void addPrjCost(String prjCode, String prjName, String subject, String predictMoney, String accountDate, String remark) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjCode", prjCode);
        map.put("prjName", prjName);
        map.put("subject", subject);
        map.put("predictMoney", predictMoney);
        map.put("accountDate", accountDate);
        map.put("remark", remark);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().addPrjCost(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mDataUpdateResponse));
    }

    /**
     * Unlike addPrjCost, the body carries predictId and no prjName.
     */
    public void updatePrjCost(int predictId, String prjCode, String subject, String predictMoney, String accountDate, String remark) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("predictId", predictId);
        map.put("prjCode", prjCode);
        map.put("subject", subject);
        map.put("predictMoney", predictMoney);
        map.put("accountDate", accountDate);
        map.put("remark", remark);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updatePrjCost(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mDataUpdateResponse));
    }

    /**
     * The key sent is id, while updatePrjCost uses predictId.
     */
    public void deletePrjCost(int id) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deletePrjCost(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mDataUpdateResponse));
    }
}
