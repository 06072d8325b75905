/*
 * Saves a project's sign-in location. A caller first sets prjInfoId, then calls SetGPS, which
 * sends the point, label and radius as JSON. The outcome is published in mSetGPSResponse.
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

//设置签到
public class SetGPSViewModel extends BaseViewModel {

    /**
     * Must be set before SetGPS runs, since it is read there and sent as prjInfoId; left unset it
     * goes out as 0.
     */
    public int prjInfoId;
    public String prjCode;


    public MutableLiveData<HttpResponse<String>> mSetGPSResponse = new MutableLiveData<>();

    public SetGPSViewModel() {

    }


    /**
     * Values are sent unchanged: longitude as prjJ, latitude as prjW, markLocation as prjLocal and
     * radius as prjRadius. The result lands in mSetGPSResponse.
     */
    public void SetGPS(String longitude, String latitude, String markLocation, int radius) {
        Map<String, Object> map = new ArrayMap<>();
        // Taken from the field, not from a parameter, so the value current at call time is used.
        map.put("prjInfoId", prjInfoId);
        map.put("prjRadius", radius);
        map.put("prjLocal", markLocation);
        map.put("prjJ", longitude);
        map.put("prjW", latitude);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Project_Set_Location(requestBody).observeForever(new DefaultObserver<>(this, mSetGPSResponse));
    }

}
