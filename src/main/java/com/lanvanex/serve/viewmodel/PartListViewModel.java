/*
 * Searches parts one page at a time by posting the search text, pageIndex and a fixed pageSize of
 * 10. The reply goes into mPartListResponse through a DefaultObserver with
 * ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Parts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PartListViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<Parts>> mPartListResponse = new MutableLiveData<>();

    /**
     * A null search is dropped from the JSON by Gson's default settings, while an empty string is
     * sent as "". A caller paging through results keeps the same search and changes only
     * pageIndex.
     */
    public void getPartList(String search, int pageIndex) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("search", search);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPartList(body).observeForever(new DefaultObserver<>(this, mPartListResponse, ViewActionType.LOADING_COMPLETE));
    }

}
