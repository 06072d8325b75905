/*
 * Lists factory entries a page at a time, fetches the details of one entry and deletes an entry.
 * Each reply goes to its own LiveData field through a DefaultObserver marked LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Factory;
import com.lanvanex.serve.model.FactoryD;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FactoryViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<Factory>> mFactoryResponse = new MutableLiveData<>();
    /**
     * Read by GetFactoryDetails, so set it before calling that method.
     */
    public int materialId;
    public MutableLiveData<HttpResponse<FactoryD>> mFactoryDResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mFactoryDeleteResponse = new MutableLiveData<>();

    /**
     * Page size is fixed at 10. Search is sent unchanged under the key Search, so an empty value
     * is passed through as it is.
     */
    public void GetFactoryList(String Search, int pageIndex) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("Search", Search);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .GetFactoryList(body)
                .observeForever(new DefaultObserver<>(this, mFactoryResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Takes the id as an argument; the materialId field is neither read nor changed.
     */
    public void materialDelete(int MaterialId) {

        RetrofitHelper.getApiService()
                .Del_Material(MaterialId)
                .observeForever(new DefaultObserver<>(this, mFactoryDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Uses the materialId field, so a caller that never sets it sends the int default of 0.
     */
    public void GetFactoryDetails() {

        RetrofitHelper.getApiService()
                .getMaterialDetails(materialId)
                .observeForever(new DefaultObserver<>(this, mFactoryDResponse, ViewActionType.LOADING_COMPLETE));
    }

}
