/*
 * Sends photo and part edits for one inspected part. addPicture uploads a single file as a
 * multipart part alongside a JSON body, and updateProjectParts posts a whole part entity; both
 * publish into this class's LiveData fields. deletePicture instead hands its result straight to
 * the caller's observer.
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
 * 维修检查
 */
public class RepairCheckDetailsViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<String>> mUpdateProjectPartsResponse = new MutableLiveData();

    /**
     * Tags the photo with the given projectPieceId and a fixed ServiceStep of 0. file must be
     * non-null, since its name is read.
     */
    public void addPicture(int projectInfoId, int projectPieceId, File file, String[] textList) {
        final List<MultipartBody.Part> parts = new ArrayList<>();
        final RequestBody body = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        // Only file.getName() is sent as the part filename, so a file at /x/a.jpg goes out as
        // a.jpg.
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));

        Map<String, Object> params = new ArrayMap<>();
        params.put("ProjectInfoId", projectInfoId);
        params.put("PhotoPurpose", PhotoPurpose.POST_REPAIR_INSPECTION.getCode());
        params.put("ProcessTypeCode", 8);
        params.put("ProjectPieceId", projectPieceId);
        params.put("ServiceStep", 0);
        params.put("Status", 1);
        // Gson writes the String array as a JSON array inside the body.
        params.put("TextList", textList);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addPicture(requestBody, parts).observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    public void deletePicture(int id, Observer<HttpResponse<String>> observer) {
        Map<String, Object> params = new ArrayMap<>();
        // The key is capitalised as ParameterOne, and JSON keys are sent exactly as written.
        params.put("ParameterOne", id);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // The reply goes only to the passed observer, not to any field here, so each caller
        // handles its own result.
        RetrofitHelper.getApiService().deletePicture(requestBody).observeForever(observer);
    }

    public void updateProjectParts(EquipmentParts.Part entity) {
        // Gson serializes the entity's fields, so the body keys follow the field names of
        // EquipmentParts.Part.
        String jsonStr = new Gson().toJson(entity);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateProjectParts(requestBody).observeForever(new DefaultObserver<>(this, mUpdateProjectPartsResponse));
    }

}
