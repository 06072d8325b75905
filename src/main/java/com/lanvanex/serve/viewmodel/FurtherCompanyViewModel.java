/*
 * Loads company lists filtered by the public search field and publishes them in mCompanyResponse.
 * Two variants call different API methods with the same search value.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.Company;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class FurtherCompanyViewModel extends BaseViewModel {

          public MutableLiveData<HttpResponse<List<Company>>> mCompanyResponse = new MutableLiveData<>();

          public String search;

          public void getCompanyList() {

                    // getCompanyList and getCompanyList1 both write into mCompanyResponse, so an
                    // observer cannot tell from the value which call produced it; set search
                    // before calling either one.
                    RetrofitHelper.getApiService().getCompanyList(search)
                            .observeForever(new DefaultObserver<>(this, mCompanyResponse));
          }


    public void getCompanyList1() {

        RetrofitHelper.getApiService().getCompanyList1(search)
                .observeForever(new DefaultObserver<>(this, mCompanyResponse));
    }
}
