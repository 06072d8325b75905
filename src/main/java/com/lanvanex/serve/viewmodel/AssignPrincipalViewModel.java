/*
 * Loads candidate contacts for the person-in-charge role and assigns one of them, with standard
 * hours, to a project. Both calls build a JSON body from a map with Gson and post it through the
 * shared API service. Each hands the result to a DefaultObserver bound to this view model and to
 * one of the two LiveData fields.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AssignPrincipalViewModel extends BaseViewModel {

    public String prjCode;
    /**
     * Must be set before assignPrincipal runs; if left unset it stays 0 and goes out as prjInfoId
     * 0.
     */
    public int prjInfoId;
    public MutableLiveData<HttpResponse<List<DetailsPsnBean>>> mContactsListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAssignPrincipalResponse = new MutableLiveData<>();

    public void Contacts_List() {
        Map<String, Object> map = new ArrayMap<>();
        // The search term is always empty, so the list is narrowed only by the role code.
        map.put("search", "");
        map.put("roleCode", RoleCode.PERSON_IN_CHARGE.getCode());
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().UserList(requestBody)
                .observeForever(new DefaultObserver<>(this, mContactsListResponse));
    }

    public void assignPrincipal(double stdHours, String prjTeamLeader) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        map.put("prjTeamLeader", prjTeamLeader);
        // stdHours goes out as a JSON number; for example 8.0 is written as 8.0.
        map.put("stdHours", stdHours);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Project_AllocationBuilders(requestBody)
                .observeForever(new DefaultObserver<>(this, mAssignPrincipalResponse));
    }
}
