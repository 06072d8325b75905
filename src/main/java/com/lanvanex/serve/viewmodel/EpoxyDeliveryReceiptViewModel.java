/*
 * Loads the signers of an epoxy project, submits the project delivery with its check list,
 * confirms a delivery signature and fetches a stored signature, handing each reply to its own
 * MutableLiveData. The three project calls read PlanId from the instance, so the caller must set
 * it first. Each of them builds a Gson JSON body and registers a DefaultObserver through
 * observeForever on the LiveData the API returns.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpoxyPWOContactPeople1;
import com.lanvanex.serve.model.EpoxyProjectPersonAndReportInfo;
import com.lanvanex.serve.model.PsnSign;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyDeliveryReceiptViewModel extends BaseViewModel {


    public MutableLiveData<HttpResponse<EpoxyProjectPersonAndReportInfo>> mGetProjectSignerResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mSubmitProjectDeliveryResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mConfirmSignResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<PsnSign>> mPsnSignResponse = new MutableLiveData<>();

    public int planWorkId;
    /**
     * PlanId is read by getEpoxyProjectSigner, EpoxyProjectDelivery and confirmSign, and it stays
     * 0 unless the caller assigns it.
     */
    public int PlanId;
    /**
     * 获取项目签名人
     */
    public void getEpoxyProjectSigner(int EpPrjId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("EpPrjId", EpPrjId);
        params.put("PlanId", PlanId);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().getEpoxyProjectSigner(body)
                .observeForever(new DefaultObserver<>(this, mGetProjectSignerResponse));

    }


    /**
     * 项目交付
     */
    public void EpoxyProjectDelivery(int EpPrjId, List<EpoxyPWOContactPeople1> planCheck) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("EpPrjId", EpPrjId);
        params.put("PlanId", PlanId);
        // Gson serializes the planCheck list as a nested JSON array of EpoxyPWOContactPeople1
        // objects inside the body.
        params.put("planCheck", planCheck);

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        RetrofitHelper.getApiService().EpoxyProjectDelivery(body)
                .observeForever(new DefaultObserver<>(this, mSubmitProjectDeliveryResponse));

    }


    /**
     * 确认交付签名
     */
    public void confirmSign(int epPrjId, String inputfilepath, String ModelPicName, String company) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("inputfilepath", inputfilepath);
        params.put("epPrjId", epPrjId);
        params.put("ModelPicName", ModelPicName);
        // Name and ConfirmBy come from the User singleton rather than the arguments, so they
        // reflect whichever user User.getInstance() holds when the call is made.
        params.put("Name", User.getInstance().realName);
        params.put("Company", company);
        params.put("PlanId", PlanId);
        params.put("ConfirmBy", User.getInstance().userID);


        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));


        // The confirmation goes to Ep_PDFWatermark, together with the inputfilepath, ModelPicName
        // and company arguments.
        RetrofitHelper.getApiService().Ep_PDFWatermark(body)
                .observeForever(new DefaultObserver<>(this, mConfirmSignResponse));

    }

    /**
     * 查询电子签名
     */

    public void getPsnSign( ) {
        // This request has no body, and the reply goes to mPsnSignResponse.
        RetrofitHelper.getApiService().getPsnSign()
                .observeForever(new DefaultObserver<>(this, mPsnSignResponse, ViewActionType.LOADING_COMPLETE));
    }


}
