/*
 * Backs a KP list screen with a paged search, a permission check for adding entries, and deletion
 * by head id. Each request serializes a map with Gson into a JSON body and subscribes a
 * DefaultObserver to one public MutableLiveData field.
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

public class KPListModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<KPList>> mKPListResponse = new MutableLiveData<>();

    /**
     * Target field for the Integer reply to the authority check sent by getAddKPAuthorityCheck.
     */
    public MutableLiveData<HttpResponse<Integer>> onGetAddKPAuthorityCheckResponse = new MutableLiveData<>();


    public void getAddKPAuthorityCheck() {
        Map<String, Object> json = new ArrayMap<>();
        // Sends the fixed authority code "F025" to the generic getAuthority endpoint.
        json.put("authorityId", "F025");
        RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAuthority(body)
                .observeForever(new DefaultObserver<>(this, onGetAddKPAuthorityCheckResponse, ViewActionType.NONE));
    }

    public void getKPList(String name, int pageIndex) {
        Map<String, Object> json = new ArrayMap<>();
        // Ten rows per page, the same page size as the client search in KPClientViewModel.
        json.put("pageSize", 10);
        json.put("pageIndex", pageIndex);
        json.put("search", name);
        RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getKPList(body)
                .observeForever(new DefaultObserver<>(this, mKPListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public MutableLiveData<HttpResponse<String>> mKPInfoDeleteResponse = new MutableLiveData<>();

    public void KPInfoDelete(int headId) {
        Map<String, Object> json = new ArrayMap<>();
        // The key is "HeadId" with a capital H, and the request goes to the InvoiceInfo_Del
        // endpoint.
        json.put("HeadId", headId);
        RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().InvoiceInfo_Del(body)
                .observeForever(new DefaultObserver<>(this, mKPInfoDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }
}
