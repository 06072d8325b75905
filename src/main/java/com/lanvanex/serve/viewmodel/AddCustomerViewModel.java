/*
 * Sends customer-contact requests and industry type lookups, publishing each reply on a public
 * LiveData that the screen observes. Most methods put their arguments into an ArrayMap, turn it
 * into JSON with Gson and send it as a JSON RequestBody. They attach a DefaultObserver bound to
 * this view model and the target LiveData. observeForever keeps that observer attached until it is
 * removed, and these methods never remove it. Insert and update both post to
 * mInsertCustomerContactsResponse. Company details come from TianYanChaRetrofit instead: that
 * method shows and dismisses the loading state itself and passes the raw response through.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.TianYanChaDetailsResponse;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.net.TianYanChaRetrofit;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCustomerViewModel extends BaseViewModel {
    /**
     * Each LiveData below is filled by the request methods that name it in their DefaultObserver;
     * the screen reads results only through these fields.
     */
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    /**
     * Shared by insertCustomerContacts and updateCustomerContacts, so one observer handles both
     * replies and cannot tell them apart by field.
     */
    public MutableLiveData<HttpResponse<String>> mInsertCustomerContactsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDeleteCustomerContactsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CommCompanyContact>> mCustomerContactsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CommCompanyContact>> mReportCustomerContactsResponse = new MutableLiveData<>();
    public MutableLiveData<TianYanChaDetailsResponse> mGetCompanyDetailsResponse = new MutableLiveData<>();

    /**
     * Loads the type list for TypeCode.INDUSTRY_TYPE_CODE into mAppTypeResponse; the body is the
     * single-key JSON object {"TypeCode": code}.
     */
    public void initTypes() {
        Map<String, String> map = new ArrayMap<>();
        map.put("TypeCode", TypeCode.INDUSTRY_TYPE_CODE);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * @param companyName 公司名
     * @param mobilePhone 手机号
     * @param userId      登陆人
     */

    public void getReportCustomerContactsD(String companyName, String mobilePhone, String userId) {
        // JSON keys are case-sensitive: these lookup endpoints get capitalized keys (CompanyName,
        // MobilePhone, UserId), while insert, update and delete use camelCase.
        Map<String, String> map = new ArrayMap<>();
        map.put("CompanyName", companyName);
        map.put("MobilePhone", mobilePhone);
        map.put("UserId", userId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getReportCustomerContactsD(body)
                .observeForever(new DefaultObserver<>(this, mReportCustomerContactsResponse));
    }

    /**
     * Same company and phone lookup as the report variant but without UserId, replying on
     * mCustomerContactsResponse instead.
     */
    public void getCustomerContactsD(String companyName, String mobilePhone) {
        Map<String, String> map = new ArrayMap<>();
        map.put("CompanyName", companyName);
        map.put("MobilePhone", mobilePhone);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getCustomerContactsD(body)
                .observeForever(new DefaultObserver<>(this, mCustomerContactsResponse));
    }

    public void insertCustomerContacts(String companyName, String base, String bizType, String customerName, int sex, String mobilePhone, String department, String position, String address, String email, String comAddress, String forShort) {
        // Values are typed Object so sex goes out as a JSON number, e.g. 1, not "1". Default Gson
        // leaves out entries whose value is null, so a null string argument is absent from the
        // body rather than sent as null.
        Map<String, Object> map = new ArrayMap<>();
        map.put("companyName", companyName);
        map.put("base", base);
        map.put("bizType", bizType);
        map.put("customerName", customerName);
        map.put("sex", sex);
        map.put("mobilePhone", mobilePhone);
        map.put("department", department);
        map.put("position", position);
        map.put("address", address);
        map.put("email", email);
        map.put("comAddress", comAddress);
        map.put("forShort", forShort);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .insertCustomerContacts(body)
                .observeForever(new DefaultObserver<>(this, mInsertCustomerContactsResponse));
    }

    /**
     * Unlike insert, this carries companyId and customerId to identify the existing records and
     * sends no forShort. Its reply lands on mInsertCustomerContactsResponse.
     */
    public void updateCustomerContacts(int companyId, String companyName, String base, String bizType, int customerId, String customerName, int sex, String mobilePhone, String department, String position, String address, String email, String comAddress) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("companyId", companyId);
        map.put("companyName", companyName);
        map.put("base", base);
        map.put("bizType", bizType);
        map.put("customerId", customerId);
        map.put("customerName", customerName);
        map.put("sex", sex);
        map.put("mobilePhone", mobilePhone);
        map.put("department", department);
        map.put("position", position);
        map.put("address", address);
        map.put("email", email);
        map.put("comAddress", comAddress);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .updateCustomerContacts(body)
                .observeForever(new DefaultObserver<>(this, mInsertCustomerContactsResponse));
    }

    /**
     * Deletes by customerId alone, e.g. 42 becomes {"customerId":42}; the reply goes to
     * mDeleteCustomerContactsResponse.
     */
    public void deleteCustomerContacts(int customerId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("customerId", customerId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .deleteCustomerContacts(body)
                .observeForever(new DefaultObserver<>(this, mDeleteCustomerContactsResponse));
    }


    public void getCompanyDetails(String companyName) {
        // The loading state is raised here because this call does not go through DefaultObserver.
        // The lambda below must dismiss it on every reply or the indicator stays up.
        showLoad();
        TianYanChaRetrofit.getApiService()
                .getCompanyDetails(companyName)
                .observeForever(response -> {
                    dismissLoad();
                    // Posts the whole response object, with no HttpResponse wrapper, so observers
                    // of mGetCompanyDetailsResponse check its content themselves.
                    mGetCompanyDetailsResponse.setValue(response);
                });
    }
}
