/*
 * Loads the list of scheme package templates from the server and publishes the response in
 * mGetSchemeFormworkResponse.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.SchemeFormwork;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class SchemeFormworkViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<SchemeFormwork>>> mGetSchemeFormworkResponse = new MutableLiveData<>();  //获取方案包模板

    public SchemeFormworkViewModel() {
    }
    public void getSchemeFormwork() {
        // The call takes no body; DefaultObserver is given this view model and the target LiveData
        // to deliver the response into.
        RetrofitHelper.getApiService().getSchemeFormwork().observeForever(new DefaultObserver<>(this,mGetSchemeFormworkResponse));
    }
}
