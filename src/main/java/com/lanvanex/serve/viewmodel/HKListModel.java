/*
 * Drives a paged list of HK records: it checks whether the user may add one, loads pages by search
 * text and deletes a record by id. Each call sends a small JSON body and publishes its reply into
 * its own LiveData field.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.HKList;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HKListModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<HKList>> mHKListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<Integer>> onGetAddHKAuthorityCheckResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mHKInfoDeleteResponse = new MutableLiveData<>();

    public void getAddHKAuthorityCheck() {
        Map<String, Object> map = new ArrayMap<>();
        // The permission code is sent as is, and the integer reply lands in
        // onGetAddHKAuthorityCheckResponse, observed with ViewActionType.NONE.
        map.put("authorityId", "F027");

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getAuthority(requestBody)
                .observeForever(new DefaultObserver<>(this, onGetAddHKAuthorityCheckResponse, ViewActionType.NONE));
    }

    public void getHKList(String search, int CurPage) {
        Map<String, Object> map = new ArrayMap<>();
        // Page size is fixed at 10, so CurPage only chooses which block of ten records the server
        // returns for the search text.
        map.put("pageSize", 10);
        map.put("pageIndex", CurPage);
        map.put("search", search);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getHKList(requestBody)
                .observeForever(new DefaultObserver<>(this, mHKListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void HKInfoDelete(int setId) {
        Map<String, Object> map = new ArrayMap<>();
        // The key is spelled SetId with a capital S, and the reply string goes to
        // mHKInfoDeleteResponse.
        map.put("SetId", setId);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .InvoiceSettles_Del(requestBody)
                .observeForever(new DefaultObserver<>(this, mHKInfoDeleteResponse, ViewActionType.LOADING_COMPLETE));

    }
}
