/*
 * Reads, marks and deletes the notification messages of one message push id. The list request asks
 * for a single page of up to 9999 items, while the update and delete requests send only the id.
 * Each reply lands in its own LiveData through a DefaultObserver, and of the three only the list
 * request passes LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AuditingMsg;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgDetailsListAuditingViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<AuditingMsg>> mGetAuditingMessageListResponse = new MutableLiveData<HttpResponse<AuditingMsg>>();
    public MutableLiveData<HttpResponse<String>> mMessageReportUpdateResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mReportRegisterMSGDeleteResponse= new MutableLiveData<>();

    //通知信息
    public void getAuditingMessageList(int flowId) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        // The id goes under the lower-case key messagePushId here, but under MessagePushId in the
        // two methods below.
        jsonMap.put("messagePushId", flowId);
        // A page size of 9999 with page index 1 fetches the list in one request instead of paging.
        jsonMap.put("pageSize", 9999);
        jsonMap.put("pageIndex", 1);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAuditingMessageList(body).observeForever(new DefaultObserver<>(this, mGetAuditingMessageListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Same request as WorkReport_MessageUpdate in MsgListViewModelUM, except that there
     * LOADING_COMPLETE is passed to the observer.
     */
    public void WorkReport_MessageUpdate(int flowId){
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("MessagePushId", flowId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().WorkReport_MessageUpdate(body).observeForever(new DefaultObserver<>(this, mMessageReportUpdateResponse));
    }

    public void ReportRegisterMSGDelete(int flowId){
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("MessagePushId", flowId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        // Calls the WorkReport_MessageDelete endpoint; the reply goes to
        // mReportRegisterMSGDeleteResponse.
        RetrofitHelper.getApiService().WorkReport_MessageDelete(body).observeForever(new DefaultObserver<>(this, mReportRegisterMSGDeleteResponse));
    }
}
