/*
 * Loads two sets of customer details, the login log and the reported contacts, each from a Gson
 * JSON body. Results are delivered to the matching LiveData field through the two-argument
 * DefaultObserver, which gets no ViewActionType. The two calls write different fields, so both can
 * be in flight at once.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.CustLoginLog;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustDetailsViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<CustLoginLog>> mGetCustLoginLogResponse=new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CommCompanyContact>> mReportCustomerContactsResponse = new MutableLiveData<>();

    public void getCustLoginLog(String phone, String companyName) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("companyName", companyName);
        // isPage is false and no pageIndex or pageSize is sent, unlike CustLoginLogViewModel,
        // which calls the same endpoint with isPage true and a page size of 30.
        map.put("isPage", false);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustLoginLog(requestBody).observeForever(new DefaultObserver<>(CustDetailsViewModel.this, mGetCustLoginLogResponse));
    }

    public void getReportCustomerContactsD(String companyName, String mobilePhone, String userId) {
        Map<String, Object> map = new ArrayMap<>();
        // These keys start with capitals, unlike those of getCustLoginLog, and the JSON carries
        // them exactly as spelled.
        map.put("CompanyName", companyName);
        map.put("MobilePhone", mobilePhone);
        map.put("UserId", userId);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getReportCustomerContactsD(requestBody).observeForever(new DefaultObserver<>(CustDetailsViewModel.this, mReportCustomerContactsResponse));
    }
}
