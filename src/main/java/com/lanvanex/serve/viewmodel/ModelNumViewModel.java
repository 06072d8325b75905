/*
 * Searches, lists and deletes moulds. ModelName_List takes its search text and page as arguments.
 * Type_By_Eqmodel_List and ModelDelete read the public fields search, EQType and ModelId instead,
 * which the caller sets first.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.ModelNum;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelNumViewModel extends BaseViewModel {
    //模具列表01
    public MutableLiveData<HttpResponse<ModelNum>> mBOMResponse= new MutableLiveData<>();
    /**
     * Sent together with search to Type_By_Eqmodel_List.
     */
    public String EQType;
    /**
     * Read by Type_By_Eqmodel_List; ModelName_List has a parameter of the same name and does not
     * read this field.
     */
    public String search;
    public MutableLiveData<HttpResponse<List<ModelNum>>> mModelListResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> ModelDelResponse= new MutableLiveData<>();
    /**
     * Id sent by ModelDelete to Eqmodel_Del.
     */
    public int ModelId;

    /**
     * One page of 10 models for the search text; the reply lands in mBOMResponse.
     */
    public void ModelName_List(String search, int pageIndex) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("Search", search);
        map.put("PageIndex", pageIndex);
        // The page size is fixed at 10, and pageIndex is passed on unchanged.
        map.put("PageSize", 10);
        // This body is built with the static RequestBody.create, while the other requests in these
        // files use RequestBody.Companion.create; both produce a UTF-8 JSON body.
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().ModelName_List(body)
                .observeForever(new DefaultObserver<>(this, mBOMResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void Type_By_Eqmodel_List() {
        // Only the list requests pass LOADING_COMPLETE. ModelDelete does not.
        RetrofitHelper.getApiService().Type_By_Eqmodel_List(search,EQType)
                .observeForever(new DefaultObserver<>(this, mModelListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void ModelDelete() {
        RetrofitHelper.getApiService().Eqmodel_Del(ModelId).
                observeForever(new DefaultObserver<>(this,ModelDelResponse));
    }
}
