/*
 * Manages a project's finance records. The screen fills the public fields and then calls
 * AddFinanceControl, while the list, detail and delete calls fetch or remove records by project or
 * record id. Each method serializes its values with Gson into a JSON body, calls the service from
 * RetrofitHelper and delivers the reply to a LiveData field through DefaultObserver. deletePrjCost
 * is the exception and replies to an observer supplied by the caller. prjInfoId is the shared key
 * read by AddFinanceControl, getFinanceControlList and getProDetails.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.FinanceControl;
import com.lanvanex.serve.model.FinanceControlAuthority;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.response.ProjectCostResponse;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FinanceControlModel extends BaseViewModel {

    public String prjCode;

    public String invoiceCode;

    public String prjManager;

    /**
     * Sent as updateTime by AddFinanceControl.
     */
    public String setTime;

    /**
     * Kept as text and sent as prjMoney by AddFinanceControl.
     */
    public String setMoney;

    public int prjInfoId;

    public String prjName;

    public int isInvoice;

    public int IsFullInvoice;

    public MutableLiveData<HttpResponse<FinanceControl>> mFinanceControlListResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<List<FinanceControlAuthority>>> onGetAddFinanceAuthorityCheckResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mFinanceInfoDeleteResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mAddFCResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<Project>> mProjectResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<ProjectCostResponse>> mGetPrjCostPageResponse = new MutableLiveData<>();

    /**
     * Reads every form field at call time, so all of them must be filled first. The fields
     * setMoney and setTime go out under the keys prjMoney and updateTime, and IsFullInvoice goes
     * out as isFullInvoice.
     */
    public void AddFinanceControl()
    {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        params.put("prjCode", prjCode);
        params.put("prjName", prjName);
        params.put("prjManager", prjManager);
        params.put("isInvoice", isInvoice);
        params.put("invoiceCode", invoiceCode);
        params.put("prjMoney", setMoney);
        params.put("updateTime", setTime);
        params.put("isFullInvoice", IsFullInvoice);

        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService ()
                .AddFinanceControl(body)
                .observeForever(new DefaultObserver<>(this, mAddFCResponse,ViewActionType.LOADING_COMPLETE));
    }

    public void getFinanceAuthorityCheck()
    {
        // Sends no body and uses ViewActionType.NONE, where the list, add and delete calls use
        // LOADING_COMPLETE.
        RetrofitHelper.getApiService()
                .getFinanceControlAuthority()
                .observeForever(new DefaultObserver<>(this, onGetAddFinanceAuthorityCheckResponse,ViewActionType.NONE));

    }

    public void getFinanceControlList()
    {
        // Only prjInfoId is sent, so it must be set before this call.
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getFinanceControlList(body)
                .observeForever(new DefaultObserver<>(this, mFinanceControlListResponse,ViewActionType.LOADING_COMPLETE));
    }

    public void FinanceInfoDelete(int invoiceType,int invId)
    {
        // Both values come from the arguments; no field of this class is read.
        Map<String, Object> params = new ArrayMap<>();
        params.put("invoiceType", invoiceType);
        params.put("invId", invId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .FinanceControlDel(body)
                .observeForever(new DefaultObserver<>(this, mFinanceInfoDeleteResponse,ViewActionType.LOADING_COMPLETE));
    }

    public void getProDetails() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // No view action type is passed here, unlike the list and delete calls.
        RetrofitHelper.getApiService ()
                .getProjectDetails(body)
                .observeForever(new DefaultObserver<>(this, mProjectResponse));
    }

    public void getPrjCostPage(String prjCode) {
        // The prjCode parameter hides the field of the same name. The argument is sent and the
        // field is left untouched.
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjCode", prjCode);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService ()
                .getPrjCostPage(body)
                .observeForever(new DefaultObserver<>(this, mGetPrjCostPageResponse));
    }

    public void deletePrjCost(int id, Observer observer) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        // The observer is raw-typed, so nothing checks at compile time that it accepts this reply
        // type. No LiveData field is set.
        RetrofitHelper.getApiService ()
                .deletePrjCost(body)
                .observeForever(observer);
    }
}
