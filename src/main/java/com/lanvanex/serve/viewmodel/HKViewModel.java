/*
 * Adds, edits and loads a single HK record whose values live in the public fields of this class.
 * Callers fill those fields first, then AddHK or EditHK copies them into a JSON body, so the
 * fields must be set before the call. Replies go to three separate LiveData fields.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.HKDetails;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HKViewModel extends BaseViewModel {

    public int prjInfoId;
    public int SetId;
    public String prjCode;
    public String prjName;
    public String setTime;
    public String prjManager;
    /**
     * setMoney is a String, so it is sent as a JSON string such as "100.00" and not as a number.
     */
    public String setMoney;
    /**
     * Int fields left unset, such as isReturned or prjInfoId, are sent as 0.
     */
    public int isReturned;

    public MutableLiveData<HttpResponse<String>> mAddHKResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEditHKResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<HKDetails>> onHKDetailsResponse = new MutableLiveData<>();

    public void AddHK() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        map.put("prjCode", prjCode);
        map.put("prjManager", prjManager);
        map.put("setMoney", setMoney);
        map.put("setTime", setTime);
        map.put("isReturned", isReturned);
        map.put("prjName", prjName);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .AddHK(requestBody)
                .observeForever(new DefaultObserver<>(this, mAddHKResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Sends the same seven fields as AddHK plus SetId, which identifies the record to change; if
     * SetId is left unset, the server receives 0.
     */
    public void EditHK() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("SetId", SetId);
        map.put("prjInfoId", prjInfoId);
        map.put("prjCode", prjCode);
        map.put("prjManager", prjManager);
        map.put("setMoney", setMoney);
        map.put("setTime", setTime);
        map.put("isReturned", isReturned);
        map.put("prjName", prjName);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .EditHK(requestBody)
                .observeForever(new DefaultObserver<>(this, mEditHKResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Loads the record with id SetId into onHKDetailsResponse, so SetId must be assigned first.
     */
    public void getHKDetails() {
        Map<String, Object> map = new ArrayMap<>();
        // Only SetId is sent, and the other fields are ignored.
        map.put("SetId", SetId);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getHKDetails(requestBody)
                .observeForever(new DefaultObserver<>(this, onHKDetailsResponse, ViewActionType.LOADING_COMPLETE));
    }

}
