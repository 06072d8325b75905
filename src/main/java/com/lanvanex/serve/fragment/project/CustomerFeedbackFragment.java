/*
 * Shows a customer feedback list inside a pull-to-refresh layout with a vertical RecyclerView. The
 * adapter is created in onCreate and attached in initView. getLoadView and getRefreshView hand the
 * list and the refresh layout to BindMainFragment. initListener and initData have empty bodies, so
 * this class observes nothing and requests no data itself.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.CustomerFeedbackAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCustomerFeedbackBinding;
import com.lanvanex.serve.viewmodel.CustomerFeedbackViewModel;

public class CustomerFeedbackFragment extends BindMainFragment<FragmentCustomerFeedbackBinding, CustomerFeedbackViewModel> {
    private CustomerFeedbackAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the adapter here means it already exists when initView attaches it to the list.
        adapter = new CustomerFeedbackAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("客户反馈").show();
    }

    @Override
    protected FragmentCustomerFeedbackBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomerFeedbackBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The spinner is started before any content arrives, and the list gets a linear layout
        // manager so that items stack vertically.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

}
