/*
 * Loads the measurement parameters tied to one project, sends an edited list back in a single
 * request, and deletes single items. The load and update replies land in the two LiveData fields,
 * and the delete reply goes only to the observer the caller passes in.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PrjPartsParameter;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 项目设备关联量测搜索结果
 */
public class PartsMeasureViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<PrjPartsParameter>>> mGetMeasureListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUpdateMeasureListResponse = new MutableLiveData<>();

    /**
     * Calls the one-argument getMeasureList, while PartCheckViewModel uses the form that also
     * takes a part id.
     */
    public void getMeasureList(int prjInfoId) {
        RetrofitHelper.getApiService().getMeasureList(prjInfoId).observeForever(new DefaultObserver<>(this, mGetMeasureListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Gson turns the list into a JSON array as the whole body; an empty list is sent as [].
     */
    public void updateMeasureList(List<PrjPartsParameter> measureList) {
        RequestBody params = RequestBody.Companion.create(new Gson().toJson(measureList)
                , MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateMeasureList(params).observeForever(new DefaultObserver<>(this, mUpdateMeasureListResponse));
    }

    /**
     * Same call as PartCheckViewModel.deleteMeasureItem: the id is passed as a plain argument and
     * the reply reaches only the given observer.
     */
    public void deleteMeasureItem(int id, Observer<HttpResponse<String>> observer) {
        RetrofitHelper.getApiService().deleteMeasureItem(id).observeForever(observer);
    }
}
