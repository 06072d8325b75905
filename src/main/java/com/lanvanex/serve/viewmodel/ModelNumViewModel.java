package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.ModelNum;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class ModelNumViewModel extends BaseViewModel {
    //模具列表01
    public MutableLiveData<HttpResponse<ModelNum>> mBOMResponse= new MutableLiveData<>();
    /**
     * search and EQType are passed as they stand, so set them before calling Type_By_Eqmodel_List.
     */
    public String EQType;
    public String search;
    public MutableLiveData<HttpResponse<List<ModelNum>>> mModelListResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> ModelDelResponse= new MutableLiveData<>();
    /**
     * ModelDelete reads this field, so set it before calling.
     */
    public int ModelId;

    public void Type_By_Eqmodel_List() {
        // Only the list request passes LOADING_COMPLETE. ModelDelete does not.
        RetrofitHelper.getApiService().Type_By_Eqmodel_List(search,EQType)
                .observeForever(new DefaultObserver<>(this, mModelListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void ModelDelete() {
        RetrofitHelper.getApiService().Eqmodel_Del(ModelId).
                observeForever(new DefaultObserver<>(this,ModelDelResponse));
    }
}
