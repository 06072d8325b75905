/*
 * Handles the server reply to a photo delete started from CustomProcessCheckFragment. Only a
 * non-null reply with code 200 marks the fragment for refresh and removes the cell at the position
 * captured when the delete was confirmed; any other reply leaves the grid as it is.
 */
package com.lanvanex.serve.fragment.process;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lib.http.common.HttpResponse;

class DeletePictureObserver extends DefaultObserver<HttpResponse<String>> {

    final CustomProcessCheckFragment fragment;
    final int position;

    DeletePictureObserver(CustomProcessCheckFragment fragment, BaseViewModel viewModel, MutableLiveData<HttpResponse<String>> liveData, int position) {
        super(viewModel, liveData);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onChanged(HttpResponse<String> stringHttpResponse) {
        // The base handling runs first for every reply, including null.
        super.onChanged(stringHttpResponse);
        if (stringHttpResponse == null) return;
        if (stringHttpResponse.code != 200) return;
        fragment.isRefresh = true;
        fragment.adapter.remove(position);
    }
}
