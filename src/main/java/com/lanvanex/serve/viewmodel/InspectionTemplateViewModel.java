/*
 * Loads every inspection template with one request that has no parameters, and exposes the reply
 * through mGetInspectionTemplateListResponse.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class InspectionTemplateViewModel extends BaseViewModel {

	public MutableLiveData<HttpResponse<List<InspectionTemplate>>> mGetInspectionTemplateListResponse = new MutableLiveData<>();

	/**
	 * 获取所有检查模板
	 */
	public void getInspectionTemplateList() {
		// No request body is built here; the observer is given LOADING_COMPLETE as its action
		// type.
		RetrofitHelper.getApiService().getInspectionTemplateList()
				.observeForever(new DefaultObserver<>(this, mGetInspectionTemplateListResponse, ViewActionType.LOADING_COMPLETE));
	}
}
