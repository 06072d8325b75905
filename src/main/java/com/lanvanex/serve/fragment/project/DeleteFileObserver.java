/*
 * Removes a file row once the server confirms its deletion. FileLongClickListener builds one
 * observer per request. The base class handles each response first, then code 200 removes the
 * stored row from the fragment's file adapter.
 */
package com.lanvanex.serve.fragment.project;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lib.http.common.HttpResponse;

class DeleteFileObserver extends DefaultObserver<HttpResponse<String>> {
    final FileLongClickListener listener;
    final int position;

    DeleteFileObserver(FileLongClickListener listener, BaseViewModel viewModel, MutableLiveData<HttpResponse<String>> data, int position) {
        super(viewModel, data);
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onChanged(HttpResponse<String> response) {
        super.onChanged(response);
        // The index was captured when the row was long-pressed, so the row removed is the one at
        // that index then.
        if (response.code == 200) listener.fragment.fAdapter.remove(position);
    }
}
