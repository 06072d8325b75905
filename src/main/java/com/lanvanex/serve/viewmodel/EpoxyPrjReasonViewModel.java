/*
 * Sends project pause and end requests and loads type lists, publishing each reply through its own
 * LiveData. Each method builds an ArrayMap, serializes it with Gson into a JSON RequestBody, and
 * observes the API result forever with a DefaultObserver. The epPrjId field must be set before
 * setPrjPause or EndProject, because both read the field instead of taking it as an argument.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyPrjReasonViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<String>> mPrjPauseResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mPrjSuspendResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();

    public int epPrjId;
    /**
     * The TypeCode comes from the caller, so a single LiveData holds whichever list was requested
     * most recently.
     */
    public void getTypeList(String TypeCode){
        Map<String, Object> args = new ArrayMap<>();
        args.put("TypeCode", TypeCode);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(
                new DefaultObserver<>(this, mAppTypeResponse)
        );
    }

    public void setPrjPause(String PrjDesc){
        Map<String, Object> args = new ArrayMap<>();
        // The key is EpPrjId here but epPrjId in EndProject. Each endpoint gets its own spelling,
        // so both must stay as written. A null PrjDesc is dropped from the JSON by plain Gson.
        args.put("EpPrjId", epPrjId);
        args.put("PrjDesc", PrjDesc);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().pauseEpoxyProject(requestBody).observeForever(
                new DefaultObserver<>(this, mPrjPauseResponse, ViewActionType.LOADING_COMPLETE)
        );
    }

    public void EndProject(String procdesc){
        Map<String, Object> args = new ArrayMap<>();
        args.put("epPrjId", epPrjId);
        args.put("procdesc", procdesc);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        // The end-project reply is delivered to mPrjSuspendResponse, and it carries
        // ViewActionType.LOADING_COMPLETE just as the pause call does.
        RetrofitHelper.getApiService().EndProject(requestBody).observeForever(
                new DefaultObserver<>(this, mPrjSuspendResponse, ViewActionType.LOADING_COMPLETE)
        );
    }
}
