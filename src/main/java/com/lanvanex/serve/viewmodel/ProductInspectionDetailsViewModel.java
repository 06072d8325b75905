/*
 * Sends requests to fetch, save and attach files to one inspection record, and none of the methods
 * returns a value. Each method packs its arguments into a JSON or multipart body and sends it
 * through RetrofitHelper's API service. The returned LiveData is observed forever by a
 * DefaultObserver bound to one of the three public fields, so screens read results from those
 * fields. The fetch and upload calls identify the record by the same prjInfoId and processType
 * pair. deleteFile is the exception: the caller supplies the observer and no field is touched.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.model.ProductInspectionAttachment;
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
 * 产品检验详情
 */
public class ProductInspectionDetailsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<ProductInspection>> mGetCheckRecordResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProductInspectionAttachment>>> mProductInspectionAttachmentResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSaveCheckRecordResponse = new MutableLiveData<>();

    public void getCheckRecord(int prjInfoId, int processType) {
        // The two ids are sent under the generic keys parameterOne and parameterTwo, so swapping
        // the arguments would still send a well-formed request with the values reversed.
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", prjInfoId);
        params.put("parameterTwo", processType);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        // observeForever registers the observer without a lifecycle owner, so it stays attached
        // until it is removed, whatever state the screen is in.
        RetrofitHelper.getApiService().getCheckRecord(body).observeForever(new DefaultObserver<>(this, mGetCheckRecordResponse));
    }

    public void uploadAttachments(int prjInfoId, int processType, File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each call uploads exactly one file, as a single part named "files". OkHttp reads the
        // file contents when the request is written, so the file must still exist at that point.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        parts.add(part);
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", prjInfoId);
        params.put("parameterTwo", processType);
        // The ids travel as a separate JSON body next to the file part rather than as form fields.
        RequestBody paramsBody = RequestBody.create(new Gson().toJson(params), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().uploadAttachments(paramsBody, parts).observeForever(new DefaultObserver<>(this, mProductInspectionAttachmentResponse));
    }

    public void deleteFile(int fileId, int prjInfoId, Observer<HttpResponse<String>> observer) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", fileId);
        params.put("parameterTwo", prjInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        // The result goes straight to the caller's observer, and none of this view model's fields
        // is updated.
        RetrofitHelper.getApiService().deleteAttachments(body).observeForever(observer);
    }

    public void saveCheckRecord(ProductInspection productInspection) {
        RequestBody body = RequestBody.create(new Gson().toJson(productInspection), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().saveCheckRecord(body).observeForever(new DefaultObserver<>(this, mSaveCheckRecordResponse));
    }

}
