/*
 * Lists users waiting for review page by page in a swipe-to-refresh list, and opens
 * UserAdjustFragment in review mode for a tapped row. The page counter decides whether a ViewModel
 * reply replaces the adapter's rows or is appended to them. Each reply may switch load-more off.
 * Any result returned for REFRESH_REQUEST_CODE reloads the list from the start.
 */
package com.lanvanex.serve.fragment.supply;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.UserManageAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.CustomRefreshLayoutBinding;
import com.lanvanex.serve.model.AuthorizedUser;
import com.lanvanex.serve.viewmodel.UserManageViewModel;
import com.lib.http.common.HttpResponse;

/**
 * <p>名称：UserManageUnauthorizedFragment </p>
 * <p>描述: 用户管理 - 未认证 </p>
 */
public class UserManageUnauthorizedFragment
        extends BindMainFragment<CustomRefreshLayoutBinding, UserManageViewModel> {

    /**
     * Pages are 1-based. A refresh and any result for REFRESH_REQUEST_CODE reset this to 1.
     */
    private int                page = 1;
    private UserManageAdapter  adapter;

    public UserManageUnauthorizedFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserManageAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
    }

    @Override
    protected CustomRefreshLayoutBinding initViewBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        return CustomRefreshLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetUnauthorizedListResponse.observe(this, this::onGetUnauthorizedListResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Turning load-more back on undoes an earlier end-of-list reply. Resetting the page
            // makes the reply replace the rows.
            viewBinding.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.getUnauthorizedList(page);
        });
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            // The counter is raised before the request, so the reply is treated as page 2 or later
            // and appended.
            page++;
            viewModel.getUnauthorizedList(page);
        });
        // Opens the review flow: isUpdate is false and analogueFunction is passed as the
        // description text. REFRESH_REQUEST_CODE is matched in onActivityResult.
        adapter.setOnItemClickListener((parent, view, position, id) ->
                MainActivity.getInstance().startFragment(
                        UserAdjustFragment.class,
                        UserAdjustFragment.builder(
                                adapter.getItem(position).userId,
                                false,
                                adapter.getItem(position).analogueFunction),
                        IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
    }

    /**
     * Left empty because UserManageFragment requests page 1 in its own initData.
     */
    @Override
    protected void initData() { }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    protected boolean isViewModelShareData() {return true;}

    /**
     * Paging ends on a null reply, an empty page, a page of fewer than 10 rows, or once the
     * adapter holds response.count rows. With a count of 15, page 1 brings 10 rows and paging
     * stays on. Page 2 brings 5, fewer than 10, so paging stops.
     */
    public void onGetUnauthorizedListResponse(HttpResponse<AuthorizedUser> response) {
        if (response == null) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        if (response.data == null || response.data.size() == 0) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
        }

        // Page 1 replaces the rows, which covers both refreshes and reloads after a review; later
        // pages are appended.
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }

        if (response.data == null || response.data.size() < 10 || adapter.getList().size() == response.count) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for REFRESH_REQUEST_CODE reloads from page 1, whatever the resultCode or data.
        // Approving and rejecting both return no row details.
        if (IntentConstants.IntentCode.REFRESH_REQUEST_CODE == requestCode) {
            // This is the same reset as a swipe refresh: load-more goes back on, and the page 1
            // reply replaces all rows.
            viewBinding.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.getUnauthorizedList(page);
        }
    }
}
