/*
 * Loads sales lead lists and details for a date range. Each method wraps its dates, and for
 * details also a search term, in a JSON body, posts it through RetrofitHelper's API service, and
 * routes the reply through DefaultObserver to its own MutableLiveData field.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpSalesLeads;
import com.lanvanex.serve.model.EpSalesLeadsDetails;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyMarketShareViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<EpSalesLeads>> mGetEpSalesLeadsListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpSalesLeadsDetails>> mGetEpSalesLeadsDetailsResponse = new MutableLiveData<>();


    /**
     * Its observer also receives ViewActionType.LOADING_COMPLETE, which the details call does not
     * pass; the keys, including starDate, are sent exactly as spelled.
     */
    public void getEpSalesLeadsList(String starDate,String endDate) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("starDate",starDate);
        map.put("endDate",endDate);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getEpSalesLeadsList( body)
                .observeForever(new DefaultObserver<>(this, mGetEpSalesLeadsListResponse, ViewActionType.LOADING_COMPLETE));
    }
    /**
     * Gson's default null handling leaves a null search term out of the JSON, while starDate and
     * endDate are sent unchanged as strings.
     */
    public void getEpSalesLeadsDetails(String search,String starDate,String endDate) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("search",search);
        map.put("starDate",starDate);
        map.put("endDate",endDate);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getEpSalesLeadsDetails( body)
                .observeForever(new DefaultObserver<>(this, mGetEpSalesLeadsDetailsResponse));
    }


}
