/*
 * Fetches the auditing menu entries and the auditing counts through two calls that take no
 * arguments, each feeding its own LiveData through a DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AuditingCount;
import com.lanvanex.serve.model.AuditingMenu;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class AuditingMenuViewModel extends BaseViewModel {


    public MutableLiveData<HttpResponse<List<AuditingMenu>>> mGetAuditingMenuResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<AuditingCount>> mGetAuditingCountResponse = new MutableLiveData<>();


    public void getAuditingMenu() {
        RetrofitHelper.getApiService().getAuditingMenu()
                .observeForever(new DefaultObserver<>(this, mGetAuditingMenuResponse));
    }

    /**
     * Independent of getAuditingMenu; the two can be called in either order because their results
     * land on separate fields.
     */
    public void getAuditingCount() {
        RetrofitHelper.getApiService().getAuditingCount()
                .observeForever(new DefaultObserver<>(this, mGetAuditingCountResponse));
    }

}
