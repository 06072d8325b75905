/*
 * Drives the screen that edits a followed-up project. Lookup methods fetch device types, non-main
 * device types, service types, project details and contacts, each into its own LiveData or a
 * caller's observer. updateProject sends the edited Project back, including its null fields.
 * addFile and deleteFile add and remove attachments. Most requests are JSON bodies built from an
 * ArrayMap with Gson.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.model.PrjContacts;
import com.lanvanex.serve.model.ProServeType;
import com.lanvanex.serve.model.Project;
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

public class UpdateProjectViewModel extends BaseViewModel {


    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();  //主设备类型
    public MutableLiveData<HttpResponse<Project>> mProjectResponse = new MutableLiveData<>();  //项目详情
    public MutableLiveData<HttpResponse<String>> mUpdateProjectResponse = new MutableLiveData<>();  //跟进后信息保存


    public MutableLiveData<HttpResponse<List<FileInfo>>> mAddFileResponse = new MutableLiveData<>();  //上传附件
    public MutableLiveData<HttpResponse<List<AppType1>>> mAppTypeResponse1 = new MutableLiveData<>();  //新增非主设备类型
    public MutableLiveData<HttpResponse<List<ProServeType>>> mAppSreveTypeResponse = new MutableLiveData<>();  //服务类型

    public UpdateProjectViewModel() {

    }

    /***
     * 查询服务类型
     */
    public void get_serveType() {
        // Takes no arguments; the list of service types arrives in mAppSreveTypeResponse.
        RetrofitHelper.getApiService().getProServType().observeForever(new DefaultObserver<>(this, mAppSreveTypeResponse));

    }


    /***
     * 查询非主设备类型
     */
    public void get_EqType1() {
        //新增添加型号用于非主设备，type=1.
        RetrofitHelper.getApiService().getEquipment_TypeList1().observeForever(new DefaultObserver<>(this, mAppTypeResponse1));
    }

    /***
     * C002
     */
    public void initTypes() {
        Map<String, Object> map = new ArrayMap<>();
        // The lookup is filtered by TypeCode.INDUSTRY_TYPE_CODE, and the list it returns fills
        // mAppTypeResponse.
        map.put("TypeCode", TypeCode.INDUSTRY_TYPE_CODE);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(new DefaultObserver<>(this, mAppTypeResponse));


    }

    /***
     * 获取项目详情
     */
    public void getProDetails(int prjInfoId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        // The project's details arrive in mProjectResponse, keyed by prjInfoId.
        RetrofitHelper.getApiService().getProjectDetails(requestBody).observeForever(new DefaultObserver<>(this, mProjectResponse));
    }


    /**
     * The result goes only to the observer passed in; no field of this view model is set.
     */
    public void getProjectContacts(String prjCode, int type,Observer<HttpResponse<List<PrjContacts>>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjCode", prjCode);
        // contactType is sent as a string, e.g. type 2 becomes "2".
        map.put("contactType", type + "");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProjectContacts(requestBody).observeForever(observer);
    }


    /***
     * 更新项目信息
     */
    public void updateProject(Project project) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // With serializeNulls, every null field of project is written as JSON null instead of
        // being dropped, so the server receives those keys too.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        RequestBody requestBody = RequestBody.create(gson.toJson(project), MediaType.parse("application/json; charset=utf-8"));
        // Unlike the other calls, this DefaultObserver also gets a third argument, true.
        RetrofitHelper.getApiService().updateProject(requestBody).observeForever(new DefaultObserver<>(this, mUpdateProjectResponse, true));
    }


    public void deleteFile(FileInfo info, Observer<HttpResponse<String>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("accessoryId", info.accessoryId);
        // The file's path goes out under the key fileName.
        map.put("fileName", info.filePath);
        map.put("attchUsage", info.attchUsage);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteFile(requestBody).observeForever(observer);
    }

    /**
     * A null file yields an empty part list, so only the PrjCode/PrjId/AttchUsage description is
     * posted.
     */
    public void addFile(String prjCode, int prjInfoId, File file) {
        List<MultipartBody.Part> multipartList = new ArrayList<>();
        if (file != null) {
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            String name = "pic";
            // Office and PDF extensions switch the part name to "doc", e.g. "plan.docx" goes as
            // "doc" and "photo.jpg" as "pic"; the match is case-sensitive, so "PLAN.PDF" stays
            // "pic".
            if (file.getName().endsWith(".doc") || file.getName().endsWith(".docx") || file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx") || file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx") || file.getName().endsWith(".pdf")) {
                //如果是文件，key改为doc
                name = "doc";
            }
            MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), requestBody);
            multipartList.add(part);
        }


        Map<String, Object> map = new ArrayMap<>();
        map.put("PrjCode", prjCode);
        map.put("PrjId", prjInfoId);
        map.put("AttchUsage", "2");
        // The description is JSON text, but it is sent with a multipart/form-data media type
        // alongside the file parts.
        RequestBody description = RequestBody.create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addFile(description, multipartList).observeForever(new DefaultObserver<>(this, mAddFileResponse));

    }


}
