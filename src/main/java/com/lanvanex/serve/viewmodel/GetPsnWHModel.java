/*
 * Queries the schedulable people and process lists for a project and publishes each result in its
 * own MutableLiveData. All four methods send a JSON body keyed by PrjInfoId. The variants ending
 * in 2 add one more string key (workUserId or prjTaskId), call a separate endpoint and deliver a
 * differently typed list (PsnWH2 or PRJWOD2) to a separate field. Every call passes
 * ViewActionType.LOADING_COMPLETE to DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PRJWOD;
import com.lanvanex.serve.model.PRJWOD2;
import com.lanvanex.serve.model.PsnWH;
import com.lanvanex.serve.model.PsnWH2;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GetPsnWHModel extends BaseViewModel {

          /**
           * 可调度人列表数据Response
           */
          public MutableLiveData<HttpResponse<List<PsnWH>>> mPsnWHResponse = new MutableLiveData<>();

          /**
           * 可调度人列表数据Response
           */
          public MutableLiveData<HttpResponse<List<PsnWH2>>> mPsnWH2Response = new MutableLiveData<>();


          /**
           * 工序列表数据Response
           */
          public MutableLiveData<HttpResponse<List<PRJWOD>>> mPRJWODListResponse = new MutableLiveData<>();

          /**
           * 工序列表数据Response
           */
          public MutableLiveData<HttpResponse<List<PRJWOD2>>> mPRJWODList2Response = new MutableLiveData<>();

          /**
           * 获取可调度人
           */
          public void GetPsnWHList(int PrjInfoId) {
                    Map<String, Object> map = new ArrayMap<>();
                    // PrjInfoId is the only parameter and there is no paging, so the whole list
                    // arrives at once as a List of PsnWH.
                    map.put("PrjInfoId", PrjInfoId);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().GetPsnWHList(body).observeForever(new DefaultObserver<>(this, mPsnWHResponse, ViewActionType.LOADING_COMPLETE));
          }

          /**
           * Sends the same project key as GetPsnWHList plus workUserId. The result goes to
           * mPsnWH2Response, not mPsnWHResponse, so both lists can be held at the same time.
           */
          public void GetPsnWHList2(int PrjInfoId,String workUserId) {
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("PrjInfoId", PrjInfoId);
                    map.put("workUserId", workUserId);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().GetPsnWHList2(body).observeForever(new DefaultObserver<>(this, mPsnWH2Response, ViewActionType.LOADING_COMPLETE));
          }

          public void GetPRJWODList(int PrjInfoId) {
                    // The API method called is GetPsnWOList, whose name differs from this
                    // method's; the list lands in mPRJWODListResponse.
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("PrjInfoId", PrjInfoId);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().GetPsnWOList(body).observeForever(new DefaultObserver<>(this, mPRJWODListResponse, ViewActionType.LOADING_COMPLETE));
          }

          /**
           * Adds prjTaskId to the project key and calls GetPsnWOList2. For PrjInfoId 7 and
           * prjTaskId "3", the body carries both keys and the reply goes to mPRJWODList2Response.
           */
          public void GetPRJWODList2(int PrjInfoId,String prjTaskId) {
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("PrjInfoId", PrjInfoId);
                    map.put("prjTaskId", prjTaskId);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().GetPsnWOList2(body).observeForever(new DefaultObserver<>(this, mPRJWODList2Response, ViewActionType.LOADING_COMPLETE));
          }
}
