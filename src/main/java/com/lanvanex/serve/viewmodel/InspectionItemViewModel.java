/*
 * Sends the requests for a project's inspection items: fetching the list, adding items in bulk or
 * one at a time, and deleting a record. Each call serializes a key/value map with Gson into a JSON
 * body. The list fetch and both inserts report through public MutableLiveData fields, while the
 * delete hands its reply to an observer supplied by the caller. The two insert methods share
 * mInsertCheckRecordResponse, so its observers see replies from either one.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InspectionItemViewModel extends BaseViewModel {

	public MutableLiveData<HttpResponse<List<ProductInspection>>> mGetProductInspectionListResponse = new MutableLiveData<>();

	/**
	 * @param projectId 项目ID
	 *                  获取专业与分项检查项目
	 */
	public void getProductInspectionList(int projectId) {
		Map<String, Object> json = new ArrayMap<>();
		// The project id travels under the generic key "parameterOne", the same key
		// deleteCheckRecord uses for its record id.
		json.put("parameterOne", projectId);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().getProductInspectionList(body)
				.observeForever(new DefaultObserver<>(this, mGetProductInspectionListResponse, ViewActionType.LOADING_COMPLETE));
	}

	public MutableLiveData<HttpResponse<String>> mInsertCheckRecordResponse = new MutableLiveData<>();

	/**
	 * @param projectInfoId 项目ID
	 * @param checkRecords  检查项目列表
	 *                      添加项目检查项目
	 */
	public void insertCheckRecordList(int projectInfoId, List<InspectionTemplate.Item> checkRecords) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("projectInfoId", projectInfoId);
		// Gson writes the list as a JSON array of each item's fields, so an empty list is sent as
		// [] rather than being left out.
		json.put("checkRecords", checkRecords);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().insertCheckRecordList(body)
				.observeForever(new DefaultObserver<>(this, mInsertCheckRecordResponse));
	}

	/**
	 * @param projectInfoId 项目ID
	 * @param itemName      检查项目
	 * @param isMust        是否必检项目
	 *                      添加项目检查项目
	 */
	public void insertCheckRecord(int projectInfoId, String itemName, int isMust) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("projectInfoId", projectInfoId);
		json.put("itemName", itemName);
		// isMust is sent as the int flag the caller gives, not as a boolean.
		json.put("isMust", isMust);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().insertCheckRecord(body)
				.observeForever(new DefaultObserver<>(this, mInsertCheckRecordResponse));
	}

	/**
	 * @param recordId 检查记录ID
	 * @param buttonId 删除类型
	 *                 删除检查项目
	 */
	public void deleteCheckRecord(int recordId, int buttonId, Observer<HttpResponse<String>> observer) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("parameterOne", recordId);
		json.put("parameterTwo", buttonId);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().deleteCheckRecord(body)
				.observeForever(observer);
	}
}
