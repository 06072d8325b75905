/*
 * Backs a contact list screen with three network calls. Each call packs its arguments into a map,
 * serializes it with Gson into a UTF-8 JSON request body, and passes the endpoint's result to a
 * DefaultObserver built with this model and one of the public LiveData fields. The screen watches
 * those fields rather than return values, so each method only starts a request and returns at
 * once.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.KPList;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ContactListModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<KPList>> mKPListResponse = new MutableLiveData<>();
    /**
     * Integer result of the authority check; it is routed with ViewActionType.NONE, while the list
     * and delete calls use LOADING_COMPLETE.
     */
    public MutableLiveData<HttpResponse<Integer>> onGetAddKPAuthorityCheckResponse=new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mKPInfoDeleteResponse = new MutableLiveData<>();

    /**
     * Asks whether the user holds authority "F025". The answer lands in
     * onGetAddKPAuthorityCheckResponse as an Integer.
     */
    public void getAddKPAuthorityCheck( ) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("authorityId", "F025");
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAuthority(requestBody).observeForever(new DefaultObserver<>(ContactListModel.this, onGetAddKPAuthorityCheckResponse, ViewActionType.NONE));

    }

    public void getKPList(String search,int pageIndex) {
        Map<String, Object> map = new ArrayMap<>();
        // Page size is fixed at 10, so only pageIndex changes which page is asked for; a null
        // search is left out of the JSON under Gson's default settings.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("search", search);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getKPList(requestBody).observeForever(new DefaultObserver<>(ContactListModel.this, mKPListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void KPInfoDelete(int id) {
        Map<String, Object> map = new ArrayMap<>();
        // The id goes out under the capitalized key "HeadId" to InvoiceInfo_Del, and its String
        // reply lands in mKPInfoDeleteResponse.
        map.put("HeadId", id);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().InvoiceInfo_Del(requestBody).observeForever(new DefaultObserver<>(ContactListModel.this, mKPInfoDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }
}
