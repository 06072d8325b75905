/*
 * Loads one page of selectable projects, ten per page, filtered by search text and company name,
 * and publishes the reply into mChoicePrjResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HKPrjViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<KPPrj>> mChoicePrjResponse = new MutableLiveData<>();

    /**
     * Public company name kept for callers; getChoiceHKPrjList never reads it.
     */
    public String corpName;

    public void getChoiceHKPrjList(String search, int CurPage, String corpName) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex", CurPage);
        map.put("search", search);
        // The corpName argument is what gets sent, not the field; under Gson's default settings a
        // null argument drops the key.
        map.put("corpName", corpName);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getChoiceHKPrjList(requestBody)
                .observeForever(new DefaultObserver<>(this, mChoicePrjResponse, ViewActionType.LOADING_COMPLETE));
    }

}
