/*
 * Loads the maintenance work-order records of one project. getWorkorderRecords wraps prjId as the
 * JSON object {"prjId": n}, posts it through the API service, and passes
 * mGetWorkorderRecordsResponse to the DefaultObserver. Screens therefore observe that field for
 * the record list.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.WorkorderRecord;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProjectMaintenanceRecordViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<WorkorderRecord>>> mGetWorkorderRecordsResponse = new MutableLiveData<>();

    public void getWorkorderRecords(int prjId) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("prjId", prjId);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getWorkorderRecords(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetWorkorderRecordsResponse));
    }

}
