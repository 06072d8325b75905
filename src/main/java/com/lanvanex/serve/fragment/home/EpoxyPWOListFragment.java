/*
 * Shows a paged, searchable list of epoxy work orders for the project id passed in the arguments.
 * The list is fetched through the view model and shown in the adapter. The fields page and search
 * hold the paging cursor and the query that each request sends. Swipe refresh, the search key, a
 * delete result and a return from the add or details screen all set page back to 1 and reread the
 * search box. List responses replace the adapter contents on page 1 or append on later pages, then
 * decide whether load-more stays on, while an authority response sets whether the add button is
 * visible.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EpoxyPWOListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEpoxyWoListBinding;
import com.lanvanex.serve.fragment.project.AddEpoxyPWorkOrderFragment;
import com.lanvanex.serve.fragment.project.EpoxyPWODetailsFragment;
import com.lanvanex.serve.model.EpoxyPWorkOrder;
import com.lanvanex.serve.viewmodel.EpoxyPWorkOrderViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 环氧派工列表
 */
public class EpoxyPWOListFragment extends BindMainFragment<FragmentEpoxyWoListBinding, EpoxyPWorkOrderViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created once in onCreate rather than with the view, and attached to the recycler view in
     * initView.
     */
    private EpoxyPWOListAdapter adapter;
    /**
     * One-based page number: load-more increments it, every reload sets it back to 1, and
     * mEpoxyWOListResponse reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Query that load-more reuses. The search action and each reload copy it from the search box,
     * so later pages use the same text as page 1.
     */
    private String search = "";
    /**
     * Project id read from the "epPrjId" argument, left at 0 when there are no arguments. It is
     * copied to the view model in initView and passed on to the add screen.
     */
    int epPrjId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new EpoxyPWOListAdapter();
        if (getArguments() != null) {
            epPrjId = getArguments().getInt("epPrjId");
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("环氧派工列表").show();
    }

    /**
     * Builds the arguments that onCreate reads back under the same "epPrjId" key.
     */
    public static Bundle builder(int epPrjId) {
        Bundle args = new Bundle();
        args.putInt("epPrjId", epPrjId);
        return args;
    }

    @Override
    protected FragmentEpoxyWoListBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEpoxyWoListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The id is set on the view model before the authority request a few lines below is made.
        viewModel.epPrjId = epPrjId;
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more starts off, and mEpoxyWOListResponse turns it on once a full page arrives.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
        viewModel.getEpoxyWOAuthority();
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    protected void initListener() {
        viewModel.mEpoxyWOListResponse.observe(this, this::mEpoxyWOListResponse);
        viewModel.onDeleteResponse.observe(this, this::onDeleteResponse);
        viewModel.mEpoxyWOAuthorityResponse.observe(this, this::mEpoxyWOAuthorityResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The next page is requested with the stored search, not the box's current text, so an
        // edited but unsubmitted query does not leak into paging.
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getEpoxyWOList(search, page);
        });
        viewBinding.editSearchKP.setOnEditorActionListener((view, actionId, event) -> {
            // Only a search restarts at page 1, but the keyboard is hidden for any action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                search = view.getText().toString();
                viewModel.getEpoxyWOList(view.getText().toString(), page);
            }
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            return false;
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items with a zero project id or zero plan id open nothing. Request code 124
                // matches the branch in onActivityResult that reloads only on RESULT_OK.
                if (adapter.getItem(position).epPrjId == 0) {
                    return;
                }
                if (adapter.getItem(position).planId == 0) {
                    return;
                }
                MainActivity.getInstance().startFragment(EpoxyPWODetailsFragment.class, EpoxyPWODetailsFragment.builder(adapter.getItem(position).epPrjId, adapter.getItem(position).planId, 0), 124);
            }
        });
        adapter.setOnItemLongClickListener((adapterView, view, position, l) -> {
            // The confirm callback deletes by plan id, and its result comes back through
            // onDeleteResponse, which reloads the list. A plan id of 0 appears as an empty string
            // in the prompt.
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除为" + (adapter.getItem(position).planId == 0 ? "" : adapter.getItem(position).planId) + "的派工单?", "确认", dialog -> {
                        viewModel.ProjectEpoxy_PlanDel(adapter.getItem(position).planId);
                        return null;
                    },
                    "取消",
                    null);
            return false;
        });
        viewBinding.floatingActionButton.setOnClickListener(v -> {
            // Request code 819 makes onActivityResult reload the list whatever the result code.
            MainActivity.getInstance().startFragment(AddEpoxyPWorkOrderFragment.class, AddEpoxyPWorkOrderFragment.builder(epPrjId), 819);
        });
    }

    @Override
    public void onRefresh() {
        // Clearing first empties the screen until the page-1 response arrives. Load-more is turned
        // on here and then settled again by mEpoxyWOListResponse.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search = viewBinding.editSearchKP.getText().toString();
        viewModel.getEpoxyWOList(search, page);
    }

    @Override
    protected void initData() {
        viewModel.getEpoxyWOList("", page);
    }

    private void onDeleteResponse(HttpResponse<String> response) {
        // Reloads from page 1 with the current search text.
        page = 1;
        search = viewBinding.editSearchKP.getText().toString();
        viewModel.getEpoxyWOList(search, page);
    }

    private void mEpoxyWOAuthorityResponse(HttpResponse<String> response) {
        // A missing response or body empties the list and leaves the add button with whatever
        // visibility it had.
        if (response == null) {
            adapter.setList(null);
            return;
        }
        if (response.response == null) {
            adapter.setList(null);
            return;
        }
        // Only the exact string "1" shows the add button, and any other value hides it.
        if (response.response.equals("1")) {
            viewBinding.floatingActionButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.floatingActionButton.setVisibility(View.GONE);
        }
    }

    private void mEpoxyWOListResponse(HttpResponse<EpoxyPWorkOrder> response) {
        if (response == null) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // An empty page turns load-more off but does not return, so on page 1 the adapter is still
        // replaced with the empty or null data.
        if (response.data == null || response.data.size() == 0) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Load-more stays on only after a page of at least 10 items while the adapter size differs
        // from the reported count. With count 25, pages of 10 and 10 give 20 != 25, so it stays
        // on. A third page of 5 is under 10, so it turns off.
        viewBinding.recyclerView.setLoadingMoreEnabled(response.data != null && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 819) {
            page = 1;
            search = viewBinding.editSearchKP.getText().toString();
            viewModel.getEpoxyWOList(search, page);
        }
        // Unlike 819, a return from the details screen reloads only when the result is RESULT_OK.
        if (requestCode == 124&&resultCode==Activity.RESULT_OK) {
            page = 1;
            search = viewBinding.editSearchKP.getText().toString();
            viewModel.getEpoxyWOList(search, page);
        }
    }
}
