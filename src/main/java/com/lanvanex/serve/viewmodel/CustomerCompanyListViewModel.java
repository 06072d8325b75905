/*
 * Requests one page of customer companies matching a search text and routes the reply to
 * mGetCustomerCompanyListResponse through a DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomerCompanyListViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<CustomerCompany>> mGetCustomerCompanyListResponse = new MutableLiveData<>();

    public void getCustomerCompanyList(int page, String search) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("pageSize", 20);
        // The page number goes out twice, under pageIndex and under page, with a fixed page size
        // of 20; for example, page 3 is sent as pageIndex 3 and page 3.
        param.put("pageIndex", page);
        param.put("search", search);
        param.put("page", page);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));

        // Of the requests in these view models, only this DefaultObserver also receives a
        // ViewActionType, LOADING_COMPLETE, as a third argument.
        RetrofitHelper.getApiService().getCustomerCompanyList(body)
                .observeForever(new DefaultObserver<>(this, mGetCustomerCompanyListResponse, ViewActionType.LOADING_COMPLETE));
    }
}
