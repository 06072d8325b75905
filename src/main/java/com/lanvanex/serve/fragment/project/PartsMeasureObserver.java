/*
 * Opens the parts measurement screen for the current project once a server check returns, choosing
 * how the screen is built from the returned integer. The base class sees every response first.
 * Null responses and codes other than 200 open nothing.
 */
package com.lanvanex.serve.fragment.project;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lib.http.common.HttpResponse;

class PartsMeasureObserver extends DefaultObserver<HttpResponse<Integer>> {

    final ProjectDetailsFragment fragment;

    PartsMeasureObserver(ProjectDetailsFragment fragment, BaseViewModel viewModel, MutableLiveData<HttpResponse<Integer>> data) {
        super(viewModel, data);
        this.fragment = fragment;
    }

    @Override
    public void onChanged(HttpResponse<Integer> integerHttpResponse) {
        super.onChanged(integerHttpResponse);
        if (integerHttpResponse == null) return;
        if (integerHttpResponse.code != 200) return;
        // Comparing from Integer.valueOf(1) tolerates a null body. A value of 1 uses the
        // one-argument builder, while 0, 2 or null use the three-argument form with true and
        // false.
        if (Integer.valueOf(1).equals(integerHttpResponse.response))
            MainActivity.getInstance().startFragment(PartsMeasureFragment.class, PartsMeasureFragment.builder(fragment.prjInfoId));
        else
            MainActivity.getInstance().startFragment(PartsMeasureFragment.class, PartsMeasureFragment.builder(fragment.prjInfoId, true, false));
    }
}
