/*
 * Loads pages of approval items by posting a JSON body to the API service and routing the reply
 * into mGetApprovalListResponse through a DefaultObserver with ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Auditing;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyApprovalViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<Auditing>> mGetApprovalListResponse = new MutableLiveData<>();

    /**
     * Sends approveFlag, searchValue, pageIndex and a fixed pageSize of 10. If searchValue is
     * null, Gson's default settings drop that key from the body entirely, while an empty string is
     * sent as "".
     */
    public void getApprovalList(int pageIndex, int approveFlag, String searchValue) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("approveFlag", approveFlag);
        params.put("searchValue", searchValue);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getApprovalList(body).observeForever(new DefaultObserver<>(this, mGetApprovalListResponse, ViewActionType.LOADING_COMPLETE));
    }

}
