/*
 * Creating the observer shows the view model's loader, so one instance belongs to one request and
 * is created when that request starts. onChanged always hides the loader first, then sets result
 * and calls onSuccess only while the owner is alive.
 */
package com.lib.http.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;

/**
 * Observer for one request made on behalf of a page. Like DefaultObserver it shows the loader
 * until the reply arrives; then it leaves in result whether the reply's code is 200 and hands the
 * reply to onSuccess. A reply arriving after the owner was destroyed is dropped.
 */
public abstract class HttpObserver<T> implements Observer<HttpResponse<T>> {

    private final LifecycleOwner owner;
    private final BaseViewModel viewModel;
    private final MutableLiveData<Boolean> result;

    public HttpObserver(LifecycleOwner owner, BaseViewModel viewModel, MutableLiveData<Boolean> result) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.result = result;
        viewModel.showLoad();
    }

    @Override
    public void onChanged(HttpResponse<T> response) {
        viewModel.dismissLoad();
        // Checked after dismissLoad so the loader never stays up; a destroyed page gets neither a
        // result nor an onSuccess call.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        // A null reply counts as failure but still reaches onSuccess, so onSuccess has to handle
        // null.
        result.setValue(response != null && response.code == 200);
        onSuccess(response);
    }

    protected abstract void onSuccess(HttpResponse<T> response);
}
