/*
 * Fetches a page of BOM data for the model held in the public modelId field and publishes it in
 * mBOMResponse. The caller sets modelId, then calls getBOMList with a search string and a page
 * index. The request is serialized to JSON, and the reply is observed with LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.BOM;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GetBOMViewModel  extends BaseViewModel {

          /**
           * 选定的产品数据Response
           */
          public MutableLiveData<HttpResponse<BOM>> mBOMResponse = new MutableLiveData<>();


          public int modelId;

          /**
           * 获取选定的产品
           */
          public void getBOMList(String Search,int PageIndex) {
                    Map<String, Object> map = new ArrayMap<>();
                    // modelId comes from the field, not a parameter, so it must be set beforehand;
                    // if it is never assigned, it is sent as 0.
                    map.put("modelId", modelId);
                    map.put("Search", Search);
                    map.put("PageIndex", PageIndex);
                    // Pages hold 100 rows here, so getBOMList("x", 1) sends modelId, Search "x",
                    // PageIndex 1 and PageSize 100.
                    map.put("PageSize", 100);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    RetrofitHelper.getApiService().getBOMList(body).observeForever(new DefaultObserver<>(this, mBOMResponse, ViewActionType.LOADING_COMPLETE));
          }

}
