/*
 * Sends camera-device requests for one project and keeps each reply type in its own LiveData
 * field. getCameraDeviceInfo is tied to mGetCameraDeviceInfoResponse and updateCameraDevice to
 * mUpdateCameraDeviceResponse. Each method serializes a small ArrayMap with Gson into a UTF-8 JSON
 * body and calls the matching RetrofitHelper API method. It then attaches a DefaultObserver built
 * from this view model and that field. The two calls share no state, so they can be made in any
 * order.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.CameraDeviceInfo;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProjectLeChengDeviceViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<CameraDeviceInfo>>> mGetCameraDeviceInfoResponse
            = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mUpdateCameraDeviceResponse
            = new MutableLiveData<>();

    public void getCameraDeviceInfo(int projectInfoId) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInforId", projectInfoId);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getCameraDeviceInfo(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetCameraDeviceInfoResponse));

    }

    /**
     * A null deCode is left out of the JSON because plain Gson skips null map values. The key
     * spelling prjInforId is exactly what goes on the wire.
     */
    public void updateCameraDevice(int prjInforId, int type, String deCode) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInforId", prjInforId);
        map.put("type", type);
        map.put("deCode", deCode);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .updateCameraDevice(requestBody)
                .observeForever(new DefaultObserver<>(this, mUpdateCameraDeviceResponse));
    }

}
