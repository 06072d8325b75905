/*
 * Backs the home screen: it requests counters, statistics, a schedule list, search results and the
 * push registration, and posts each reply into its own LiveData field. The counter, schedule and
 * push calls use ViewActionType.NONE, while the search uses LOADING_COMPLETE. Two calls differ:
 * scanFood handles its reply itself and shows a toast or a dialog, and getAuditingCount passes the
 * reply straight to a caller-supplied observer.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.constants.RegisterKey;
import com.lanvanex.serve.model.AuditingCount;
import com.lanvanex.serve.model.HomeInfo;
import com.lanvanex.serve.model.HomeSearch;
import com.lanvanex.serve.model.MainProNum;
import com.lanvanex.serve.model.MsgNum;
import com.lanvanex.serve.model.PicNum;
import com.lanvanex.serve.model.ScanFood;
import com.lanvanex.serve.model.Schedule;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkHourNum;
import com.lanvanex.serve.model.WorkOrderNum;
import com.lanvanex.serve.model.response.WebResponse;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.net.WebObserver;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HomeViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<MsgNum>> mMsgNumResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PicNum>> mPicNumResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<WorkOrderNum>> mWorkOrderNumResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<WorkHourNum>> mWorkHourNumResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mPushIdResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<MainProNum>> mMainProNumRPS = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<HomeInfo>> mHomeInfoResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUploadVideoResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<Schedule>>> mGetScheduleListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<HomeSearch>>> mGetHomeSearchResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<AuditingCount>> mGetAuditingCountResponse = new MutableLiveData<>();

    /**
     * 获取统计信息
     */
    public void getHomeInfo() {
        // Reads the statistics with no request body, and the reply goes to mHomeInfoResponse.
        RetrofitHelper.getApiService()
                .getHomeInfo()
                .observeForever(new DefaultObserver<>(this, mHomeInfoResponse, ViewActionType.NONE));
    }

    public void getMsgNum() {
        // An empty map serializes to {}, so the request carries an empty JSON object instead of no
        // body.
        Map<String, Object> map = new ArrayMap<>();

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getMsgNum(requestBody)
                .observeForever(new DefaultObserver<>(this, mMsgNumResponse, ViewActionType.NONE));
    }

    public void getPicNum() {
        RetrofitHelper.getApiService()
                .getPicNum()
                .observeForever(new DefaultObserver<>(this, mPicNumResponse, ViewActionType.NONE));
    }

    public void getWorkOrderNum() {
        RetrofitHelper.getApiService()
                .getWorkOrderNum()
                .observeForever(new DefaultObserver<>(this, mWorkOrderNumResponse, ViewActionType.NONE));
    }

    public void getWorkHourNum() {
        RetrofitHelper.getApiService()
                .getWorkHourNum()
                .observeForever(new DefaultObserver<>(this, mWorkHourNumResponse, ViewActionType.NONE));
    }

    public void getProNum() {
        RetrofitHelper.getApiService()
                .getProNum()
                .observeForever(new DefaultObserver<>(this, mMainProNumRPS, ViewActionType.NONE));
    }

    /**
     * Binds the push registration id read from RegisterKey.PUSHID, and the reply goes to
     * mPushIdResponse.
     */
    public void getBindRegistrationID() {
        RetrofitHelper.getApiService()
                .getBindRegistrationID(RegisterKey.PUSHID)
                .observeForever(new DefaultObserver<>(this, mPushIdResponse, ViewActionType.NONE));
    }

    /**
     * Uploads one video file as a part named files; file must not be null, because file.getName()
     * would throw.
     */
    public void uploadVideo(File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        RequestBody fileBody = RequestBody.Companion
                .create(file, MediaType.parse("multipart/form-data"));
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), fileBody));

        // The text part is a fixed two-element String array serialized as JSON, not data taken
        // from the arguments.
        RequestBody textBody = RequestBody.Companion.create(new Gson().toJson(new String[]{"项目号 XXXXXX", "时间 2021-3-23"}), MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().uploadVideo(textBody, parts)
                .observeForever(new DefaultObserver<>(this, mUploadVideoResponse));
    }

    public void getScheduleList() {
        RetrofitHelper.getApiService()
                .getScheduleList()
                .observeForever(new DefaultObserver<>(this, mGetScheduleListResponse, ViewActionType.NONE));
    }

    /**
     * Reports a meal QR scan: the location, myProperty and the current user's id go in the JSON
     * body, while qrCodeId is passed to the API call separately.
     */
    public void scanFood(String qrCodeId, double longitude, double latitude, String myProperty) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("myProperty", myProperty);
        map.put("userId", User.getInstance().userID);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .scanFood(qrCodeId, requestBody)
                .observeForever(new WebObserver<WebResponse<ScanFood>>(this, new MutableLiveData<>()) {
                    @Override
                    public void onChanged(WebResponse<ScanFood> scanFoodWebResponse) {
                        // super.onChanged runs first, so WebObserver's own handling happens before
                        // the checks below.
                        super.onChanged(scanFoodWebResponse);
                        // A null reply or an outer code other than 200 ends silently here.
                        if (scanFoodWebResponse == null || scanFoodWebResponse.code != 200)
                            return;
                        // An outer code of 200 only means the call went through; the inner
                        // data.code decides the result, and a non-200 value shows its message as a
                        // toast.
                        if (scanFoodWebResponse.data.code != 200) {
                            HomeViewModel.this.toast(scanFoodWebResponse.data.msg);
                            return;
                        }
                        // Success shows a dialog on MainActivity's instance with the server
                        // message and a single confirm button whose handler only returns null.
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "取餐成功", scanFoodWebResponse.data.msg, null, null, "确定", dialog -> null);
                    }
                });
    }

    public void getHomeSearch(int searchType, String search) {
        Map<String, Object> map = new ArrayMap<>();
        // searchType is sent under the key tableType.
        map.put("tableType", searchType);
        map.put("search", search);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map),
                        MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getHomeSearch(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetHomeSearchResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The raw Observer gets the reply directly, so mGetAuditingCountResponse is not updated by
     * this call, and observeForever keeps the observer attached until it is removed.
     */
    public void getAuditingCount(Observer auditingCountObserver) {
        RetrofitHelper.getApiService()
                .getAuditingCount()
                .observeForever(auditingCountObserver);
    }
}
