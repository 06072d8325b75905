/*
 * Sends picture, inspection-list and work-order-record requests for a project and a product.
 * getPrjImg and addPicture both report to mAddFileResponse, so an observer of that field receives
 * both the fetched list and the post-upload result and cannot tell them apart by source. The list
 * fetch and the record save each have their own field. deletePicture reports only to the observer
 * the caller passes in. Every request is built with Gson, sent through RetrofitHelper's API
 * service and observed with observeForever.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ProductInspection;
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
 * 产品检验
 */
public class ProductInspectionViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProductInspection>>> mGetProductInspectionListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();

    public void getPrjImg(int prjInfoId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", prjInfoId);
        // The second parameter is fixed at 11, the same value addPicture sends as ProcessTypeCode.
        params.put("parameterTwo", 11);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPrjImg(body).observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    public void addPicture(int prjInfoId, int serviceStep, File file, String[] textList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        parts.add(part);
        Map<String, Object> params = new ArrayMap<>();
        // Unlike the other calls here, this body uses named, capitalised keys. ProjectPieceId is
        // always 0 and Status is always 1, so only the project, step, file and text list change
        // between calls. Gson writes textList as a JSON array of strings.
        params.put("ProjectInfoId", prjInfoId);
        params.put("PhotoPurpose", PhotoPurpose.INSPECTION_FINISHED_PRODUCTS.getCode());
        params.put("ProcessTypeCode", 11);
        params.put("ProjectPieceId", 0);
        params.put("ServiceStep", serviceStep);
        params.put("Status", 1);
        params.put("TextList", textList);
        // The JSON parameters go as their own request body alongside the single "files" part, in
        // the same shape uploadAttachments uses in the details view model.
        RequestBody requestParams = RequestBody.create(new Gson().toJson(params), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addPicture(requestParams, parts).observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    public void deletePicture(int id, Observer<HttpResponse<String>> observer) {
        Map<String, Object> params = new ArrayMap<>();
        // The key is written ParameterOne with a capital P, unlike parameterOne in
        // getProductInspectionList. Gson writes map keys exactly as given, so the case is sent as
        // is.
        params.put("ParameterOne", id);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deletePicture(body).observeForever(observer);
    }

    public void getProductInspectionList(int productId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProductInspectionList(body).observeForever(new DefaultObserver<>(this, mGetProductInspectionListResponse));
    }

    /**
     * The order differs from the other calls. parameterOne carries the text and parameterTwo
     * carries the work order id.
     */
    public void saveWorkOrderRecords(int workOrderId, String content) {
        Map<String, Object> params = new ArrayMap<>();
        // For example, workOrderId 7 with content "ok" serializes to an object in which
        // parameterOne is "ok" and parameterTwo is 7.
        params.put("parameterOne", content);
        params.put("parameterTwo", workOrderId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().saveWorkOrderRecords(body).observeForever(new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }

}
