/*
 * Runs the sales expense application flow: loading lookup types and initial form data, submitting
 * an application with receipts, reading one application, and revoking or reviewing it. Requests
 * are JSON bodies built from maps or a request object. addSalesExpenseApply also attaches picture
 * files as multipart parts. revokeApply and reviewApply both publish into
 * mApprovalProcessResponse, so an observer sees either outcome through one field.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.SalesExpenseData;
import com.lanvanex.serve.model.request.AddSalesExpenseApplyRequest;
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
 * 销售报销
 */
public class SalesExpenseViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<SalesExpenseData>> mInitDataResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<String>> mAddSalesExpenseApplyResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<SalesExpenseData>> mGetSalesExpenseDetailsResponse = new MutableLiveData();
    public MutableLiveData<HttpResponse<String>> mApprovalProcessResponse = new MutableLiveData();

    //初始化类型列表
    public void initTypes() {
        Map<String, Object> params = new ArrayMap<>();
        // The two type codes are joined with a comma into one string, so a single request covers
        // both, and its reply lands in mAppTypeResponse.
        params.put("TypeCode", TypeCode.CURRENCY_CODE + "," + TypeCode.EXPENSE_TYPE_CODE);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    public void initData(String flowCode) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("flowCode", flowCode);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // The reply for flowCode arrives as SalesExpenseData, the same type getSalesExpenseDetails
        // returns.
        RetrofitHelper.getApiService().getSalesExpenseInitData(requestBody).observeForever(new DefaultObserver<>(this, mInitDataResponse));
    }

    public void addSalesExpenseApply(AddSalesExpenseApplyRequest addSalesExpenseApplyRequest, List<File> pictureList) {
        final List<MultipartBody.Part> parts = new ArrayList<>();
        // A null pictureList leaves parts empty, the same result as an empty list.
        if (pictureList != null) {
            RequestBody body;
            for (File file : pictureList) {
                body = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                // Every picture uses the same form name, files, with each file's base name as its
                // filename.
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
            }
        }

        // Gson serializes the whole request object, so the body keys follow the field names of
        // AddSalesExpenseApplyRequest.
        String jsonStr = new Gson().toJson(addSalesExpenseApplyRequest);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addSalesExpenseApply(requestBody, parts).observeForever(new DefaultObserver<>(this, mAddSalesExpenseApplyResponse));
    }

    public void getSalesExpenseDetails(String id) {
        Map<String, Object> params = new ArrayMap<>();
        // The id argument is sent under the key bizNo.
        params.put("bizNo", id);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getSalesExpenseDetails(requestBody).observeForever(new DefaultObserver<>(this, mGetSalesExpenseDetailsResponse));
    }

    public void revokeApply(String id) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("bizNo", id);
        // Sends the number 4 with an empty comment, whereas reviewApply sends approveResult as a
        // string.
        params.put("approveResult", 4);
        params.put("comment", "");

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().revokeApply(requestBody).observeForever(new DefaultObserver<>(this, mApprovalProcessResponse));
    }

    public void reviewApply(String id, int approveResult, String comment) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("bizNo", id);
        // Concatenating with "" turns the int into a string, so 1 is sent as "1" rather than the
        // number 1.
        params.put("approveResult", approveResult + "");
        // Only 1 is labelled 同意; any other value, such as 2, is labelled 驳回.
        params.put("approveResultName", approveResult == 1 ? "同意" : "驳回");
        params.put("comment", comment);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.Companion.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        // Shares mApprovalProcessResponse with revokeApply.
        RetrofitHelper.getApiService().reviewApply(requestBody).observeForever(new DefaultObserver<>(this, mApprovalProcessResponse));
    }
}
