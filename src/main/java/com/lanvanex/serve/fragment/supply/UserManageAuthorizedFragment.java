/*
 * Lists authorized users page by page in a swipe-to-refresh list, and opens UserAdjustFragment in
 * edit mode for a tapped row. The page counter decides whether a ViewModel reply replaces the
 * adapter's list or is appended to it. Each reply may switch load-more off. Results under request
 * code 321 either patch one row in place or reload from page 1.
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
import com.lanvanex.serve.databinding.CustomRefreshLayoutBinding;
import com.lanvanex.serve.model.AuthorizedUser;
import com.lanvanex.serve.viewmodel.UserManageViewModel;
import com.lib.http.common.HttpResponse;

/**
 * <p>名称：UserManageAuthorizedFragment </p>
 * <p>描述: 用户管理 - 已认证 </p>
 */
public class UserManageAuthorizedFragment
        extends BindMainFragment<CustomRefreshLayoutBinding, UserManageViewModel> {

    /**
     * Pages are 1-based. A refresh or a result without data resets this to 1, and each load-more
     * adds one.
     */
    private int                page = 1;
    private UserManageAdapter  adapter;

    public UserManageAuthorizedFragment() {}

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
        viewModel.mGetAuthorizedListResponse.observe(this, this::onGetAuthorizedListResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is turned back on because an earlier reply may have switched it off at the
            // end of the list.
            viewBinding.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.getAuthorizedList(page);
        });
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getAuthorizedList(page);
        });
        // Code 321 is the one onActivityResult matches. The row position goes to
        // UserAdjustFragment and comes back in the result.
        adapter.setOnItemClickListener((parent, view, position, id) ->
                MainActivity.getInstance().startFragment(
                        UserAdjustFragment.class,
                        UserAdjustFragment.builder(adapter.getItem(position).userId, true, position),
                        321));
    }

    /**
     * Left empty because the parent UserManageFragment requests page 1 in its own initData.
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
     * Load-more stops on a null reply, an empty page, a page of fewer than 10 rows, or once the
     * adapter holds response.count rows. With a count of 23, the third page brings 3 rows and ends
     * paging. With a count of 20, the second page fills the adapter to 20 and ends it.
     */
    public void onGetAuthorizedListResponse(HttpResponse<AuthorizedUser> response) {
        if (response == null) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        if (response.data == null || response.data.size() == 0) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
        }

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
        if (321 == requestCode) {
            // A result with extras, as sent after saving an edit, updates that row's name and
            // mobile in place. A result without data, as sent after a deletion, reloads from page
            // 1.
            if (data != null) {
                int position = data.getIntExtra("position", -1);
                AuthorizedUser user = adapter.getItem(position);
                user.realName = data.getStringExtra("name");
                user.mobile = data.getStringExtra("phone");
                adapter.notifyItemChanged(position, user);
            } else {
                viewBinding.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                viewModel.getAuthorizedList(page);
            }
        }
    }
}
