/*
 * Searches companies by name through a separate Retrofit service and publishes the raw response,
 * with no DefaultObserver in between.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.TianYanChaResponse;
import com.lanvanex.serve.net.TianYanChaRetrofit;

public class CompanySelectViewModel extends BaseViewModel {

    private static final String TAG = "CompanySelectViewModelL";
    public MutableLiveData<TianYanChaResponse> mTianYanChaResponse = new MutableLiveData<>();

    public void searchCompany(String companyname) {

        TianYanChaRetrofit.getApiService().searchCompany(companyname).observeForever(
                tianYanChaResponse -> {
                    // Ends the loading state before publishing, so observers of
                    // mTianYanChaResponse run after loading has completed. Each search registers a
                    // new observer.
                    loadComplete();
                    mTianYanChaResponse.setValue(tianYanChaResponse);
                }
        );
    }

}
