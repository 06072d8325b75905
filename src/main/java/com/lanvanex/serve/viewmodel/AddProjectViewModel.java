/*
 * Loads the option lists for a project form and uploads a new project together with its contacts
 * and attached files in one multipart request. get_EqType1, get_serveType and initTypes each fill
 * their own LiveData field. insertProject sends the project JSON as one part plus one part per
 * file and reports into mHttpResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.ProServeType;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectContacts;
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

public class AddProjectViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mHttpResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType1>>> mAppTypeResponse1 = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProServeType>>> mAppSreveTypeResponse = new MutableLiveData<>();

    /**
     * The endpoint call takes no arguments, so no request body is built.
     */
    public void get_EqType1() {
        RetrofitHelper.getApiService().getEquipment_TypeList1().observeForever(new DefaultObserver<HttpResponse<List<AppType1>>>(this, mAppTypeResponse1));
    }

    public void get_serveType() {
        RetrofitHelper.getApiService().getProServType().observeForever(new DefaultObserver<HttpResponse<List<ProServeType>>>(this, mAppSreveTypeResponse));
    }

    public void initTypes() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("TypeCode", TypeCode.INDUSTRY_TYPE_CODE);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(body).observeForever(new DefaultObserver<HttpResponse<List<AppType>>>(this, mAppTypeResponse));
    }

    public void insertProject(Project project, List<ProjectContacts> contactsAdd, List<File> files) {

        // A null files list is treated as no attachments, and an empty list gives no file parts;
        // the project JSON is sent in both cases.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                // Each file becomes its own part under the shared field name files, with the
                // file's own name as filename; two files with the same name produce two parts
                // carrying the same filename.
                RequestBody photo = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), photo));
            }
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("projectAdd", project);
        map.put("contactsAdd", contactsAdd);

        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls(); // 如果有 null 的话，还是要序列化的
        // serializeNulls also reaches into the nested Project and ProjectContacts objects, so
        // their null fields are written as explicit nulls too.
        Gson gson = builder.create();
        // The JSON is sent as a body typed multipart/form-data rather than application/json, the
        // same type the file parts use.
        RequestBody json = RequestBody.create(gson.toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().insertProject(json, parts).observeForever(new DefaultObserver<HttpResponse<String>>(this, mHttpResponse, true));
    }
}
