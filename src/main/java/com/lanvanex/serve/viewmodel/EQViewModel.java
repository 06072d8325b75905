/*
 * Builds equipment requests from public fields and method arguments and posts them through
 * RetrofitHelper's API service. Each response is routed to one MutableLiveData by a
 * DefaultObserver built with this view model. Get_ModelBom, Get_ModelParamsInEquipment and AddEQ
 * read fields such as ModelId at call time, so callers assign those fields first. JSON bodies are
 * Gson-serialized ArrayMaps, while AddNamePlate sends a multipart upload instead.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EQList;
import com.lanvanex.serve.model.EQModelParts;
import com.lanvanex.serve.model.EQNamePlate;
import com.lanvanex.serve.model.EQTechInfo;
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
 * 手动实现网络请求的ViewModel
 */
public class EQViewModel extends BaseViewModel {

    public String eqType;
    /**
     * AddEQ sends eqTypeId, not eqType, under the JSON key eqType.
     */
    public String eqTypeId;
    public String ModelName;
    public String MaterialNo;
    public String InputMaker;
    /**
     * Read by both model lookups and by AddEQ; as an int it is 0 until assigned.
     */
    public int ModelId;
    public String Owner;
    public String NamePlate;

    public MutableLiveData<HttpResponse<EQList>> mEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EQModelParts>>> mBOMResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EQTechInfo>>> mParamsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> EquipmentDelResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EQNamePlate>> mNamePlateResponse = new MutableLiveData<>();

    public void Get_ModelBom(){
        RetrofitHelper.getApiService().Get_ModelBom(ModelId).
                observeForever(new DefaultObserver<>(this, mBOMResponse));
    }

    public void Get_ModelParamsInEquipment(){
        RetrofitHelper.getApiService().Get_ModelParamsInEquipment(ModelId).
                observeForever(new DefaultObserver<>(this, mParamsResponse));
    }

    /**
     * Page size is fixed at 10, so pageIndex 2 with search "pump" posts Search "pump", PageIndex 2
     * and PageSize 10; ArrayMap orders keys by hash, so JSON field order need not match the put
     * order.
     */
    public void GetEQList(String search, int pageIndex) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("Search", search);
        map.put("PageIndex", pageIndex);
        map.put("PageSize", 10);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().By_Equipment_List(body)
                .observeForever(new DefaultObserver<>(this, mEQResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Merges the public fields with the caller's BOM rows, parameters and name plate into one
     * body; by Gson's defaults, fields still null are left out of the JSON rather than sent as
     * null.
     */
    public void AddEQ(List<EQModelParts> boms, List<EQTechInfo> params, String namePlate) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("modelId", ModelId);
        map.put("ModelName", ModelName);
        map.put("owner", Owner);
        map.put("eqType", eqTypeId);//String
        map.put("MaterialNo", MaterialNo);//String
        // Map keys are case-sensitive, so namePlate from the field and NamePlate from the
        // parameter become two separate entries.
        map.put("namePlate", NamePlate);
        map.put("Boms", boms);
        map.put("Params", params);
        map.put("NamePlate", namePlate);
        map.put("maker", InputMaker);//String

        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Equipment_Add1(body)
                .observeForever(new DefaultObserver<>(this, mAddEQResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The body holds only the id, so FileId 7 posts FileId 7; unlike the list and add calls, no
     * LOADING_COMPLETE action is passed to the observer.
     */
    public void Equipment_Del(int FileId)
    {
        Map<String, Object> map = new ArrayMap<>();
        map.put("FileId", FileId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Equipment_Del(body).
                observeForever(new DefaultObserver<>(this, EquipmentDelResponse));
    }

    /**
     * The file is uploaded as a single part named files under its own file name, and the
     * EQNamePlate result arrives in mNamePlateResponse.
     */
    public void AddNamePlate(File file){
        List<MultipartBody.Part> Files = new ArrayList<>();
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        Files.add(MultipartBody.Part.createFormData("files",file.getName(),fileBody));
        Map<String, Object> map = new ArrayMap<>();
        RequestBody json = RequestBody.create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().AddNamePlateMapNew(Files).
                observeForever(new DefaultObserver<>(this, mNamePlateResponse));

    }

}
