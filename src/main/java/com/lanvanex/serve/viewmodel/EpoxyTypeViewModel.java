/*
 * Loads equipment types and adds or edits an epoxy equipment entry, sending each reply to its own
 * LiveData. Callers set EQTypeName and EpoxyEQNum before calling AddEpoxyEQ or EditEpoxyEQ, since
 * both methods read these fields instead of taking arguments. Every request is a Gson-serialized
 * JSON body observed forever through a DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EpoxyTypeViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<String>> mAddEpoxyEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEditEpoxyEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyEQTypesResponse = new MutableLiveData<>();
    public String EpoxyEQNum;
    public String EQTypeName;
    public void getEpoxyEQTypes() {
        Map<String, Object> args = new ArrayMap<>();
        // The type code comes from the shared TypeCode constant and PvalueCode is fixed, so every
        // call asks for the same list.
        args.put("TypeCode", TypeCode.EQ_TYPE);
        args.put("PvalueCode", "03");
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getEpoxyEQType(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyEQTypesResponse)
        );
    }

    public void AddEpoxyEQ() {
        Map<String, Object> args = new ArrayMap<>();
        // EQTypeName is sent as paramName and EpoxyEQNum as paramValue. A field that is still null
        // is dropped by plain Gson rather than sent as null.
        args.put("paramName", EQTypeName);
        args.put("paramValue", EpoxyEQNum);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().AddEpoxyEQ(requestBody).observeForever(
                new DefaultObserver<>(this, mAddEpoxyEQResponse, ViewActionType.LOADING_COMPLETE)
        );
    }
    /**
     * Sends exactly the same body as AddEpoxyEQ. Only the endpoint and the LiveData that receives
     * the reply differ.
     */
    public void EditEpoxyEQ() {
        Map<String, Object> args = new ArrayMap<>();
        args.put("paramName", EQTypeName);
        args.put("paramValue", EpoxyEQNum);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().EditEpoxyEQ(requestBody).observeForever(
                new DefaultObserver<>(this, mEditEpoxyEQResponse, ViewActionType.LOADING_COMPLETE)
        );
    }
}
