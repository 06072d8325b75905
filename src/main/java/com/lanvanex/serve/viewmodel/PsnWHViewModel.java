/*
 * Fetches work-hour detail rows for one user over a time range. It hands mPsnWHDetailsResponse to
 * a DefaultObserver created with ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PsnWHDetails;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PsnWHViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<PsnWHDetails>>> mPsnWHDetailsResponse
            = new MutableLiveData<>();

    public void getPsnWHDetails(String PrjInfoId ,String UserId,String BeginTime,String EndTime) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", UserId);
        map.put("BeginTime", BeginTime);
        map.put("EndTime", EndTime);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        // The user id and the two time strings are passed to getPsnWHDetails as separate
        // arguments, exactly as the caller supplies them. The caller therefore controls their
        // format, and no conversion or check happens here.
        RetrofitHelper.getApiService()
                .getPsnWHDetails(UserId,BeginTime,EndTime)
                .observeForever(new DefaultObserver<>(this, mPsnWHDetailsResponse, ViewActionType.LOADING_COMPLETE));
    }

}
