/*
 * Loads one page of the company list, optionally filtered by a search string, and publishes it
 * through mGetCommCompanyListResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommCompanyViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<CommCompany>> mGetCommCompanyListResponse = new MutableLiveData<>();

    public void getCommCompanyList(int pageIndex, String searchString) {
        Map<String, Object> map = new ArrayMap<>();
        // The page size is fixed at 10, the same size used for a company's contacts, so the caller
        // steps through results only by changing pageIndex. A null searchString is left out of the
        // body by Gson's defaults.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("searchString", searchString);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCommCompanyList(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetCommCompanyListResponse, ViewActionType.LOADING_COMPLETE));
    }
}
