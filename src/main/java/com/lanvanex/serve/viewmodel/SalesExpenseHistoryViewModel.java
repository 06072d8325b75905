/*
 * Fetches one page of sales expense history for a flow code and search text. The page is published
 * into mGetSalesExpenseHistoryListResponse, with LOADING_COMPLETE passed to DefaultObserver.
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

/**
 * 销售报销 - 历史记录
 */
public class SalesExpenseHistoryViewModel extends BaseViewModel {
    /**
     * Holds the latest page reply; one field serves every page number.
     */
    public MutableLiveData<HttpResponse<Auditing>> mGetSalesExpenseHistoryListResponse = new MutableLiveData();

    /**
     * Paged request with pageSize fixed at 10. currentPage is sent unchanged as pageIndex, so
     * whether the first page is 0 or 1 is set by the caller.
     */
    public void getSalesExpenseHistoryList(String flowCode, int currentPage, String search) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("flowCode", flowCode);
        // search is sent unchanged as searchValue, so trimming or empty handling is left to the
        // caller.
        params.put("searchValue", search);
        params.put("pageSize", 10);
        params.put("pageIndex", currentPage);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // The reply is a single Auditing object for the requested page.
        RetrofitHelper.getApiService().getSalesExpenseHistoryList(requestBody).observeForever(
                new DefaultObserver<>(this, mGetSalesExpenseHistoryListResponse, ViewActionType.LOADING_COMPLETE));
    }
}
