/*
 * Fetches one page of customer login log entries. getCustLoginLog sends phone, companyName, the
 * page index, a fixed page size of 30 and isPage true as a Gson JSON body. The result reaches
 * mGetCustLoginLogResponse through a DefaultObserver with LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.CustLoginLog;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustLoginLogViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<CustLoginLog>> mGetCustLoginLogResponse=new MutableLiveData<>();

    /**
     *  获取客户端登录日志
     */
    public void getCustLoginLog(String phone, String companyName, int pageIndex) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("companyName", companyName);
        map.put("pageIndex", pageIndex);
        // Page size is fixed at 30, whereas CustDetailsViewModel calls the same endpoint with
        // isPage false and no page fields.
        map.put("pageSize", 30);
        map.put("isPage", true);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustLoginLog(requestBody).observeForever(new DefaultObserver<>(CustLoginLogViewModel.this, mGetCustLoginLogResponse, ViewActionType.LOADING_COMPLETE));
    }
}
