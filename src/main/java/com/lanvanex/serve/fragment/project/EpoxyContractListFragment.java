/*
 * Lists epoxy contracts and hands the one the user picks back to the previous page. The adapter is
 * created in onCreate and attached in initView to a linear list with load-more turned off.
 * initData, pull-to-refresh and the keyboard search action each call getEpoxyContractList with the
 * current search text. Each response replaces the adapter's list. Tapping a row returns that
 * EpoxyContract under "entity" with RESULT_OK and leaves the page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.EpoxyContractAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEpoxyContractListBinding;
import com.lanvanex.serve.model.EpoxyContract;
import com.lanvanex.serve.viewmodel.EpoxyContractViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 环氧合同列表页
 */
public class EpoxyContractListFragment extends BindMainFragment<FragmentEpoxyContractListBinding, EpoxyContractViewModel> {
    private EpoxyContractAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance rather than with the view, so the same
        // adapter object is attached each time initView runs.
        adapter = new EpoxyContractAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("环氧合同")
                .show();
    }

    @Override
    protected FragmentEpoxyContractListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEpoxyContractListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Load-more is disabled, so each query's response is the whole list shown, with no further
        // pages.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        // 设置RecyclerView的布局管理器

        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(requireContext());

        // 为RecyclerView设置布局管理器
        viewBinding.refreshLayout.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.getEpoxyContractList(viewBinding.etxtSearch.getText().toString());
    }

    @Override
    protected void initListener() {
        viewModel.mGetEpoxyContractListResponse.observe(this, this::onGetEpoxyContractListResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.getEpoxyContractList(viewBinding.etxtSearch.getText().toString());
        });

        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a query, but the keyboard is hidden for any editor
            // action. Returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getEpoxyContractList(viewBinding.etxtSearch.getText().toString());
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            EpoxyContract epoxyContract = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // The caller must read the "entity" key from the result intent to get the chosen
            // contract.
            bundle.putSerializable("entity", epoxyContract);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });
    }

    private void onGetEpoxyContractListResponse(HttpResponse<EpoxyContract> response) {
        if (response == null)
            return;

        // A null response or null data keeps the current list; otherwise the new data replaces it
        // rather than being appended.
        if (response.data == null)
            return;

        adapter.setList(response.data);
    }

    /**
     * These two overrides hand the swipe layout and the recycler view from the included
     * refreshLayout to the BindMainFragment base.
     */
    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }
}
