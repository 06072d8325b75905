/*
 * Shows a searchable, paged list of payment records, opens a record on tap, deletes one after a
 * confirmation dialog on long press, and shows an add button when the permission check allows it.
 * The search box, pull-to-refresh, load-more, deletes and returns from the detail and add screens
 * all set the shared page and search fields and then call viewModel.getHKList. onHKListResponse
 * uses page to decide whether to replace or append rows and whether load-more stays on. The
 * permission check is requested in initData and again whenever the title is updated, and its
 * result shows or hides the floating button.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.HKListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentHkListBinding;
import com.lanvanex.serve.fragment.project.AddHKFragment;
import com.lanvanex.serve.fragment.project.HKDetailsFragment;
import com.lanvanex.serve.model.HKList;
import com.lanvanex.serve.viewmodel.HKListModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 查询、查看回款列表
 */
public class HKListFragment extends BindMainFragment<FragmentHkListBinding, HKListModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreate, before initView attaches it; it holds every row loaded so far across
     * pages.
     */
    private HKListAdapter adapter;

    //page
    private int page = 1;

    //search
    private String search = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HKListAdapter();
    }

    @Override
    protected void updateTitle() {

        MainActivity.getInstance().getBuilder().init().setTitleTxt("回款信息列表").show();

        // The guard skips the permission request when the view model does not exist yet; initData
        // requests it in that case.
        if (viewModel != null) {
            viewModel.getAddHKAuthorityCheck();
        }
    }

    @Override
    protected FragmentHkListBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentHkListBinding.inflate(layoutInflater, container, false);
    }


    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more starts off until onHKListResponse sees a full page.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);

        viewBinding.editSearchHK.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action resets to page 1 and stores the query; the keyboard below is
            // hidden for every editor action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                search = v.getText().toString();
                viewModel.getHKList(v.getText().toString(), page);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;

        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Rows with setId 0 do not open; others start the details screen with request code
            // 124.
            if (adapter.getItem(position).setId == 0) {
                return;
            }

            MainActivity.getInstance().startFragment(HKDetailsFragment.class, HKDetailsFragment.builder(adapter.getItem(position).setId), 124);

        });

        adapter.setOnItemLongClickListener((parent, view, position, id) -> {

            // The dialog shows the row's setId; confirming deletes by that same setId.
            int setId = adapter.getItem(position).setId;
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + setId + "吗?", "确认", (materialDialog) -> {
                viewModel.HKInfoDelete(setId);
                return null;
            }, "取消", null);
            // Returning false means the long press is not reported as consumed.
            return false;
        });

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
        viewModel.mHKListResponse.observe(this, this::onHKListResponse);
        viewModel.mHKInfoDeleteResponse.observe(this, this::mHKInfoDeleteResponse);
        viewModel.onGetAddHKAuthorityCheckResponse.observe(this, this::onGetAddHKAuthorityCheckResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            // The pre-increment makes the response handler see page above 1, so the new rows are
            // appended.
            viewModel.getHKList(search, ++page);
        });
        viewBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 125 lets onActivityResult reload page 1 after an OK result from the
                // add screen.
                MainActivity.getInstance().startFragment(AddHKFragment.class, null, 125);
            }
        });

    }

    @Override
    public void onRefresh() {
        // Clears the rows and re-enables load-more, then reloads page 1 with the text currently in
        // the search box.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search = viewBinding.editSearchHK.getText().toString();
        viewModel.getHKList(search, page);
    }


    @Override
    protected void initData() {
        viewModel.getHKList("", page);
        viewModel.getAddHKAuthorityCheck();
    }


    private void mHKInfoDeleteResponse(HttpResponse<String> response) {
        // Any delete response reloads from page 1 with the text now in the search box.
        page = 1;
        search = viewBinding.editSearchHK.getText().toString();
        viewModel.getHKList(search, page);
    }


    private void onHKListResponse(HttpResponse<HKList> response) {

        // A null response clears the list on any page and stops load-more.
        if (response == null) {
            adapter.setList(null);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        // Null or empty data stops load-more; it clears the list only on page 1.
        if (response.data == null || response.data.size() == 0) {
            if (page == 1) {
                adapter.setList(null);
            }
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Load-more stays on only for a full page of at least 10 rows that has not reached
        // response.count; with count 23, pages of 10, 10 and 3 leave it on, on, then off.
        viewBinding.recyclerView.setLoadingMoreEnabled(response.data.size() >= 10 && adapter.getList().size() != response.count);
    }


    private void onGetAddHKAuthorityCheckResponse(HttpResponse<Integer> response) {
        //根据权限，判断是否设置添加回款信息按钮
        if (response == null || response.response == null) {
            return;
        }

        if (response.response != 0) {
            viewBinding.floatingActionButton.show();
        } else {
            viewBinding.floatingActionButton.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result from either the details screen (124) or the add screen (125) reloads from
        // page 1 with the current search text; other results leave the list unchanged.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            page = 1;
            search = viewBinding.editSearchHK.getText().toString();
            viewModel.getHKList(search, page);
        }

        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            page = 1;
            search = viewBinding.editSearchHK.getText().toString();
            viewModel.getHKList(search, page);
        }
    }


}
