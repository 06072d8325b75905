/*
 * Drives the repair-project screens: two type-list lookups, a lookup of one repair project, and
 * creation of a repair project with attached files. Each method builds its request, calls one
 * RetrofitHelper API method, and hands the reply to a DefaultObserver together with one of the
 * four LiveData fields. Each field is passed to exactly one method's observer. The lookups send a
 * JSON body, while insertProjectRepeat sends a JSON body plus one multipart part per file.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectContacts;
import com.lanvanex.serve.model.ProjectRepair;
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

public class ProjectRepairViewModel extends BaseViewModel {

    /**
     * 维修集合
     */
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse
            = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<ProjectRepair>> mProjectRepairResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mInsertProjectRepeatResponse
            = new MutableLiveData<>();

    /**
     * Tied to get_EqType1, which sends no request body, unlike initTypes, which feeds
     * mAppTypeResponse.
     */
    public MutableLiveData<HttpResponse<List<AppType1>>> mAppTypeResponse1
            = new MutableLiveData<>();
    /**
     * 获取维修类型
     */
    public void get_EqType1() {
        RetrofitHelper.getApiService()
                .getEquipment_TypeList1()
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse1));
    }

    /**
     * 获取维修集合类型
     */
    public void initTypes() {

        Map<String, Object> map = new ArrayMap<>();
        // The type code comes from the TypeCode constants rather than from a caller argument, so
        // this list is always requested for that one code.
        map.put("TypeCode", TypeCode.INDUSTRY_TYPE_CODE);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getTypeList(requestBody)
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * 获取维修项目信息
     *
     * @param projectInfoId
     * @param prjCode
     */
    public void getProjectRepairInfo(int projectInfoId,
                                     String prjCode) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", projectInfoId);
        // A null prjCode drops the key from the JSON, because default Gson omits null map values.
        map.put("prjCode", prjCode);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getProjectRepairInfo(requestBody)
                .observeForever(new DefaultObserver<>(this, mProjectRepairResponse));
    }

    /**
     * 新增维修类型项目
     *
     * @param project
     * @param contactsAdd
     * @param files
     */
    public void insertProjectRepeat(Project project,
                                    List<ProjectContacts> contactsAdd,
                                    List<File> files) {

        List<MultipartBody.Part> mParts = new ArrayList<>();
        // A null or empty files list yields no file parts, but the JSON body is still sent.
        if (files != null) {
            for (File it : files) {
                RequestBody requestBody = RequestBody.Companion.create(it,
                        okhttp3.MediaType.parse("multipart/form-data"));
                // Every file uses the same form field name, files, and keeps its own file name.
                // Two files with the same name therefore produce two parts with identical file
                // names.
                mParts.add(MultipartBody.Part.createFormData("files", it.getName(), requestBody));
            }
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("projectAdd", project);
        map.put("contactsAdd", contactsAdd);

        GsonBuilder builder = new GsonBuilder();
        // serializeNulls makes null fields of project, and a null contactsAdd, appear as JSON null
        // instead of being dropped. None of the other requests in these view models do this.
        builder.serializeNulls();

        Gson gson = builder.create();

        RequestBody requestBody = RequestBody.Companion.create(
                gson.toJson(map),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService()
                .insertProjectRepeat(requestBody, mParts)
                .observeForever(new DefaultObserver<>(this, mInsertProjectRepeatResponse));
    }


}
