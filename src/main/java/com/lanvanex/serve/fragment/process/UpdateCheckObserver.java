/*
 * Handles the server reply to a checkbox status change in CustomProcessCheckFragment. Only a
 * non-null reply with code 200 sets the fragment's isRefresh flag, so leaving the screen reports
 * RESULT_OK; the returned ProcessCheck body is never read.
 */
package com.lanvanex.serve.fragment.process;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.ProcessCheck;
import com.lanvanex.serve.net.DefaultObserver;
import com.lib.http.common.HttpResponse;

class UpdateCheckObserver extends DefaultObserver<HttpResponse<ProcessCheck>> {

    final CustomProcessCheckFragment fragment;

    UpdateCheckObserver(CustomProcessCheckFragment fragment, BaseViewModel viewModel, MutableLiveData<HttpResponse<ProcessCheck>> liveData) {
        super(viewModel, liveData);
        this.fragment = fragment;
    }

    @Override
    public void onChanged(HttpResponse<ProcessCheck> procProcessCheckHttpResponse) {
        // The base handling runs first for every reply, including null.
        super.onChanged(procProcessCheckHttpResponse);
        if (procProcessCheckHttpResponse == null) return;
        if (procProcessCheckHttpResponse.code != 200) return;
        fragment.isRefresh = true;
    }
}
