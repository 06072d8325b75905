/*
 * Drives the project message screens: it searches and pages messages, loads project details and
 * company names, marks messages read and deletes them. Most methods build a small map, serialize
 * it with Gson, post it as a UTF-8 JSON body, and pass the reply to a DefaultObserver bound to one
 * LiveData field. The public field prjInfoId is shared state read by getProDetails, MsgDetails and
 * MessagePushListUpdate, so it has to be set before those calls. PrjIdIsExists and
 * MessageListDelete send an id passed as an argument instead.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.MsgD;
import com.lanvanex.serve.model.MsgList;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgListViewModel extends BaseViewModel {
    ////消息通知-列表
    public MutableLiveData<HttpResponse<MsgList>> mMsgListResponse = new MutableLiveData<HttpResponse<MsgList>>();
    /**
     * Receives one page of project reminder messages from MsgDetails.
     */
    public MutableLiveData<HttpResponse<MsgD>> mMsgDetailsListResponse = new MutableLiveData();
    /**
     * Receives the reply of MessagePushListUpdate.
     */
    public MutableLiveData<HttpResponse<String>> mMessagePushListUpdateResponse = new MutableLiveData();
    /**
     * Receives the reply of MessageListUpdate.
     */
    public MutableLiveData<HttpResponse<String>> mMessageListUpdateResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mMessageListDeleteResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mWorkOrderMSGDeleteResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUserRegisterMSGDeleteResponse= new MutableLiveData<>();

    //获取公司名称
    public MutableLiveData<HttpResponse<String>> mPrjIdIsExistsResponse= new MutableLiveData<>();

    /**
     * Receives the project details loaded by getProDetails.
     */
    public MutableLiveData<HttpResponse<Project>> mProjectResponse = new MutableLiveData<HttpResponse<Project>>();



        //项目
        public int prjInfoId;//项目编号
        /**
         * Sends the current prjInfoId field as the only key.
         */
        public void getProDetails() {
            Map<Object, Object> jsonMap = new ArrayMap<>();
            jsonMap.put("prjInfoId", prjInfoId);
            String jsonString = new Gson().toJson(jsonMap);
            RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
            RetrofitHelper.getApiService().getProjectDetails(body)
                    .observeForever(new DefaultObserver<>(this, mProjectResponse));
        }

    /**
     * The page size is fixed at 10, while pageNum and search are passed on unchanged; the reply
     * goes to mMsgListResponse.
     */
    public void searchMsg(String search, int pageNum) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("pageSize", 10);
        jsonMap.put("pageIndex", pageNum);
        jsonMap.put("search", search);//消息内容
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,
                MediaType.parse("application/json; charset=utf-8"));
        // LOADING_COMPLETE is passed here, as in the other list and read-mark requests of this
        // class, but not in the delete requests.
        RetrofitHelper.getApiService().searchMsg(body).observeForever(new DefaultObserver<>(this, mMsgListResponse,ViewActionType.LOADING_COMPLETE));
    }
    ///////消息列表详情
    public void MsgDetails(int pageNum) {
        // Reads the prjInfoId field, so the messages loaded belong to whichever project id was set
        // last.
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("pageSize", 10);
        jsonMap.put("pageIndex", pageNum);
        jsonMap.put("prjInfoId", prjInfoId);//prjInfoId：项目id
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Remind_MessageList(body)
                .observeForever(new DefaultObserver<>(this, mMsgDetailsListResponse,ViewActionType.LOADING_COMPLETE));
    }

    ///////获取公司名称
    public void PrjIdIsExists(int prjInfoId) {
        // The prjInfoId parameter shadows the field, so this request neither reads nor changes the
        // shared project id.
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("prjInfoId", prjInfoId);//prjInfoId：项目id
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().prjInfoIdIsExists(body)
                .observeForever(new DefaultObserver<>(this, mPrjIdIsExistsResponse,ViewActionType.LOADING_COMPLETE));
    }

    ///设置消息已读
    public void MessagePushListUpdate() {
        // Marks the messages of the current prjInfoId as read; the reply goes to
        // mMessagePushListUpdateResponse.
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("prjInfoId", prjInfoId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().MessagePushListUpdate(body)
                .observeForever(new DefaultObserver<>(this, mMessagePushListUpdateResponse,ViewActionType.LOADING_COMPLETE));
    }

    //设置用户信息消息已读
    public void MessagePushListUpdateWO(int messagePushId) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("messagePushId",messagePushId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().MessagePushListUpdateWO(body)
                .observeForever(new DefaultObserver<>(this, new MutableLiveData()));
    }


    public void MessageListUpdate(){
        Map<Object, Object> jsonMap = new ArrayMap<>();
        // Serializing the empty map sends the JSON text {} with no keys.
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().MessageListUpdate(body).observeForever(new DefaultObserver<>(this, mMessageListUpdateResponse,ViewActionType.LOADING_COMPLETE));
    }

    public void MessageListDelete(int flowId){
        Map<Object, Object> jsonMap = new ArrayMap<>();
        // The flowId argument is sent under the key prjInfoId.
        jsonMap.put("prjInfoId", flowId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().MessageListDelete(body).observeForever(new DefaultObserver<>(this, mMessageListDeleteResponse));
    }

    public void WorkOrderMSGDelete(int flowId){
        Map<Object, Object> jsonMap = new ArrayMap<>();
        // Here flowId goes under messagePushId; the reply lands in mWorkOrderMSGDeleteResponse.
        jsonMap.put("messagePushId", flowId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().WorkOrderMSGDelete(body).observeForever(new DefaultObserver<>(this, mWorkOrderMSGDeleteResponse));
    }
//获取客户名称
    public void getCustomerInfo(Integer customerId, Observer observer) {
        // The caller's own Observer is registered directly, with no DefaultObserver and no
        // LiveData field, so the caller handles the raw reply.
        RetrofitHelper.getApiService().getCustomerInfo(customerId).observeForever(observer);
    }
}
