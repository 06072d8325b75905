/*
 * Observer for WebResponse results that only manages the view model's loading and refresh
 * indicators and then forwards every value unchanged. Unlike DefaultObserver, it checks no code
 * and triggers no redirect or logout, so callers must read code and success themselves.
 */
package com.lanvanex.serve.net;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.response.WebResponse;

public class WebObserver<T extends WebResponse<?>> implements Observer<T> {

    private final BaseViewModel baseViewModel;
    private final MutableLiveData<T> response;
    private final ViewActionType mViewActionType;
    private boolean isCheckCode;

    /**
     * Shows the loader at once for the LOAD_SHOW branch to dismiss, so baseViewModel must not be
     * null.
     */
    public WebObserver(BaseViewModel baseViewModel, MutableLiveData<T> response) {
        this.baseViewModel = baseViewModel;
        this.response = response;
        baseViewModel.showLoad();
        mViewActionType = ViewActionType.LOAD_SHOW;
    }

    public WebObserver(BaseViewModel baseViewModel, MutableLiveData<T> response, boolean isCheckCode) {
        this.baseViewModel = baseViewModel;
        this.response = response;
        this.isCheckCode = isCheckCode;
        baseViewModel.showLoad();
        mViewActionType = ViewActionType.LOAD_SHOW;
    }

    /**
     * Shows no loader; the given type alone decides which indicators onChanged closes.
     */
    public WebObserver(BaseViewModel baseViewModel, MutableLiveData<T> response, ViewActionType viewActionType) {
        this.baseViewModel = baseViewModel;
        this.response = response;
        mViewActionType = viewActionType;
    }

    @Override
    public void onChanged(T t) {

        // Both completion types end refresh and load-more, and there is no loadEnd path here, even
        // on failure.
        if (baseViewModel != null) {
            if (mViewActionType == ViewActionType.LOAD_SHOW) {
                baseViewModel.dismissLoad();
            } else if (mViewActionType == ViewActionType.LOADING_COMPLETE) {
                baseViewModel.refreshComplete();
                baseViewModel.loadComplete();
            } else if (mViewActionType == ViewActionType.REFRESH_COMPLETE) {
                baseViewModel.refreshComplete();
                baseViewModel.loadComplete();
            }
        }

        // Null values and failed responses are posted just like successful ones.
        response.setValue(t);
    }
}
