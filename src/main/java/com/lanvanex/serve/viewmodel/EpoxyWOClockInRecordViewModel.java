/*
 * Loads clock-in records for a work order one page at a time. Set PlanId and PlanWorkId first,
 * then call getEpoxyClockInRecord with a page index, and the response is posted through a
 * DefaultObserver into mClockInRecordRespResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EpoxyWOClockInRecord;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyWOClockInRecordViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<EpoxyWOClockInRecord>> mClockInRecordRespResponse = new MutableLiveData<>();//获取打卡记录
    public int PlanId;//工单ID
    public int PlanWorkId;//项目ID


    /**
     * 获取打卡记录
     */
    public void getEpoxyClockInRecord(int index) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PlanId", PlanId);
        params.put("PlanWorkId", PlanWorkId);
        // The index is sent unchanged with a fixed page size of 10, so the caller keeps track of
        // which page comes next.
        params.put("PageIndex", index);
        params.put("PageSize", 10);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        //请求列表
        RetrofitHelper.getApiService().getEpoxyClockInRecord(requestBody).observeForever(new DefaultObserver<>(this, mClockInRecordRespResponse,
                ViewActionType.LOADING_COMPLETE));
    }

}
