/*
 * Wraps three restaurant-comment requests. Each method puts its arguments in a map, turns it into
 * JSON with Gson, and posts it as a UTF-8 JSON body. The reply is routed through a DefaultObserver
 * into that method's own LiveData field. The methods share no state, so they can be called in any
 * order.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.EatComment;
import com.lanvanex.serve.model.FoodDetail;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MealCommentViewModel extends BaseViewModel {
    //餐厅评论
    public MutableLiveData<HttpResponse<String>> mGuestCommentResponse = new MutableLiveData();
    /**
     * Filled by getCommentInfo with the comment list for one date.
     */
    public MutableLiveData<HttpResponse<List<EatComment>>> mGetCommentInfoResponse = new MutableLiveData();
    /**
     * Filled by getMenuDetails with the dishes of one plan.
     */
    public MutableLiveData<HttpResponse<List<FoodDetail>>> mGetMenuDetailsResponse = new MutableLiveData();



    /**
     * The PlanDate argument is sent under the key planDate and comment under comContent; the reply
     * goes to mGuestCommentResponse.
     */
    public void guestComment(int typeId,int planId,String PlanDate,String comment) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("typeId", typeId);
        jsonMap.put("planId", planId);
        jsonMap.put("planDate", PlanDate);
        jsonMap.put("comContent", comment);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().guestComment(body)
                .observeForever(new DefaultObserver<>(this, mGuestCommentResponse));
    }

    public void getCommentInfo(int staffId,String planDate) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        // The staffId argument is sent under the key typeId, the same key guestComment uses for
        // its typeId.
        jsonMap.put("typeId", staffId);
        jsonMap.put("planDate", planDate);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCommentInfo(body)
                .observeForever(new DefaultObserver<>(this, mGetCommentInfoResponse));
    }

    public void getMenuDetails(int planId) {
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("planId", planId);
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.Companion.create(jsonString,MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getMenuDetails(body)
                .observeForever(new DefaultObserver<>(this, mGetMenuDetailsResponse));
    }
}
