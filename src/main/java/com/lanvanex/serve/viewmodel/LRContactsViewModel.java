/*
 * Requests one page of the contact list through the API service and hands the reply, with
 * mGetCommCompanyContactsResponse, to a DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LRContactsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<CommCompanyContact>> mGetCommCompanyContactsResponse = new MutableLiveData<>();

    /**
     * 通讯录列表
     */
    public void getCommCompanyContacts(String project, int pageIndex, String keyword) {
        // Page size is fixed at 10 and the caller advances pageIndex; project goes out as
        // shipName. Plain Gson drops entries whose value is null, so a null keyword leaves search
        // out of the body instead of sending null.
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("shipName", project);
        paramsMap.put("pageSize", 10);
        paramsMap.put("pageIndex", pageIndex);
        paramsMap.put("search", keyword);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getLRContactsList(body)
                .observeForever(new DefaultObserver<HttpResponse<CommCompanyContact>>(this, mGetCommCompanyContactsResponse, ViewActionType.LOADING_COMPLETE));
    }
}
