/*
 * Drives customer docking: listing and counting certified customers, docking, undocking and
 * cancelling by id, statistics filtered by company and date range, and managing customer groups.
 * Methods with arguments build a Gson JSON body, and those without send none. Each calls one
 * endpoint and passes the result to a DefaultObserver bound to this model and a LiveData field.
 * List and detail queries pass LOADING_COMPLETE, while the count calls and every write use the
 * two-argument constructor. Several fields are shared by more than one method, so an observer sees
 * only the latest reply and cannot tell which call produced it.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.CustAuth;
import com.lanvanex.serve.model.CustAuthCompanyDetail;
import com.lanvanex.serve.model.CustCompanyStats;
import com.lanvanex.serve.model.CustGroup;
import com.lanvanex.serve.model.CustGroupDetail;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustDockViewModel extends BaseViewModel {
    /**
     * Filled by getCustAuthList; getCustAuthRecordList has its own field of the same CustAuth
     * type.
     */
    public MutableLiveData<HttpResponse<CustAuth>> mGetCustAuthListResponse = new MutableLiveData<>();
    /**
     * Shared by getCertifiedCount and getCertifiedCountMonthPerson, so it holds whichever reply
     * arrived last.
     */
    public MutableLiveData<HttpResponse<Integer>> mGetCertifiedCountResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDockResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUnDockResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mCancelDockResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CustAuth>> mGetCustAuthRecordListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CustCompanyStats>> mGetCustCompanyStatsListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CustAuthCompanyDetail>> mGetCustAuthCompanyDetailResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CustGroup>> mGetCustGroupResponse = new MutableLiveData<>();
    /**
     * Also receives the replies of modifyCustGroup and deleteCustGroup, not just addCustGroup.
     */
    public MutableLiveData<HttpResponse<String>> mAddCustGroupResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CustGroupDetail>> mGetCustGroupDetailResponse = new MutableLiveData<>();
    /**
     * Receives the replies of both moveCustGroup and revokeGroup.
     */
    public MutableLiveData<HttpResponse<String>> mMoveCustGroupResponse = new MutableLiveData<>();

    public void getCustAuthList(String searchValue) {
        Map<String, Object> map = new ArrayMap<>();
        // searchValue is the only filter; a null value drops the key from the JSON under Gson's
        // default settings.
        map.put("searchValue", searchValue);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustAuthList(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCustAuthListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getCertifiedCount() {
        // No request body is built; the endpoint is called without arguments.
        RetrofitHelper.getApiService().getCertifiedCount().observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCertifiedCountResponse));
    }

    public void getCertifiedCountMonthPerson() {
        // Writes into the same field as getCertifiedCount, so when both are called the field ends
        // up with whichever reply came back last.
        RetrofitHelper.getApiService().getCertifiedCountMonthPerson().observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCertifiedCountResponse));
    }
    public void dock(int[] ids) {
        Map<String, Object> map = new ArrayMap<>();
        // Gson writes the int array as a JSON array, so ids {3, 5} become "ids":[3,5]; an empty
        // array sends [] and a null array drops the key.
        map.put("ids", ids);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().dock(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mDockResponse));
    }

    public void unDock(int[] ids) {
        Map<String, Object> map = new ArrayMap<>();
        // Same body shape as dock, sent to the unDock endpoint.
        map.put("ids", ids);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().unDock(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mUnDockResponse));
    }

    public void cancelDock(int[] ids) {
        Map<String, Object> map = new ArrayMap<>();
        // Same body shape as dock, sent to cancelDock; dock, unDock and cancelDock each report
        // into their own field.
        map.put("ids", ids);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().cancelDock(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mCancelDockResponse));
    }

    public void getCustAuthRecordList(String searchValue) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("searchValue", searchValue);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustAuthRecordList(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCustAuthRecordListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getCustCompanyStatsList(String searchValue, String dateBegin, String dateEnd) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("searchValue", searchValue);
        // The dates go out as the given strings; nothing here checks their format or that
        // dateBegin comes before dateEnd.
        map.put("dateBegin", dateBegin);
        map.put("dateEnd", dateEnd);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustCompanyStatsList(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCustCompanyStatsListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getCustAuthCompanyDetail(String searchValue, String dateBegin, String dateEnd, String cusCorp) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("searchValue", searchValue);
        map.put("dateBegin", dateBegin);
        map.put("dateEnd", dateEnd);
        // Adds cusCorp to the three filters that getCustCompanyStatsList sends.
        map.put("cusCorp", cusCorp);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustAuthCompanyDetail(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCustAuthCompanyDetailResponse, ViewActionType.LOADING_COMPLETE));
    }


    public void getCustGroup() {
        RetrofitHelper.getApiService().getCustGroup().observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCustGroupResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void addCustGroup(String cusGroupName) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("cusGroupName", cusGroupName);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().addCustGroup(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mAddCustGroupResponse));
    }

    public void modifyCustGroup(int id, String cusGroupName) {
        Map<String, Object> map = new ArrayMap<>();
        // Sends the same cusGroupName key as addCustGroup plus the numeric id, and the reply also
        // lands in mAddCustGroupResponse.
        map.put("id", id);
        map.put("cusGroupName", cusGroupName);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().modifyCustGroup(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mAddCustGroupResponse));
    }

    public void deleteCustGroup(int id) {
        Map<String, Object> map = new ArrayMap<>();
        // Only the id is sent, and the reply goes to mAddCustGroupResponse too, so observers of
        // that field see add, modify and delete results alike.
        map.put("id", id);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteCustGroup(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mAddCustGroupResponse));
    }

    public void getCustGroupDetail(String searchValue, int groupId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("searchValue", searchValue);
        // Combines the text filter with a numeric groupId and reports with LOADING_COMPLETE.
        map.put("groupId", groupId);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustGroupDetail(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mGetCustGroupDetailResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void moveCustGroup(int groupId, int[] dockingIds) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("groupId", groupId);
        // For groupId 4 and dockingIds {7, 9} the body is {"groupId":4,"dockingIds":[7,9]}, though
        // key order may differ because ArrayMap iterates in hash order.
        map.put("dockingIds", dockingIds);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().moveCustGroup(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mMoveCustGroupResponse));
    }

    public void revokeGroup(int[] dockingIds) {
        Map<String, Object> map = new ArrayMap<>();
        // Calls the same moveCustGroup endpoint as moveCustGroup but sends only dockingIds, with
        // no groupId, and reports into mMoveCustGroupResponse as well.
        map.put("dockingIds", dockingIds);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().moveCustGroup(requestBody).observeForever(new DefaultObserver<>(CustDockViewModel.this, mMoveCustGroupResponse));
    }
}
