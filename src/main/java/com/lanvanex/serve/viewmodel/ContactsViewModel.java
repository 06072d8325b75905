/*
 * Reads, deletes and adds a project's contacts. Each method turns its arguments into a Gson JSON
 * body and passes the result to a DefaultObserver tied to one of three LiveData fields. Only the
 * read passes LOADING_COMPLETE; delete and add use the two-argument DefaultObserver constructor.
 * Each call just starts a request, so callers watch the matching field for the outcome.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PrjContacts;
import com.lanvanex.serve.model.ProjectContacts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *获取项目的联系人
 */
public class ContactsViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<PrjContacts>>> mPrjContactsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDeleteContactsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddContactsResponse = new MutableLiveData<>();

    public void getProjectContacts(String prjCode,int contactType){
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjCode",prjCode);
        // contactType is sent as a string, so 2 goes out as "2" rather than the number 2.
        map.put("contactType",contactType+"");
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8" ));
        RetrofitHelper.getApiService().getProjectContacts(requestBody).observeForever(new DefaultObserver<>(ContactsViewModel.this, mPrjContactsResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void deleteContacts(int contactsId){
        Map<String, Object> map = new ArrayMap<>();
        // contactsId is sent as a JSON number, and the String reply goes to
        // mDeleteContactsResponse.
        map.put("contactsId", contactsId);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8" ));
        RetrofitHelper.getApiService().deleteContacts(requestBody).observeForever(new DefaultObserver<>(ContactsViewModel.this, mDeleteContactsResponse));
    }

    public void addContacts( List<ProjectContacts> contactsInput ){
        Map<String, Object> map = new ArrayMap<>();
        // Gson serializes the whole list under "contactsInput" as a JSON array of ProjectContacts
        // objects; an empty list becomes [].
        map.put("contactsInput", contactsInput);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8" ));
        RetrofitHelper.getApiService().addContacts(requestBody).observeForever(new DefaultObserver<>(ContactsViewModel.this, mAddContactsResponse));
    }

}
