/*
 * Runs a paged contact search: queryContacts puts a fixed page size of 10, the requested page
 * index and the search text into a Gson-built JSON body. The result reaches mContactsResponse
 * through a DefaultObserver created with LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Contacts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ContactsSelectViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<Contacts>> mContactsResponse = new MutableLiveData<>();

    public void queryContacts(String userName, int pageIndex ){
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex",pageIndex);
        // The userName argument is sent under the key "search".
        map.put("search",userName);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8" ));
        RetrofitHelper.getApiService().queryContacts( requestBody).observeForever(new DefaultObserver<>(ContactsSelectViewModel.this, mContactsResponse, ViewActionType.LOADING_COMPLETE));
    }
}
