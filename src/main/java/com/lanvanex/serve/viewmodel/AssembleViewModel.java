/*
 * Lists, uploads and deletes project images and reads or saves description text and work order
 * records. getPrjImg and addPicture both deliver a List<EquipmentParts.PartImg> into
 * mAddFileResponse, so an observer of that field handles loads and uploads alike. deletePicture
 * reports only to an observer the caller passes in, leaving the image field unchanged. The
 * remaining calls each report into their own field.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AssembleDescription;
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

public class AssembleViewModel extends BaseViewModel {


    /**
     * Written by both getPrjImg and addPicture, since the upload reply has the same list type as
     * the load.
     */
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<AssembleDescription>> mGetAssembleDescriptionResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mUpdateAssembleDescriptionResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();

    public void getPrjImg(int parameterOne) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", parameterOne);
        // parameterTwo is fixed to 10, the same value addPicture sends as ProcessTypeCode.
        map.put("parameterTwo", 10);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPrjImg(body).observeForever(new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>(this, mAddFileResponse));
    }


    /**
     * Uploads exactly one file per call, sent as the single part named files with the file's own
     * name.
     */
    public void addPicture(int projectInfoId, int photoPurpose, File file, String[] textList) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        RequestBody photo = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), photo));

        Map<String, Object> map = new ArrayMap<>();
        // Keys here start with capitals, unlike the lower-case keys of most JSON calls in these
        // classes; ProcessTypeCode, ServiceStep and Status are fixed for every upload.
        map.put("ProjectInfoId", projectInfoId);
        map.put("PhotoPurpose", photoPurpose);
        map.put("ProcessTypeCode", 10);
        map.put("ProjectPieceId", 0); //零件Id

        map.put("ServiceStep", 3);
        map.put("Status", 1);
        // textList is written as a JSON array of strings; a null array drops the key.
        map.put("TextList", textList);

        // The metadata travels as a multipart/form-data body next to the file part, not as
        // application/json.
        RequestBody json =RequestBody.create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addPicture(json, parts).observeForever(new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>(this, mAddFileResponse));
    }


    public void deletePicture(int parameterOne, Observer<HttpResponse<String>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        // The key is ParameterOne with a capital P, unlike parameterOne in the other calls.
        map.put("ParameterOne", parameterOne);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deletePicture(body).observeForever(observer);
    }

    public void getAssembleDescription(int parameterOne){
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAssembleDescription(body).observeForever(new DefaultObserver<HttpResponse<AssembleDescription>>(this, mGetAssembleDescriptionResponse));
    }

    /**
     * Sends the text under parameterOne and the int under parameterTwo, reporting into
     * mUpdateAssembleDescriptionResponse.
     */
    @Deprecated
    public void updateAssembleDescription(String parameterOne,int parameterTwo){
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        map.put("parameterTwo",parameterTwo);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateAssembleDescription(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mUpdateAssembleDescriptionResponse));
    }

    /**
     * The body takes the arguments in the opposite order: content goes under parameterOne and
     * workOrderId under parameterTwo. For example, workOrderId 7 and content "done" send
     * {"parameterOne":"done","parameterTwo":7}, with the key order set by ArrayMap hashing.
     */
    public void saveWorkOrderRecords(int workOrderId,String content){
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",content);
        map.put("parameterTwo",workOrderId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().saveWorkOrderRecords(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mSaveWorkOrderRecordsResponse));
    }
}
