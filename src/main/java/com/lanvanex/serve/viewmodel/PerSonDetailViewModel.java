/*
 * Requests two lists for a project screen: the participants of a project, looked up by its code,
 * and the work orders of a project, looked up by its numeric id. Each method wraps its one
 * parameter in a one-key JSON object and sends it through the API service from RetrofitHelper. It
 * then hands the matching public LiveData field to a DefaultObserver, and the screen watches that
 * field for the reply.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.PerSon;
import com.lanvanex.serve.model.ProjectInvoiceDetail;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PerSonDetailViewModel extends BaseViewModel {

    //获取项目参与人列表响应
    public MutableLiveData<HttpResponse<List<PerSon>>> mGetPerSonPageResponse = new MutableLiveData<>();

   //获取项目工单列表
    public MutableLiveData<HttpResponse<List<ProjectInvoiceDetail>>> mGetProjectInvoiceDetailListResponse = new MutableLiveData<>();

    public void getPerSonPage(String prjCode){
        Map map = new ArrayMap<String, Object>();
        map.put("prjCode",prjCode);
        // Gson turns the one-entry map into the body, so prjCode "P01" is sent as
        // {"prjCode":"P01"} with a UTF-8 JSON media type.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper
                .getApiService()
                .getPerSonPage(body)
                .observeForever(new DefaultObserver<HttpResponse<List<PerSon>>>(this, mGetPerSonPageResponse));
    }

    public void getProjectInvoiceDetailList(int prjInfoId){
        Map map = new ArrayMap<String, Object>();
        map.put("prjInfoId",prjInfoId);
        // Here the id stays a JSON number, so 12 becomes {"prjInfoId":12} rather than a quoted
        // string.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper
                .getApiService()
                .getProjectInvoiceDetailList(body)
                .observeForever(new DefaultObserver<HttpResponse<List<ProjectInvoiceDetail>>>(this, mGetProjectInvoiceDetailListResponse));
    }
}
