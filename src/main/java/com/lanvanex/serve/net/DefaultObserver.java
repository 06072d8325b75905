/*
 * Sits between an HTTP call's LiveData and a view model's MutableLiveData. A constructor may show
 * a loading indicator, and onChanged first closes the matching UI state and then filters the
 * HttpResponse. A redirect flag rebuilds the services, a 401 forces logout and the login screen,
 * and other non-200 codes show a toast. Only values that pass these checks, including null, reach
 * the response LiveData.
 */
package com.lanvanex.serve.net;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.fragment.login.LoginFragment;
import com.lanvanex.serve.model.User;
import com.lib.http.common.HttpResponse;

import java.net.HttpURLConnection;

public class DefaultObserver<T extends HttpResponse<?>> implements Observer<T> {

    private final BaseViewModel baseViewModel;
    private final MutableLiveData<T> response;
    private final ViewActionType mViewActionType;
    /**
     * When true, non-200 codes skip all handling and are forwarded to response as they are.
     */
    private boolean isCheckCode;

    /**
     * Shows the loader at once, and the LOAD_SHOW branch of onChanged dismisses it, so
     * baseViewModel must not be null here despite the later null checks.
     */
    public DefaultObserver(BaseViewModel baseViewModel, MutableLiveData<T> response) {
        this.baseViewModel = baseViewModel;
        this.response = response;
        baseViewModel.showLoad();
        mViewActionType = ViewActionType.LOAD_SHOW;
    }

    public DefaultObserver(BaseViewModel baseViewModel, MutableLiveData<T> response, boolean isCheckCode) {
        this.baseViewModel = baseViewModel;
        this.response = response;
        this.isCheckCode = isCheckCode;
        baseViewModel.showLoad();
        mViewActionType = ViewActionType.LOAD_SHOW;
    }

    /**
     * Shows no loader and leaves isCheckCode false, so non-200 codes are still handled; the given
     * type decides what onChanged closes.
     */
    public DefaultObserver(BaseViewModel baseViewModel, MutableLiveData<T> response, ViewActionType viewActionType) {
        this.baseViewModel = baseViewModel;
        this.response = response;
        mViewActionType = viewActionType;
    }

    @Override
    public void onChanged(T t) {

        // LOADING_COMPLETE and REFRESH_COMPLETE both end refresh and load-more; any other type
        // leaves the UI untouched.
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

        // A null result skips every check and is posted to response as null.
        if (t != null) {
            // Rebuilds the services and drops this result, so observers of response never receive
            // it.
            if (t.isRedirect) {
                RetrofitHelper.redirect();
                return;
            }

            // For example, code 500 with isCheckCode false shows "【500】 " followed by the message
            // and returns without posting.
            if (!isCheckCode && t.code != HttpURLConnection.HTTP_OK) {
                // logout runs before redirect, so the rebuilt services are chosen from the user
                // state after logout; then the page stack is cleared and LoginFragment is opened.
                if (t.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    if (baseViewModel != null) {
                        baseViewModel.toast("登录失效！");
                    }
                    User.getInstance().logout();
                    RetrofitHelper.redirect();
                    MainActivity.getInstance().cleanPage();
                    MainActivity.getInstance().startFragment(LoginFragment.class, null, StackAnimType.NONE, false, true);
                } else if (baseViewModel != null) {
                    // Only paged loads get loadEnd, which stops further load-more after an error.
                    if (mViewActionType == ViewActionType.LOADING_COMPLETE) {
                        baseViewModel.loadEnd();
                    }
                    baseViewModel.toast("【" + t.code + "】 " + t.msg);
                }
                return;
            }
        }

        response.setValue(t);
    }
}
