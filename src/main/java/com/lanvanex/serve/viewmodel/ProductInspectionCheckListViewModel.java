/*
 * Requests the product-inspection checklist type list and posts it to mAppTypeResponse. initTypes
 * takes no arguments because the TypeCode comes from a constant. The JSON body is built with Gson,
 * and the result goes through DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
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

public class ProductInspectionCheckListViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();

    public void initTypes() {
        Map<String, Object> paramsMap = new ArrayMap<>();
        // The getTypeList endpoint is generic; this constant alone selects which type list comes
        // back.
        paramsMap.put("TypeCode", TypeCode.PRODUCT_INSPECTION_CHECK_LIST_CODE);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getTypeList(body).observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }


}
