/*
 * Fetches calendar report scores from the server for one template, reporter and year, and
 * publishes each result to observers through a single LiveData field. Every call builds its own
 * JSON body and sends its response into the same field, so several calls in a row feed one
 * observer in turn.
 */
package com.lanvanex.serve.fragment.supercalendar;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarlenderModel extends BaseViewModel {
    /**
     * All score requests made through this model deliver their results into this one field.
     */
    public MutableLiveData<HttpResponse<List<ReportCalendar>>> onReportCoseRespose = new MutableLiveData<>();
    public void getSoreDate(int templateCode, String reportBy, String dateYear) {


        Map<String, Object> map = new ArrayMap<>();
        map.put("templateCode",templateCode);
        map.put("reportBy",reportBy);
        map.put("dateYear", dateYear);
        String jsonStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));

        // observeForever watches the call's LiveData with no lifecycle owner. DefaultObserver is
        // given this model and the target field.
        RetrofitHelper.getApiService().ReportCalenderScore(body).observeForever(new DefaultObserver<HttpResponse<List<ReportCalendar>>>(this,onReportCoseRespose));
    }
}
