/*
 * Sends both requests through getApiServiceForIM, a different service accessor from the
 * getApiService used elsewhere. Each String reply is published to one of two LiveData fields with
 * LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConversationViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<String>> mGetIMSign=new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddImUser=new MutableLiveData<>();

    public void getIMSign(String uid) {
        // uid is passed straight to getIMSign with no JSON body, unlike addIMUser.
        RetrofitHelper.getApiServiceForIM().getIMSign(uid).observeForever(new DefaultObserver<>(ConversationViewModel.this, mGetIMSign, ViewActionType.LOADING_COMPLETE));
    }
    public void addIMUser(String uid,String nickname,String img_url) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("uid", uid);
        map.put("nickname", nickname);
        // These keys use snake_case, such as "img_url", and are written into the JSON exactly as
        // spelled here.
        map.put("img_url", img_url);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiServiceForIM().addIMUser(requestBody).observeForever(new DefaultObserver<>(ConversationViewModel.this, mAddImUser, ViewActionType.LOADING_COMPLETE));
    }
}
