/*
 * Backs the repair check screen: it loads the check record and its photos, uploads and deletes
 * photos, and saves work order text. getPrjImg and addPicture both publish image lists into
 * mAddFileResponse, so the view sees fetched and newly uploaded photos through one LiveData.
 * getPrjImg and getRepairCheck send the same parameterOne/parameterTwo body to different
 * endpoints.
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
public class RepairCheckViewModel extends BaseViewModel {
    /**
     * Shared by getPrjImg and addPicture; whichever reply arrives last becomes the current value.
     */
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<EquipmentParts>> mRepairCheckResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData();

    public void getPrjImg(int id) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", id);
        // parameterTwo is the constant 8, the same number addPicture sends as ProcessTypeCode.
        params.put("parameterTwo", 8);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPrjImg(requestBody).observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * Unlike the version in RepairCheckDetailsViewModel, this fixes ProjectPieceId at 0 and takes
     * serviceStep from the caller.
     */
    public void addPicture(int projectInfoId, int serviceStep, File file, String[] textList) {
        final List<MultipartBody.Part> parts = new ArrayList<>();
        final RequestBody body = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        // file must be non-null, and only its base name becomes the part filename.
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));

        Map<String, Object> params = new ArrayMap<>();
        params.put("ProjectInfoId", projectInfoId);
        params.put("PhotoPurpose", PhotoPurpose.POST_REPAIR_INSPECTION.getCode());
        params.put("ProcessTypeCode", 8);
        params.put("ProjectPieceId", 0);
        params.put("ServiceStep", serviceStep);
        params.put("Status", 1);
        params.put("TextList", textList);

        String jsonStr = new Gson().toJson(params);

        // The JSON text is wrapped with the multipart/form-data type, not application/json, and
        // passed as a separate argument from the file parts.
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addPicture(requestBody, parts).observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    public void deletePicture(int id, Observer<HttpResponse<String>> observer) {
        Map<String, Object> params = new ArrayMap<>();
        // The key has a capital P, unlike the lowercase parameterOne in this class's other bodies;
        // keys go out exactly as written.
        params.put("ParameterOne", id);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // There is no DefaultObserver here, so only the caller's observer receives the result.
        RetrofitHelper.getApiService().deletePicture(requestBody).observeForever(observer);
    }

    public void getRepairCheck(int id) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", id);
        params.put("parameterTwo", 8);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // The body matches getPrjImg's, but the reply is a single EquipmentParts published to
        // mRepairCheckResponse.
        RetrofitHelper.getApiService().getDevice(requestBody).observeForever(new DefaultObserver<>(this, mRepairCheckResponse));
    }

    /**
     * The argument order is swapped in the body: content goes to parameterOne and workOrderId to
     * parameterTwo.
     */
    public void saveWorkOrderRecords(int workOrderId, String content) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", content);
        params.put("parameterTwo", workOrderId);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // The result goes to mSaveWorkOrderRecordsResponse through DefaultObserver.
        RetrofitHelper.getApiService().saveWorkOrderRecords(requestBody).observeForever(new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }
}
