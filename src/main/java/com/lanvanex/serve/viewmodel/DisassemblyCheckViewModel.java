/*
 * Binds a device or a named non-device to a work order, loads equipment parts and check items,
 * uploads, lists and deletes photos, and saves a work order remark. Requests are JSON bodies built
 * from maps and serialized with Gson. Most replies go through a DefaultObserver into a public
 * MutableLiveData field, while the list upload and deletion reply to an observer the caller
 * passes. Some fields are shared: getDevice and getCheckItemInfo both fill
 * mEquipmentPartsResponse, and the single-file upload and getPrjImg both fill mAddFileResponse, so
 * the latest reply replaces the earlier one.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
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

public class DisassemblyCheckViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<Boolean>> mBindDeviceResponse = new MutableLiveData<>();

    /**
     * No method in this class assigns eppId, so the caller must set it before bindDevice or
     * bindDeviceForce; if left unset, it is sent as 0.
     */
    public int eppId;

    public void bindDevice(int orderId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", eppId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        // Same endpoint and key layout as a normal bind, but the device id is read from eppId
        // instead of being taken as an argument.
        RetrofitHelper.getApiService().bindDevice(requestBody).observeForever(
                new DefaultObserver<>(this, mBindDeviceResponse));
    }


    public MutableLiveData<HttpResponse<Boolean>> mBindNoDeviceResponse = new MutableLiveData<>();

    /**
     * Saved by bindNoDevice so that bindNoDeviceForce, which takes only the order id, can resend
     * the same name.
     */
    public String deviceName;

    public void bindNoDevice(int orderId, String deviceName) {
        this.deviceName = deviceName;
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        // Sends 0 as the device id together with the name, to the same bindDevice endpoint used
        // above; the reply goes to mBindNoDeviceResponse rather than mBindDeviceResponse.
        params.put("parameterTwo", 0);
        params.put("ParameterFour", deviceName);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().bindDevice(requestBody).observeForever(
                new DefaultObserver<>(this, mBindNoDeviceResponse));
    }


    public MutableLiveData<HttpResponse<String>> mBindDeviceForceResponse = new MutableLiveData<>();

    public void bindDeviceForce(int orderId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", eppId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        // Resends the order and eppId to the force endpoint; while eppId is unchanged, it repeats
        // the last bindDevice pair.
        RetrofitHelper.getApiService().bindDeviceForce(requestBody).observeForever(
                new DefaultObserver<>(this, mBindDeviceForceResponse));
    }


    public MutableLiveData<HttpResponse<String>> mBindNoDeviceForceResponse = new MutableLiveData<>();

    public void bindNoDeviceForce(int orderId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", 0);
        params.put("ParameterFour", deviceName);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().bindDeviceForce(requestBody).observeForever(
                new DefaultObserver<>(this, mBindNoDeviceForceResponse));
    }


    public MutableLiveData<HttpResponse<String>> mUnbindDeviceResponse = new MutableLiveData<>();
    /**
     * Takes the device id as an argument rather than reading eppId.
     */
    public void unbindDeviceForce(int orderId, int deviceId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", deviceId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().unbindDeviceForce(requestBody).observeForever(
                new DefaultObserver<>(this, mUnbindDeviceResponse));
    }


    public MutableLiveData<HttpResponse<EquipmentParts>> mEquipmentPartsResponse = new MutableLiveData<>();

    /**
     * Fills the same mEquipmentPartsResponse as getCheckItemInfo, so an observer of that field
     * receives whichever of the two replied last.
     */
    public void getDevice(int orderId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", 1);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getDevice(requestBody).observeForever(
                new DefaultObserver<>(this, mEquipmentPartsResponse));
    }

    /**
     * typeId and checkItemId are sent unchanged as strings, with parameterThree fixed at 1.
     */
    public void getCheckItemInfo(int orderId, int workTaskId, String typeId, String checkItemId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", orderId);
        params.put("parameterTwo", workTaskId);
        params.put("parameterThree", 1);
        params.put("parameterFour", typeId);
        params.put("parameterFive", checkItemId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getEquipmentParts(requestBody).observeForever(
                new DefaultObserver<>(this, mEquipmentPartsResponse));
    }


    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();
    /**
     * Uploads one file as a multipart part named files, keeping the file's own name, alongside a
     * JSON metadata part; the reply goes to mAddFileResponse.
     */
    public void addPicture(int ProjectInfoId, int PhotoPurpose, File file, String[] TextList){
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        partList.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));

        Map<String, Object> params = new ArrayMap<>();
        params.put("ProjectInfoId", ProjectInfoId);
        params.put("PhotoPurpose", PhotoPurpose);
        // ProcessTypeCode, ProjectPieceId, ServiceStep and Status are fixed. Only the project, the
        // photo purpose and TextList come from the caller, and Gson writes TextList as a JSON
        // array.
        params.put("ProcessTypeCode", 1);
        params.put("ProjectPieceId", 0);
        params.put("ServiceStep", 1);
        params.put("Status", 1);
        params.put("TextList", TextList);

        String json = new Gson().toJson(params);
        // The metadata JSON is labelled multipart/form-data rather than application/json, unlike
        // the plain requests in this class.
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().addPicture(requestBody, partList).observeForever(
                new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * Same metadata as the single-file upload, but each file in the list becomes its own files
     * part, and the call goes to addRangePicture.
     */
    public void addPicture(int ProjectInfoId, int PhotoPurpose, List<File> files, String[] TextList, Observer<HttpResponse<List<EquipmentParts.PartImg>>> observer){
        List<MultipartBody.Part> partList = new ArrayList<>();
        // A null list adds no file parts; the metadata part is still sent.
        if (files != null)
            for (File file : files) {
                RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                partList.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));
            }

        Map<String, Object> params = new ArrayMap<>();
        params.put("ProjectInfoId", ProjectInfoId);
        params.put("PhotoPurpose", PhotoPurpose);
        params.put("ProcessTypeCode", 1);
        params.put("ProjectPieceId", 0);
        params.put("ServiceStep", 1);
        params.put("Status", 1);
        params.put("TextList", TextList);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("multipart/form-data"));

        // The reply goes only to the caller's observer, not to mAddFileResponse.
        RetrofitHelper.getApiService().addRangePicture(requestBody, partList).observeForever(observer);
    }


    public void getPrjImg(int projectInfoId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", projectInfoId);
        params.put("parameterTwo", 1);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        // Reuses mAddFileResponse, so the fetched image list arrives on the same field as a
        // single-file upload result.
        RetrofitHelper.getApiService().getPrjImg(requestBody).observeForever(
                new DefaultObserver<>(this, mAddFileResponse));
    }


    /**
     * The picture id is the only parameter, and the reply reaches only the observer the caller
     * passes.
     */
    public void deletePicture(int id, Observer<HttpResponse<String>> observer) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("ParameterOne", id);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().deletePicture(requestBody).observeForever(observer);
    }

    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();
    public void saveWorkOrderRecords(int orderId, String remark) {
        Map<String, Object> params = new ArrayMap<>();
        // The order is reversed from the other calls here: the remark goes in parameterOne and the
        // order id in parameterTwo.
        params.put("parameterOne", remark);
        params.put("parameterTwo", orderId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().saveWorkOrderRecords(requestBody).observeForever(
                new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }
}
