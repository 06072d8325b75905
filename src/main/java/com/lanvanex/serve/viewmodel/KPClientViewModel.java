/*
 * Sends the requests for choosing a KP client and project and for adding a KP project. These are a
 * paged client search, a paged project search filtered by company, head id and code, and an add
 * call. Each request builds a Gson JSON body and subscribes a DefaultObserver with
 * LOADING_COMPLETE to the matching public MutableLiveData field.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.KPClient;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KPClientViewModel extends BaseViewModel {

    /**
     * Held for callers; getChoiceKPPrjList sends its own corpName argument, not this field.
     */
    public String corpName;

    public MutableLiveData<HttpResponse<KPClient>> mKPClientResponse = new MutableLiveData<>();

    public void getKPClientList(String name, int pageIndex) {
        Map<String, Object> json = new ArrayMap<>();
        // Client pages hold 10 rows, while the project search below asks for 30 per page.
        json.put("pageSize", 10);
        json.put("pageIndex", pageIndex);
        json.put("search", name);
        RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getKPClientList(body)
                .observeForever(new DefaultObserver<>(this, mKPClientResponse, ViewActionType.LOADING_COMPLETE));
    }

    public MutableLiveData<HttpResponse<String>> ModelDelResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<KPPrj>> mChoicePrjResponse = new MutableLiveData<>();

    public void getChoiceKPPrjList(String key, int pageIndex, String corpName, int headId, String code) {
        Map<String, Object> json = new ArrayMap<>();
        json.put("pageSize", 30);
        json.put("pageIndex", pageIndex);
        json.put("search", key);
        // The key is the capitalized "CorpName", unlike the other camel-case keys, and its value
        // is the parameter that shadows the field of the same name.
        json.put("CorpName", corpName);
        json.put("headId", headId);
        json.put("code", code);
        RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getChoiceKPPrjList(body)
                .observeForever(new DefaultObserver<>(this, mChoicePrjResponse, ViewActionType.LOADING_COMPLETE));
    }


    public MutableLiveData<HttpResponse<String>> mAddKPPrjResponse = new MutableLiveData<>();

    /**
     * Sends each argument under a key of the same name; prjMoney stays a string and isFullInvoice
     * is an int flag.
     */
    public void AddKPPrj(int prjInfoId, String prjCode, String prjName, String prjManager, String prjMoney,
                         int isFullInvoice, int headId) {
        Map<String, Object> json = new ArrayMap<>();
        json.put("prjInfoId", prjInfoId);
        json.put("prjCode", prjCode);
        json.put("prjName", prjName);
        json.put("prjManager", prjManager);
        json.put("prjMoney", prjMoney);
        json.put("isFullInvoice", isFullInvoice);
        json.put("headId", headId);
        RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().AddKPPrj(body)
                .observeForever(new DefaultObserver<>(this, mAddKPPrjResponse, ViewActionType.LOADING_COMPLETE));
    }
}
