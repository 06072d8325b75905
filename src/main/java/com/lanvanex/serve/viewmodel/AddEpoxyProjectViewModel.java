/*
 * Backs the create and edit screens of an epoxy project. It loads two type lists through the
 * shared getTypeList endpoint, using codes C023 and C024. It fetches and edits a project chosen by
 * epPrjId, so callers set that field before getEpoxyPrjDetails or editProject. New projects go out
 * as multipart: one part per attached file plus a JSON part built with serializeNulls. Each reply
 * is published on its own LiveData.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyFileType;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyProject;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddEpoxyProjectViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<String>> mHttpResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUpdateProjectResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyFileTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyBrandTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyPrj>> mEpoxyPrjDetailsResponse = new MutableLiveData<>();
    /**
     * Read by getEpoxyPrjDetails and editProject when they build their bodies; if never set it
     * stays 0 and 0 is sent.
     */
    public int epPrjId;


    /**
     * Asks for the type list under code C023 and delivers it to mEpoxyFileTypeResponse.
     */
    public void getEpoxyFileTypes() {
        Map<String, String> map = new ArrayMap<>();
        map.put("TypeCode", "C023");
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyFileTypeResponse));
    }

    /**
     * Same request as getEpoxyFileTypes with code C024, delivered to mEpoxyBrandTypeResponse.
     */
    public void getEpoxyBrandTypes() {
        Map<String, String> map = new ArrayMap<>();
        map.put("TypeCode", "C024");
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyBrandTypeResponse));
    }
    /**
     * The body is only {"epPrjId": epPrjId}, so the requested project is whatever the field holds
     * at call time.
     */
    public void getEpoxyPrjDetails()
    {
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getEpoxyPrjDetails(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyPrjDetailsResponse));
    }
    /**
     * Copies the editable fields of data into a flat map keyed by the server's names. A null data
     * throws NullPointerException at the first field read. Default Gson drops null fields, so
     * unset fields are left out of the body.
     */
    public void editProject( EpoxyProject data,  List<EpoxyProjectContacts> projectContactsUpt) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("epPrjId", epPrjId);
        map.put("epPrjName", data.epPrjName);
        map.put("companyBuyer", data.companyBuyer);
        map.put("shipName", data.shipName);
        map.put("shipAddress", data.shipAddress);
        map.put("ownersName", data.ownersName);
        map.put("cftSocietyOne", data.cftSocietyOne);
        map.put("shipType", data.shipType);
        map.put("materialName", data.materialName);
        map.put("materialNumber", data.materialNumber);
        map.put("unitPrice", data.unitPrice);
        map.put("contractCode", data.contractCode);
        map.put("contractTime", data.contractTime);
        map.put("epPrjManager", data.epPrjManager);
        map.put("epPrjTeamLeader", data.epPrjTeamLeader);
        map.put("epStatus", data.epStatus);
        map.put("countMoney", data.countMoney);
        map.put("qaDays", data.qaDays);
        map.put("planDeliverTime", data.planDeliverTime);
        map.put("remark", data.remark);


        // Gson serializes the contact list as a nested JSON array of objects; a null list is left
        // out entirely.
        map.put("projectContactsUpt", projectContactsUpt);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .editEpoxyProject(body)
                .observeForever(new DefaultObserver<>(this, mUpdateProjectResponse));
    }

    /**
     * The reply goes to mHttpResponse, while edits reply on mUpdateProjectResponse.
     */
    public void insertProject(EpoxyProject projectEpoxyInfo, List<EpoxyProjectContacts> projectContacts, List<EpoxyFileType> projectAccessories, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null or empty file list gives no parts, and the request is still sent.
        if (files != null) {
            for (File file : files) {
                RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                // Every file uses the same form field name "files" with its own file name, e.g.
                // two photos become two parts both named "files".
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts.add(part);
            }
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("projectEpoxyInfo", projectEpoxyInfo);
        map.put("projectContacts", projectContacts);
        map.put("projectAccessories", projectAccessories);
        // serializeNulls makes Gson write null map values and null fields of the nested objects as
        // JSON null instead of dropping them, so the server sees every key.
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        Gson gson = builder.create();
        // The JSON text is sent as its own body next to the file parts, labelled
        // multipart/form-data rather than application/json.
        RequestBody body = RequestBody.Companion.create(gson.toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService()
                .insertEpoxyProject(body, parts)
                .observeForever(new DefaultObserver<>(this, mHttpResponse));
    }
}
