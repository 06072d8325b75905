/*
 * Lists, adds, edits and deletes material entries for a project. Callers set PrjInfoId,
 * MaterialId, PlanQuantity and unitPrice first, because each method builds its request from those
 * fields rather than from arguments. Each method then hands the reply, with its own LiveData, to a
 * DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加物料
 */
public class MaterialViewModel extends BaseViewModel {

    /**
     * 项目标识
     */
    public int PrjInfoId;
    /**
     * 物料标识
     */
    public int MaterialId;
    /**
     * Quantity and price are kept as strings and go out as JSON strings, e.g. "2.5" rather than
     * 2.5, and plain Gson leaves a null one out of the body.
     */
    public String PlanQuantity;
    public String unitPrice;
    /**
     * 添加物料
     */
    public MutableLiveData<HttpResponse<String>> mAddMaterialResponse = new MutableLiveData<>();
    /**
     * 编辑物料
     */
    public MutableLiveData<HttpResponse<String>> mEditMaterialResponse = new MutableLiveData<>();
    /**
     * 删除物料
     */
    public MutableLiveData<HttpResponse<String>> mMaterialDeleteResponse = new MutableLiveData<>();
    /**
     * 查询物料列表
     */
    public MutableLiveData<HttpResponse<List<Material>>> mMaterialResponse = new MutableLiveData<>();

    /**
     * 查询物料列表
     */
    public void getMaterialList() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // The key here is lower-case prjInfoId, while AddMaterial uses PrjInfoId; this call passes
        // no ViewActionType.
        paramsMap.put("prjInfoId", PrjInfoId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                okhttp3.MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getMaterialList(body)
                .observeForever(new DefaultObserver<HttpResponse<List<Material>>>(this, mMaterialResponse));
    }

    /**
     * 添加物料
     */
    public void AddMaterial() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // Sends all four fields, and a null PlanQuantity or unitPrice drops its key from the body.
        paramsMap.put("PrjInfoId", PrjInfoId);
        paramsMap.put("MaterialId", MaterialId);
        paramsMap.put("PlanQuantity", PlanQuantity);
        paramsMap.put("UnitPrice", unitPrice);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                okhttp3.MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .AddMaterial(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mAddMaterialResponse, ViewActionType.LOADING_COMPLETE));
    }

    public String materialSpec;
    /**
     * 编辑物料
     */
    public void EditMaterial() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // Here MaterialId goes out under the key MaterialPrjId, and PrjInfoId is not sent at all.
        paramsMap.put("MaterialPrjId", MaterialId);
        paramsMap.put("PlanQuantity", PlanQuantity);
        paramsMap.put("UnitPrice", unitPrice);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                okhttp3.MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .EditMaterial(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mEditMaterialResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 删除物料
     */
    public void MaterialDelete() {
        // MaterialId is passed to the service directly, with no JSON body and no ViewActionType.
        RetrofitHelper.getApiService()
                .MaterialDelete(MaterialId)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, mMaterialDeleteResponse));
    }
}
