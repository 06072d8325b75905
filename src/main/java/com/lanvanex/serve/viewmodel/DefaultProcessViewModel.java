/*
 * Builds the requests for a default process: fetching project images, uploading one maintenance
 * photo with its text list, deleting a photo and saving a work-order record. Each method
 * serializes a small ArrayMap with Gson into a RequestBody and calls
 * RetrofitHelper.getApiService(). getPrjImg and addPicture both report through mAddFileResponse,
 * saveWorkOrderRecords through mSaveWorkOrderRecordsResponse, and deletePicture straight to the
 * caller's Observer. Every LiveData is attached with observeForever, so its observer stays
 * registered whatever the lifecycle state until removed.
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

public class DefaultProcessViewModel extends BaseViewModel {

    /**
     * Holds both the image lists fetched by getPrjImg and the upload replies from addPicture,
     * whichever was set last.
     */
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();

    public void getPrjImg(int parameterOne, int parameterTwo) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("parameterOne", parameterOne);
        param.put("parameterTwo", parameterTwo);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPrjImg(body)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    public void addPicture(int projectInfoId, int processTypeCode, int serviceStep,
                           File file, String[] textList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.Companion.create(file,
                MediaType.parse("multipart/form-data"));
        // One file per call, sent as a part named "files" that carries the file's own name.
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));

        Map<String, Object> param = new ArrayMap<>();
        param.put("ProjectInfoId", projectInfoId);
        // PhotoPurpose is fixed to the maintenance-photo code, ProjectPieceId to 0 and Status to
        // 1; only the project, process type, step, file and texts vary between calls.
        param.put("PhotoPurpose", PhotoPurpose.MAINTENANCE_PHOTOS.getCode());
        param.put("ProcessTypeCode", processTypeCode);
        param.put("ProjectPieceId", 0);
        param.put("ServiceStep", serviceStep);
        param.put("Status", 1);
        param.put("TextList", textList);

        // The JSON map goes out as its own body, alongside the file part.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().addPicture(body, parts)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * There is no LiveData field here: the caller's observer receives the HttpResponse<String>
     * directly. The id is sent as ParameterOne, with a capital P, unlike getPrjImg's lowercase
     * parameterOne.
     */
    public void deletePicture(int pictureID, Observer<HttpResponse<String>> observer) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("ParameterOne", pictureID);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deletePicture(body).observeForever(observer);
    }

    public void saveWorkOrderRecords(int workOrderId, String content) {
        Map<String, Object> param = new ArrayMap<>();
        // The content goes under parameterOne and the work order id under parameterTwo, the reverse
        // of the argument order.
        param.put("parameterOne", content);
        param.put("parameterTwo", workOrderId);

        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().saveWorkOrderRecords(body)
                .observeForever(new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }
}
