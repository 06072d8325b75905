/*
 * Handles the administrator's account and work-report notifications: paged lists, marking them
 * read, and deleting them. Most requests send a Gson-serialized map posted as UTF-8 JSON, while
 * UserRegisterMSGDelete passes its id straight to the API. Each reply goes to one LiveData field
 * through a DefaultObserver. MsgDetailsUM reads the public field prjInfoId, so the caller sets it
 * before paging.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.MsgD;
import com.lanvanex.serve.model.ReportMsgD;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgListViewModelUM extends BaseViewModel {

    /**
     * Receives a page of account messages from MsgDetailsUM.
     */
    public MutableLiveData<HttpResponse<MsgD>> mMsgDetailsListResponse= new MutableLiveData();
    /**
     * Receives a page of work-report messages from WorkReportMessageMsgDetails.
     */
    public MutableLiveData<HttpResponse<ReportMsgD>> mReportMsgDListResponse= new MutableLiveData();
    /**
     * Receives the reply of MessagePushListUpdateUM.
     */
    public MutableLiveData<HttpResponse<String>> mMessageListUpdateResponse= new MutableLiveData<>();
    /**
     * Receives the reply of WorkReport_MessageUpdate.
     */
    public MutableLiveData<HttpResponse<String>> mMessageReportUpdateResponse= new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mUserRegisterMSGDeleteResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mReportRegisterMSGDeleteResponse= new MutableLiveData<>();

    //管理员-账户通知
    public void UserRegisterMSGDelete(int messagePushId){
        // The id is passed as a plain argument, not in a JSON body, and no LOADING_COMPLETE is
        // passed.
        RetrofitHelper.getApiService().UserRegisterMSGDelete(messagePushId).observeForever(new DefaultObserver<>(this, mUserRegisterMSGDeleteResponse));
    }

    public void MsgDetailsUM(int pageNum) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("pageSize", 10);
        jsonMap.put("pageIndex", pageNum);
        // prjInfoId is the field declared at the end of the class; if it was never set, the int
        // default 0 is sent.
        jsonMap.put("prjInfoId", prjInfoId);//prjInfoId：项目id
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().AdminInfoMsgDetails(body).observeForever(new DefaultObserver<>(this, mMsgDetailsListResponse,ViewActionType.LOADING_COMPLETE));
    }

    ///设置管理员消息已读
    public void MessagePushListUpdateUM() {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        // The empty map serializes to {}, so the request carries no ids.
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().MessagePushListUpdateUM(body).observeForever(new DefaultObserver<>(this, mMessageListUpdateResponse,ViewActionType.LOADING_COMPLETE));
    }

    //通知信息
    public void WorkReportMessageMsgDetails(int pageNum) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        // Unlike MsgDetailsUM, no prjInfoId is sent, only the fixed page size of 10 and the page
        // number.
        jsonMap.put("pageSize", 10);
        jsonMap.put("pageIndex", pageNum);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().WorkReportMessageMsgDetails(body).observeForever(new DefaultObserver<>(this, mReportMsgDListResponse,ViewActionType.LOADING_COMPLETE));
    }

    public void WorkReport_MessageUpdate(int flowId){
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("MessagePushId", flowId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        // Same body as in MsgDetailsListAuditingViewModel, but here LOADING_COMPLETE is passed to
        // the observer.
        RetrofitHelper.getApiService().WorkReport_MessageUpdate(body).observeForever(new DefaultObserver<>(this, mMessageReportUpdateResponse,ViewActionType.LOADING_COMPLETE));
    }
    /**
     * Sends flowId as MessagePushId to WorkReport_MessageDelete; the reply goes to
     * mReportRegisterMSGDeleteResponse without LOADING_COMPLETE.
     */
    public void ReportRegisterMSGDelete(int flowId){
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("MessagePushId", flowId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().WorkReport_MessageDelete(body).observeForever(new DefaultObserver<>(this, mReportRegisterMSGDeleteResponse));
    }



    //项目
    public int prjInfoId;//项目编号
}
