/*
 * Builds the requests for a custom process's photos, check list and work-order records, and hands
 * each one to the API service. Every method turns its arguments into a Gson-serialized map, wraps
 * it as an OkHttp RequestBody and calls RetrofitHelper.getApiService(); uploads also add the file
 * as a multipart part. Most calls pair the returned LiveData with one of the four public fields
 * through a DefaultObserver built with this view model. deletePicture and updateProcessCheck
 * instead register the caller's own Observer. getPrjImg and two addPicture overloads share
 * mAddFileResponse, so its watchers receive both fetched image lists and upload replies.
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

public class CustomProcessViewModel extends BaseViewModel {

    /**
     * Shared by getPrjImg and the project-photo addPicture overloads; nothing in the value itself
     * shows which of those requests produced it.
     */
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();
    /**
     * Filled only through the processCheckId overload of addPicture, which keeps check-item
     * uploads apart from the project photos in mAddFileResponse.
     */
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddCheckFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProcessCheck>>> mGetCustomProcessCheckListResponse = new MutableLiveData<>();

    /**
     * Sends both ints as a JSON object; for example, (12, 3) becomes parameterOne 12 and
     * parameterTwo 3.
     */
    public void getPrjImg(int parameterOne, int parameterTwo) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("parameterOne", parameterOne);
        param.put("parameterTwo", parameterTwo);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        // observeForever keeps the observer attached whatever the lifecycle state, until it is
        // removed.
        RetrofitHelper.getApiService().getPrjImg(body)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * Marked deprecated. The caller chooses photoPurpose, while ProjectPieceId and ServiceStep are
     * fixed at 0 and Status at 1; the five-argument overload below fixes the purpose and takes the
     * step instead.
     */
    @Deprecated
    public void addPicture(int projectInfoId, int processTypeCode, int photoPurpose, File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.Companion.create(file,
                MediaType.parse("multipart/form-data"));
        // Exactly one file per call, sent as a part named "files" with the file's own name as its
        // filename.
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));

        Map<String, Object> param = new ArrayMap<>();
        param.put("ProjectInfoId", projectInfoId);
        param.put("PhotoPurpose", photoPurpose);
        param.put("ProcessTypeCode", processTypeCode);
        param.put("ProjectPieceId", 0);
        param.put("ServiceStep", 0);
        param.put("Status", 1);

        // The field map travels as a separate JSON text body, passed as the first argument of
        // addPicture next to the file parts.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().addPicture(body, parts)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * Sends the bare processCheckId string as the accompanying body, not a JSON map, and reports
     * to mAddCheckFileResponse rather than mAddFileResponse.
     */
    public void addPicture(String processCheckId, File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.Companion.create(file,
                MediaType.parse("multipart/form-data"));
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));
        RequestBody body = RequestBody.Companion.create(processCheckId,
                MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addPicture(body, parts).observeForever(new DefaultObserver<>(this, mAddCheckFileResponse));
    }

    public void addPicture(int projectInfoId, int processTypeCode, int serviceStep,
                            File file, String[] textList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.Companion.create(file,
                MediaType.parse("multipart/form-data"));
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));

        Map<String, Object> param = new ArrayMap<>();
        param.put("ProjectInfoId", projectInfoId);
        // Purpose is always the maintenance-photo code here. Gson writes textList as a JSON array
        // under TextList; for example, {"a","b"} becomes ["a","b"].
        param.put("PhotoPurpose", PhotoPurpose.MAINTENANCE_PHOTOS.getCode());
        param.put("ProcessTypeCode", processTypeCode);
        param.put("ProjectPieceId", 0);
        param.put("ServiceStep", serviceStep);
        param.put("Status", 1);
        param.put("TextList", textList);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().addPicture(body, parts)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * The result goes straight to the caller's observer, with no DefaultObserver or LiveData field
     * in between. The picture id is sent as ParameterOne, with a capital P, unlike getPrjImg's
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

    public void getCustomProcessCheckList(int prjInfoId, String processCode) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("prjInfoId", prjInfoId);
        param.put("processCode", processCode);
        // Page 1 with a page size of 9999 asks for the whole check list in a single page.
        param.put("pageIndex", 1);
        param.put("pageSize", 9999);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustomProcessCheckList(body)
                .observeForever(new DefaultObserver<>(this, mGetCustomProcessCheckListResponse));
    }

    /**
     * The id argument is sent as pieceProcessesId. As with deletePicture, the caller's observer
     * receives the HttpResponse<ProcessCheck> directly.
     */
    public void updateProcessCheck(int prjInfoId, String processCode, int id, int status,
                                   Observer<HttpResponse<ProcessCheck>> result) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("prjInfoId", prjInfoId);
        param.put("pieceProcessesId", id);
        param.put("status", status);
        param.put("processCode", processCode);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateProcessCheck(body)
                .observeForever(result);
    }

    public void saveWorkOrderRecords(int workOrderId, String content) {
        Map<String, Object> param = new ArrayMap<>();
        // The content goes under parameterOne and the work order id under parameterTwo, the reverse
        // of the argument order. The server matches on these names.
        param.put("parameterOne", content);
        param.put("parameterTwo", workOrderId);

        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().saveWorkOrderRecords(body)
                .observeForever(new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }
}
