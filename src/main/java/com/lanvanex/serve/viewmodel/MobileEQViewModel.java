/*
 * Loads and deletes data for one mould: parameters, attachments, BOM lines and pieces. The
 * no-argument loaders read the public fields modelId or FileId, so a caller has to set the field
 * before calling them. The two delete methods take their id as an argument instead. Each request
 * hands its reply to a DefaultObserver bound to its own LiveData field.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.EQDetailsBom;
import com.lanvanex.serve.model.EQModelParts;
import com.lanvanex.serve.model.ModelFiles;
import com.lanvanex.serve.model.ModelParams;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/***模具信息**/
public class MobileEQViewModel extends BaseViewModel {
    /**
     * Each of these LiveData fields receives the reply of one method below, e.g. mFileListResponse
     * for Attachments_List.
     */
    public MutableLiveData<HttpResponse<List<ModelParams>>> mMobileEQResponse = new MutableLiveData<HttpResponse<List<ModelParams>>>();
    public MutableLiveData<HttpResponse<List<ModelFiles>>> mFileListResponse= new MutableLiveData<HttpResponse<List<ModelFiles>>>();
    public MutableLiveData<HttpResponse<List<EQDetailsBom>>> mEQDBOMResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EQModelParts>>> mBOMResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> ModelEPPDelResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> ModelDelBomResponse= new MutableLiveData<>();

    /**
     * Read by getBomList, which sends it as the FileId key of a JSON body.
     */
    public int FileId;
    /**
     * Read by Params_List, Attachments_List and Get_Eqmodel_Pieces, each passing it straight to
     * its API call.
     */
    public int modelId;
    /**
     * DeleteBOM takes a parameter with this same name, so inside that method the parameter, not
     * this field, is sent.
     */
    public int ModelBomId;
    public void Params_List() {
        // Here modelId goes as a plain argument, while getBomList wraps FileId in a JSON body.
        RetrofitHelper.getApiService().Params_List(modelId)
                .observeForever(new DefaultObserver<>(this, mMobileEQResponse));
    }

    public void Attachments_List() {
        RetrofitHelper.getApiService().Attachments_List(modelId)
                .observeForever(new DefaultObserver<>(this, mFileListResponse));
    }


    public void getBomList() {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("FileId", FileId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getEQDetailsBomList(body)
                .observeForever(new DefaultObserver<>(this, mEQDBOMResponse));
    }

    public void Get_Eqmodel_Pieces() {
        RetrofitHelper.getApiService().Get_Eqmodel_Pieces(modelId)
                .observeForever(new DefaultObserver<>(this, mBOMResponse));
    }

    /**
     * Sends eppId to DelParams and puts the reply in ModelEPPDelResponse.
     */
    public void paramDeleteEpp(int eppId){
        RetrofitHelper.getApiService().DelParams(eppId).observeForever(new DefaultObserver<>(this,ModelEPPDelResponse));

    }
    public void DeleteBOM(int ModelBomId){
        RetrofitHelper.getApiService().DelBOM(ModelBomId).
                observeForever(new DefaultObserver<>(this,ModelDelBomResponse));
    }
}
