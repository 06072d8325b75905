/*
 * Fetches and edits an equipment record and uploads a nameplate attachment. Get_Eq_Details and
 * EditEQ read public fields the caller set, while AddNamePlate takes its id, position and optional
 * file as arguments and calls the service with the id and the part list. Replies go to
 * mEpDetailsResponse, mEditEQResponse and mNamePlateResponse through DefaultObserver, and only
 * EditEQ signals LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpDetails;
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

public class EQEditViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<String>> mEditEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpDetails>> mEpDetailsResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mNamePlateResponse = new MutableLiveData<>();
    public String eqId, epCode, eqTypeId;
    public String eqType;
    public String NamePlate;
    public String Owner;
    public String EqName, EqNum;
    /**
     * ModelId and FileId are strings here, so Gson writes them as JSON strings, unlike the int ids
     * in EQDetailsViewModel.
     */
    public String ModelId;
    public String FileId;
    public int eppId;

    /**
     * Looks the record up by FileId, passed directly as the call argument.
     */
    public void Get_Eq_Details() {
        RetrofitHelper.getApiService().Get_Eq_Details_List(FileId)
                .observeForever(new DefaultObserver<>(this, mEpDetailsResponse));
    }

    /**
     * EqName is sent as eqName and EqNum as EqNum, and the eqType key is filled from eqTypeId, not
     * eqType.
     */
    public void EditEQ() {

        Map<String, Object> params = new ArrayMap<>();
        params.put("modelId", ModelId);
        params.put("eqName", EqName);
        params.put("epCode", epCode);
        params.put("owner", Owner);
        params.put("eqType", eqTypeId);
        params.put("EqNum", EqNum);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EquipmentEdit(requestBody).
                observeForever(new DefaultObserver<>(this, mEditEQResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * A null file leaves the part list empty, so the service is then called with no attachment.
     */
    public void AddNamePlate(int fileId, String GPSPosition, File file) {
        List<MultipartBody.Part> image = new ArrayList<>();

        if (file != null) {
            RequestBody filed = RequestBody.create(file, MediaType.parse("multipart/form-data"));

            // Office documents and PDFs go under "doc", anything else under "pic"
            if (file.getName().endsWith(".doc") || file.getName().endsWith(".docx")
                    || file.getName().endsWith(".xls")
                    || file.getName().endsWith(".xlsx")
                    || file.getName().endsWith(".ppt")
                    || file.getName().endsWith(".pptx")
                    || file.getName().endsWith(".pdf")) {
                // For example report.pdf becomes a doc part and photo.jpg a pic part; endsWith is
                // case-sensitive, so REPORT.PDF is sent as pic.
                image.add(MultipartBody.Part.createFormData("doc", file.getName(), filed));
            } else {
                image.add(MultipartBody.Part.createFormData("pic", file.getName(), filed));

            }
        }

        Map<String, Object> param = new ArrayMap<>();
        param.put("json", eqId);
        param.put("GPSPosition", GPSPosition);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(param), MediaType.parse("multipart/form-data"));

        // The reply is stored in mNamePlateResponse without a LOADING_COMPLETE signal.
        RetrofitHelper.getApiService().AddNamePlateMap(fileId, image)
                .observeForever(new DefaultObserver<>(this, mNamePlateResponse));
    }
}
