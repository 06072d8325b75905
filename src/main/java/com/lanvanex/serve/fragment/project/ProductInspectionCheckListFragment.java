/*
 * Lists the types offered as product inspection check items. initView shows the refresh spinner
 * before the first request, initData asks the view model for the types, and each pull-to-refresh
 * asks again. Every answer comes back through mAppTypeResponse to onAppTypeResponse.
 */
package com.lanvanex.serve.fragment.project;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProductInspectionCheckListBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.viewmodel.ProductInspectionCheckListViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class ProductInspectionCheckListFragment extends BindMainFragment<FragmentProductInspectionCheckListBinding, ProductInspectionCheckListViewModel> {

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("选择成品检验检测项")
                .show();
    }

    @Override
    protected FragmentProductInspectionCheckListBinding initViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentProductInspectionCheckListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The whole list comes from one request, so loading more pages is turned off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void initListener() {
        //刷新
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        // Pulling down sends the same request as initData, and its answer goes to the same
        // observer.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.initTypes());
    }

    @Override
    protected void initData() {
        viewModel.initTypes();
    }

    //-------------------------------------------------------------------------------------网络请求回调
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
        }
    }


}
