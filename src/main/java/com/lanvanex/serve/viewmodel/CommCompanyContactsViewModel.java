/*
 * Loads one page of contacts for a named company, optionally filtered by a search string, and
 * publishes the page through mGetCommCompanyContactsResponse.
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

public class CommCompanyContactsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<CommCompanyContact>> mGetCommCompanyContactsResponse = new MutableLiveData<>();

    public void getCommCompanyContacts(String companyName, int pageIndex, String searchString) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("companyName", companyName);
        // The page size is fixed at 10, so callers move through pages only with pageIndex. For
        // example, getCommCompanyContacts(name, 2, "li") sends pageSize 10, pageIndex 2 and
        // searchString "li". A null searchString or companyName is left out of the body by Gson's
        // defaults.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("searchString", searchString);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCommCompanyContacts(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetCommCompanyContactsResponse, ViewActionType.LOADING_COMPLETE));
    }
}
