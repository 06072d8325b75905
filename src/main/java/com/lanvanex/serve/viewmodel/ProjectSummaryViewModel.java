/*
 * Submits a completion summary for one work order. updateCompleteSummary posts prjId and
 * completeSummary as JSON and hands the reply, together with mUpdateCompleteSummaryResponse, to a
 * DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 项目总结
 */
public class ProjectSummaryViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<String>> mUpdateCompleteSummaryResponse
            = new MutableLiveData<>();

    /**
     * 提交工单总结
     *
     * @param prjId
     * @param completeSummary
     */
    public void updateCompleteSummary(int prjId, String completeSummary) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("prjId", prjId);
        // If completeSummary is null, the key is omitted from the JSON, since this Gson instance
        // does not serialize nulls. An empty string is sent as is.
        map.put("completeSummary", completeSummary);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .updateCompleteSummary(requestBody)
                .observeForever(new DefaultObserver<>(this, mUpdateCompleteSummaryResponse));

    }

}
