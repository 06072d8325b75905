/*
 * Fetches the staff list filtered by a search text and a role code into mStaffsResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlphabetContactsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<DetailsPsnBean>>> mStaffsResponse = new MutableLiveData<>();

    /**
     * Both filters are sent as given; a null search or roleCode is dropped from the JSON by plain
     * Gson rather than sent as null.
     */
    public void initStaffs(String search,String roleCode) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("search",search);
        map.put("roleCode",roleCode);
        RequestBody body;
        body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        // ViewActionType.LOADING_COMPLETE is passed to DefaultObserver alongside the field, unlike
        // most calls in these view models, which pass only the view model and the field.
        RetrofitHelper.getApiService().UserList(body).observeForever(new DefaultObserver<HttpResponse<List<DetailsPsnBean>>>(this, mStaffsResponse, ViewActionType.LOADING_COMPLETE));
    }
}
