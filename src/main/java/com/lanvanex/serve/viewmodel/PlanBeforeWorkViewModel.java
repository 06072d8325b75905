/*
 * Reads and replaces a project's list of AppTypeItem service entries. getProjectItemRecord takes
 * no arguments and reports to mGetProjectItemRecordResponse with the LOADING_COMPLETE action.
 * setProjectItemRecord sends the project id and the whole item list as JSON and reports to
 * mSetProjectItemRecordResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppTypeItem;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlanBeforeWorkViewModel extends BaseViewModel {

    //获取 服务列表
    public MutableLiveData<HttpResponse<List<AppTypeItem>>> mGetProjectItemRecordResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSetProjectItemRecordResponse = new MutableLiveData<>();

    //获取 服务列表
    public void getProjectItemRecord(){
        RetrofitHelper
                .getApiService()
                .getProjectItemRecord()
                .observeForever(new DefaultObserver<HttpResponse<List<AppTypeItem>>>(this,
                        mGetProjectItemRecordResponse,ViewActionType.LOADING_COMPLETE));
    }

    //修改 服务列表
    public void setProjectItemRecord(int prjInfoId, List<AppTypeItem> itemNameA){
        Map map = new ArrayMap<String, Object>();
        map.put("prjInfoId",prjInfoId);
        // Gson writes the AppTypeItem list as a JSON array under itemNameA, so every entry passed
        // in is sent, not only the changed ones.
        map.put("itemNameA",itemNameA);

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper
                .getApiService()
                .setProjectItemRecord(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mSetProjectItemRecordResponse));
    }
}
