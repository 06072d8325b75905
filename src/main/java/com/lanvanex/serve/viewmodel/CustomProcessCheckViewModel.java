/*
 * Handles maintenance photos and confirmation of a project process step. addPicture sends a
 * multipart request holding one file part and one JSON part, and reports into mAddFileResponse.
 * deletePicture and updateProcessCheck report to an Observer the caller supplies. Nothing here
 * orders the calls, so a caller that uploads and then confirms has to wait for the upload reply
 * itself.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ProcessCheck;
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

public class CustomProcessCheckViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();

    /**
     * 保养照片
     */
    public void addPicture(int projectInfoId, int projectPieceId,int processTypeCode,  File file, String[] textList) {
        List<MultipartBody.Part> fileList = new ArrayList<>();
        // The file becomes the single part named "files", carrying its own file name; a null file
        // throws before any request is sent.
        RequestBody requestBody = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        fileList.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        Map<String, Object> map = new ArrayMap<>();
        map.put("ProjectInfoId", projectInfoId);
        // PhotoPurpose is always the maintenance-photo code, and ServiceStep 2 and Status 1 are
        // the same for every upload from this method.
        map.put("PhotoPurpose",   PhotoPurpose.MAINTENANCE_PHOTOS.getCode());
        map.put("ProcessTypeCode", processTypeCode);
        map.put("ProjectPieceId",projectPieceId);
        map.put("ServiceStep", 2);
        map.put("Status",  1);
        // Gson writes textList as a JSON array of strings inside the metadata part.
        map.put("TextList", textList);
        // The metadata JSON is labelled multipart/form-data rather than application/json and goes
        // to addPicture alongside the file list.
        RequestBody json = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addPicture(json, fileList).observeForever(new DefaultObserver<>(CustomProcessCheckViewModel.this, mAddFileResponse));
    }

    /**
     *删除照片
     */
    public void deletePicture(int parameterOne, Observer<HttpResponse<String>> observer){
        Map<String, Object> map = new ArrayMap<>();
        map.put("ParameterOne", parameterOne);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8" ));
        // The caller's observer is registered with observeForever, so it is not tied to any
        // lifecycle, and nothing here removes it.
        RetrofitHelper.getApiService().deletePicture(requestBody).observeForever(observer);
    }

    /**
     *确认保养
     */
    public void updateProcessCheck(int prjInfoId, final String processCode,int pieceProcessesId, int status, Observer<HttpResponse<ProcessCheck>> observer){
        // The result goes to observer rather than to a LiveData field of this model.
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        map.put("pieceProcessesId", pieceProcessesId);
        map.put("status", status);
        map.put("processCode",   processCode);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8" ));
        RetrofitHelper.getApiService().updateProcessCheck(requestBody).observeForever(observer);
    }



}
