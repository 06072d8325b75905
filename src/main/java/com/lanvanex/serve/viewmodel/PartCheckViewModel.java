/*
 * Handles the part-inspection requests of a project: it submits a checked part with photos,
 * uploads or deletes photos, updates or removes parts, and loads fault descriptions, measurement
 * lists and single-part data. Upload methods build one multipart part named "files" for each file
 * and add the other fields as one Gson-made JSON body. The plain requests send a UTF-8 JSON body.
 * Most replies go to a DefaultObserver given this view model and a public LiveData field. The
 * multi-file upload, photo delete and measure delete instead take a caller-supplied Observer,
 * which is the only one that gets their reply.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.Parts;
import com.lanvanex.serve.model.PartsParameter;
import com.lanvanex.serve.model.PieceFaultDescribe;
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

public class PartCheckViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<String>> mAddPartCheckResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUpdateProjectPartsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<PieceFaultDescribe>>> mGetPieceFaultFilesResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<PartsParameter>>> mGetMeasureListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EquipmentParts.Part>> mGetSinglePartsInformationResponse = new MutableLiveData<>();


    /**
     * Submits a checked part. Each file becomes a "files" form part named after the file, and the
     * other fields travel together as one JSON text. Type 1, Status 0, MaintWays 0 and empty
     * MaintDesc and RecheckDesc are fixed here, so only the caller's inspection data varies. Gson
     * nests partsParameters and textList as JSON arrays.
     */
    public void addPartCheck(int projectInfoId, String companyName, String specifications, int amount, int pieceId,
                             String pieceName, String checkDesc, int maintType, List<File> files, List<Parts.ParamsData> partsParameters,
                             String[] textList) {

        List<MultipartBody.Part> parts = new ArrayList<>();
        // With files null the request still goes out, just with no file parts.
        if (files != null) {
            for (File file : files) {
                RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                String name = file.getName();
                parts.add(MultipartBody.Part.createFormData("files", name, requestFile));
            }
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("ProjectInfoId", projectInfoId);
        params.put("CompanyNme", companyName);
        params.put("Specifications", specifications);
        params.put("Amount", amount);
        params.put("PieceId", pieceId);
        params.put("PieceName", pieceName);
        params.put("Type", 1);
        params.put("CheckDesc", checkDesc);
        params.put("Status", 0);
        params.put("MaintType", maintType);
        params.put("MaintDesc","");
        params.put("MaintWays", 0);
        params.put("RecheckDesc", "");
        params.put("partsParameters", partsParameters);
        params.put("TextList", textList);

        String strParams = new Gson().toJson(params);
        // The JSON text is wrapped with a multipart/form-data media type so that it can travel in
        // the same call as the file parts.
        RequestBody body = RequestBody.Companion.create(strParams, MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().insertPartCheck(body, parts).observeForever(new DefaultObserver<>(this, mAddPartCheckResponse));
    }

    /**
     * Uploads one photo with PhotoPurpose CHECK_BEFORE_REPAIR's code, ProcessTypeCode 1,
     * ServiceStep 0 and Status 1, and the reply goes to mAddFileResponse. file must not be null,
     * because its name is read directly.
     */
    public void addPicture(int projectInfoId, int projectPieceId, File file, String[] textList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        String name = file.getName();
        parts.add(MultipartBody.Part.createFormData("files", name, requestFile));

        Map<String, Object> params = new ArrayMap<>();
        params.put("ProjectInfoId", projectInfoId);
        params.put("PhotoPurpose", PhotoPurpose.CHECK_BEFORE_REPAIR.getCode());
        params.put("ProcessTypeCode", 1);
        params.put("ProjectPieceId", projectPieceId);
        params.put("ServiceStep", 0);
        params.put("Status", 1);
        params.put("TextList", textList);

        String strParams = new Gson().toJson(params);

        RequestBody body = RequestBody.Companion.create(strParams, MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addPicture(body, parts).observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * Multi-file overload with the same fields as the single-file version. It calls
     * addRangePicture instead and hands the reply only to the given observer, leaving
     * mAddFileResponse untouched. A null list uploads no files.
     */
    public void addPicture(int projectInfoId, int projectPieceId, List<File> files, String[] textList,
                           Observer<HttpResponse<List<EquipmentParts.PartImg>>> observer) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                String name = file.getName();
                parts.add(MultipartBody.Part.createFormData("files", name, requestFile));
            }
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("ProjectInfoId", projectInfoId);
        params.put("PhotoPurpose", PhotoPurpose.CHECK_BEFORE_REPAIR.getCode());
        params.put("ProcessTypeCode", 1);
        params.put("ProjectPieceId", projectPieceId);
        params.put("ServiceStep", 0);
        params.put("Status", 1);
        params.put("TextList", textList);

        String strParams = new Gson().toJson(params);

        RequestBody body = RequestBody.Companion.create(strParams, MediaType.parse("multipart/form-data"));
        // observeForever has no lifecycle owner, so the caller's observer stays registered until
        // it is removed with removeObserver.
        RetrofitHelper.getApiService().addRangePicture(body, parts).observeForever(observer);
    }

    /**
     * Sends the whole part object as JSON, so every field Gson serializes on EquipmentParts.Part
     * is submitted. The reply shares mUpdateProjectPartsResponse with deleteProjectParts, so
     * watching that field alone does not tell the two calls apart.
     */
    public void updateProjectParts(EquipmentParts.Part part) {
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(part)
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateProjectParts(body).observeForever(new DefaultObserver<>(this, mUpdateProjectPartsResponse));
    }

    /**
     * Deletes using two values sent under the lower-case keys parameterOne and parameterTwo,
     * unlike deletePicture's capitalised ParameterOne.
     */
    public void deleteProjectParts(int parameterOne, int parameterTwo) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", parameterOne);
        params.put("parameterTwo", parameterTwo);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params)
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteProjectParts(body).observeForever(new DefaultObserver<>(this, mUpdateProjectPartsResponse));
    }

    /**
     * 删除现场照片
     */
    public void deletePicture(int parameterOne, Observer<HttpResponse<String>> observer) {
        // The value goes under the capitalised key ParameterOne, and the reply reaches only the
        // supplied observer.
        Map<String, Object> params = new ArrayMap<>();
        params.put("ParameterOne", parameterOne);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params)
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deletePicture(body).observeForever(observer);
    }

    /**
     * 获取部件故障描述列表
     */
    public void getPieceFaultFiles() {
        // Takes no request body, and passes ViewActionType.NONE where the other DefaultObserver
        // calls in this class pass no type.
        RetrofitHelper.getApiService().getPieceFaultFiles().observeForever(new DefaultObserver<>(this, mGetPieceFaultFilesResponse, ViewActionType.NONE));
    }

    /**
     * Loads one part using the caller's value, with parameterThree fixed at 1, the same fixed
     * value PartSelectViewModel sends.
     */
    public void getSinglePartsInformation(int parameterOne) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", parameterOne);
        params.put("parameterThree", 1);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params)
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getSinglePartsInformation(body).observeForever(new DefaultObserver<>(this, mGetSinglePartsInformationResponse));
    }

    /**
     * Both ids go straight to the service method as arguments, with no JSON body.
     */
    public void getMeasureList(int prjInfoId, int prjPieceId) {
        RetrofitHelper.getApiService().getMeasureList(prjInfoId, prjPieceId).observeForever(new DefaultObserver<>(this, mGetMeasureListResponse));
    }

    /**
     * Deletes one measurement by id; the reply goes only to the caller's observer and no LiveData
     * field here changes.
     */
    public void deleteMeasureItem(int id, Observer<HttpResponse<String>> observer) {
        RetrofitHelper.getApiService().deleteMeasureItem(id).observeForever(observer);
    }

}
