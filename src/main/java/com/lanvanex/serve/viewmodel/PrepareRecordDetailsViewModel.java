/*
 * Builds and sends the network requests for a preparation-work record. It can create a record with
 * attached files, edit or delete a record's description, and upload or delete photos. Each method
 * puts its arguments in a Map, turns the map into an OkHttp RequestBody with Gson, adds file parts
 * where needed, and calls the matching RetrofitHelper API method. Results go either to one of the
 * two public LiveData fields, through a DefaultObserver built with this view model, or straight to
 * an Observer the caller passes in. Apart from those two fields, the class keeps no state between
 * calls.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置规划/准备工作记录
 */
public class PrepareRecordDetailsViewModel extends BaseViewModel {
    /**
     * Receives the results of setPrepareRecord, updatePrepareRecord and deletePrepareRecord alike.
     * An observer of this field cannot tell from the field alone which of the three requests a
     * value answers.
     */
    public MutableLiveData<HttpResponse<String>> mSetPrepareRecordResponse = new MutableLiveData<>();
    /**
     * Receives results only from the single-file addPicture; the multi-file overload reports to
     * the caller's Observer instead.
     */
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();

    /**
     * 设置项目计划工作准备记录
     *
     * @param projectInfoId 项目编号
     * @param remark        说明
     */
    public void setPrepareRecord(int projectInfoId, int prjRecordId, String remark, String[] textList, List<File> files) {
        // Stays empty when files is null, so the record is still sent, just without any file
        // parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                RequestBody photoRequestBody = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                // Every part uses the same form field name "files" plus the file's own name, so
                // two files with the same name give two parts with the same filename. OkHttp reads
                // the file contents when it writes the request, so each file must still exist at
                // that point.
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), photoRequestBody));
            }
        }
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("ProjectInfoId", projectInfoId);
        paramsMap.put("PrjRecordId", prjRecordId);
        paramsMap.put("Remark", remark);
        paramsMap.put("TextList", textList);
        // Gson leaves out map entries whose value is null, so a null remark or textList drops that
        // key from the JSON. A textList of {"a","b"} becomes the JSON array ["a","b"]. The JSON
        // text is sent as a body labelled multipart/form-data, alongside the file parts.
        RequestBody imgBody = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService()
                .setPrepareRecord(imgBody, parts)
                .observeForever(new DefaultObserver<>(this, mSetPrepareRecordResponse));
    }

    public void updatePrepareRecord(int prjDescribeId, String describe) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjDescribeId", prjDescribeId);
        paramsMap.put("describe", describe);
        // Unlike setPrepareRecord, this request is a plain JSON body with no file parts.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .updatePrepareRecord(body).observeForever(new DefaultObserver<>(this, mSetPrepareRecordResponse));
    }

    /**
     * 删除准备工作记录
     *
     * @param prjDescribeId 记录ID
     */
    public void deletePrepareRecord(int prjDescribeId) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("prjDescribeId", prjDescribeId);
        // Sends only the record id; the response goes to the same LiveData as the create and
        // update calls.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .deletePrepareRecord(body).observeForever(new DefaultObserver<>(this, mSetPrepareRecordResponse));
    }

    public void deletePicture(int parameterOne, Observer<HttpResponse<String>> observer) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("ParameterOne", parameterOne);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        // The caller's observer is attached directly with observeForever, so no LiveData field of
        // this class changes and the caller handles every outcome.
        RetrofitHelper.getApiService()
                .deletePicture(body).observeForever(observer);
    }

    /**
     * 上传单张工作前照片
     */
    public void addPicture(int projectInfoId, int prjDescribeId, File file, String[] textList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // file must not be null, because file.getName() on the next line would throw
        // NullPointerException.
        RequestBody photoRequestBody = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), photoRequestBody));
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("ProjectInfoId", projectInfoId);// 项目ID
        // Both addPicture overloads tag the upload with the BEFORE_WORK purpose code and the fixed
        // values 0, 0 and 1 below. They differ only in file count, API method and where the result
        // goes.
        paramsMap.put("PhotoPurpose", PhotoPurpose.BEFORE_WORK.getCode());// 上传的目的
        paramsMap.put("ProcessTypeCode", 0);// 工序编号
        paramsMap.put("PrjDescribeId", prjDescribeId);// 项目准备计划表id
        paramsMap.put("ServiceStep", 0);//工序key
        paramsMap.put("Status", 1);
        paramsMap.put("TextList", textList);
        RequestBody imgBody = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("multipart/form-data"));
        // The single file goes through addPicture, and its result reaches mAddFileResponse through
        // DefaultObserver.
        RetrofitHelper.getApiService()
                .addPicture(imgBody, parts)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    public void addPicture(int projectInfoId, int prjDescribeId, List<File> files, String[] textList, Observer<HttpResponse<List<EquipmentParts.PartImg>>> observer) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null list gives zero file parts, and the request is still sent with only the JSON
        // metadata.
        if (files != null) {
            for (File file : files) {
                RequestBody photoRequestBody = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), photoRequestBody));
            }
        }
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("ProjectInfoId", projectInfoId);// 项目ID
        paramsMap.put("PhotoPurpose", PhotoPurpose.BEFORE_WORK.getCode());// 上传的目的
        paramsMap.put("ProcessTypeCode", 0);// 工序编号
        paramsMap.put("PrjDescribeId", prjDescribeId);// 项目准备计划表id
        paramsMap.put("ServiceStep", 0);//工序key
        paramsMap.put("Status", 1);
        paramsMap.put("TextList", textList);
        RequestBody imgBody = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("multipart/form-data"));
        // Sent through addRangePicture; the result goes only to the supplied observer, not to
        // mAddFileResponse.
        RetrofitHelper.getApiService()
                .addRangePicture(imgBody, parts)
                .observeForever(observer);
    }
}
