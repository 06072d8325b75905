/*
 * Sends a project's new supervisor to the server and exposes the reply through
 * mUpdateSupervisorResponse; the view model keeps no other state.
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

public class AssignProductionSupervisionViewModel extends BaseViewModel {


    public MutableLiveData<HttpResponse<String>> mUpdateSupervisorResponse = new MutableLiveData<>();

    /**
     * Both values come from the caller, so nothing has to be set beforehand; they go out as prjId
     * and supervisor in a JSON body.
     */
    public void updateSupervisor(int prjId, String supervisor) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjId", prjId);
        map.put("supervisor", supervisor);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateSupervisor(requestBody)
                .observeForever(new DefaultObserver<>(this, mUpdateSupervisorResponse));
    }
}
