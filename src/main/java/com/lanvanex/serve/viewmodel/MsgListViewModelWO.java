/*
 * Sends message and project requests to the API service for a message list screen, and exposes
 * each reply through its own public MutableLiveData field. Most methods put a few values in a map,
 * turn it into JSON with Gson, wrap that as a UTF-8 JSON request body, and observe the returned
 * stream with a DefaultObserver given this view model and the matching field. The prjInfoId field
 * is shared state: MsgDetailsWO and getProDetails read it instead of taking an argument, so
 * callers set it first. PrjIdIsExists takes its own id and leaves the field alone. Some calls pass
 * ViewActionType.LOADING_COMPLETE to the observer, while the delete and project-details calls pass
 * no type.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.MsgD;
import com.lanvanex.serve.model.MsgList;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgListViewModelWO extends BaseViewModel {
    public MutableLiveData<HttpResponse<MsgList>> mMsgListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<MsgD>> mMsgDetailsListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mMessagePushListUpdateResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mTASKIdIsExistsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mPrjIdIsExistsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mMessageListUpdateResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mWorkOrderMSGDeleteResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ProjectDetails>>mProjectResponse=new MutableLiveData<>();
    /**
     * Project id read by MsgDetailsWO and getProDetails; it is 0 until assigned, and that 0 is
     * sent as it stands.
     */
    public int prjInfoId;

    /**
     * Requests deletion of one pushed message with the body {"messagePushId": id}; the reply goes
     * to mWorkOrderMSGDeleteResponse and no view action type is given.
     */
    public void WorkOrderMSGDelete(int messagePushId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("messagePushId", messagePushId);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        // observeForever attaches the observer without a lifecycle owner, so it receives the
        // response whether or not any screen is active at that moment.
        RetrofitHelper.getApiService().WorkOrderMSGDelete(body).observeForever(new DefaultObserver<>(this, mWorkOrderMSGDeleteResponse));
    }


    /**
     * Fetches one page of message details for the project in prjInfoId, with the page size fixed
     * at 10. For pageIndex 2 the body holds pageSize 10, pageIndex 2 and the current prjInfoId.
     */
    public void MsgDetailsWO(int pageIndex) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        params.put("prjInfoId", prjInfoId);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().MessageDetailsWO(body).observeForever(new DefaultObserver<>(this, mMsgDetailsListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Same body shape as WorkOrderMSGDelete, a single messagePushId, but sent to a different
     * endpoint and reported through mMessagePushListUpdateResponse.
     */
    public void MessagePushListUpdateWO(int messagePushId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("messagePushId", messagePushId);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().MessagePushListUpdateWO(body).observeForever(new DefaultObserver<>(this, mMessagePushListUpdateResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The task id goes straight to the service method as an argument rather than in a JSON body;
     * the service's declaration decides where it sits in the request.
     */
    public void TASKIdIsExists(int taskId) {
        RetrofitHelper.getApiService().TASKIdIsExists(taskId).observeForever(new DefaultObserver<>(this, mTASKIdIsExistsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Checks the project id given as the argument; it does not read or change the prjInfoId field.
     */
    public void PrjIdIsExists(int prjInfoId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().prjInfoIdIsExists(body).observeForever(new DefaultObserver<>(this, mPrjIdIsExistsResponse, ViewActionType.LOADING_COMPLETE));
    }
    /**
     * Loads project details for the prjInfoId field, so that field must hold the wanted project
     * before this is called.
     */
    public void getProDetails() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("prjInfoId", prjInfoId);
        Gson gson = new Gson();
        String strRequest = gson.toJson(params);
        RequestBody body = RequestBody.Companion.create(strRequest
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProDetails(body).observeForever(new DefaultObserver<>(this, mProjectResponse));
    }

}
