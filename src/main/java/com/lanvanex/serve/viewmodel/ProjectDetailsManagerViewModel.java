/*
 * Requests the finance control authority list, which needs no request body, and an
 * unfinished-process value for one project. Each answer goes to its own LiveData field through a
 * DefaultObserver attached with observeForever.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.FinanceControlAuthority;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProjectDetailsManagerViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<FinanceControlAuthority>>> onGetAddFinanceAuthorityCheckResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mGetProcessUnfinishedNumberResponse = new MutableLiveData<>();

    public void getFinanceAuthorityCheck() {
        // This is the only call here that passes ViewActionType.NONE to its observer, while the
        // other call uses the two-argument constructor.
        RetrofitHelper.getApiService().getFinanceControlAuthority().observeForever(new DefaultObserver<>(this, onGetAddFinanceAuthorityCheckResponse, ViewActionType.NONE));
    }

    public void getProcessUnfinishedNumber(int prjInfoId) {
        Map<String, Object> params = new ArrayMap<>();
        // The project id is the only parameter, and the answer comes back typed as a String rather
        // than a number.
        params.put("parameterOne", prjInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProcessUnfinishedNumber(body).observeForever(new DefaultObserver<>(this, mGetProcessUnfinishedNumberResponse));
    }

}
