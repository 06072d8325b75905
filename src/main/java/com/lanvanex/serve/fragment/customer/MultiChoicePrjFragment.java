/*
 * Lets the user pick one or several projects from a paged, searchable list and hands the choice
 * back to the page that opened it. The builder methods fill the arguments Bundle, and onCreate
 * reads it to set the adapter's mode and any preselected projects. Refresh, search and activity
 * results all reset to page 1 and capture the search text; load-more reuses that text.
 * onProjectResponse replaces or extends the list and decides whether more pages may load. The
 * toolbar's right button packs the selection into a result Intent and pops the page.
 */
package com.lanvanex.serve.fragment.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.MultiChoicePrjAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCommCompanyBinding;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MultiChoicePrjFragment extends BindMainFragment<FragmentCommCompanyBinding, WorkReportModel> {
    private MultiChoicePrjAdapter adapter;
    /**
     * One-based page counter: reset to 1 before every fresh query and incremented only by
     * load-more, so onProjectResponse can tell a replacement from an append.
     */
    private int page = 1;
    private boolean isSingleChoice;
    /**
     * Search text captured when a query starts, so load-more keeps requesting the same filter even
     * if the box is edited afterwards.
     */
    private String search = "";

    /**
     * Arguments with no keys: onCreate then falls back to multi-choice with nothing preselected.
     */
    public static Bundle builder() {
        return new Bundle();
    }

    public static Bundle builder(boolean isSingle) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolean", isSingle);
        return bundle;
    }

    public static Bundle builder(List<ReportTodayPrj> list) {
        Bundle bundle = new Bundle();
        // The list is stored under "list", and onCreate passes it to the adapter as
        // already-checked items.
        bundle.putSerializable("list", (Serializable) list);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init().setTitleTxt("可选项目列表");
        builder.setRightTxt("确定");
        builder.setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                // Single mode answers with one item under "entity"; multi mode answers with the
                // whole selection under "list". In either mode an empty selection shows a toast
                // and leaves the page open.
                if (isSingleChoice) {
                    // getCheckItem returns -1 when no row is checked.
                    if (adapter.getCheckItem() == -1) {
                        toast("未选择项目");
                        return;
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", adapter.getItem(adapter.getCheckItem()));
                    intent.putExtras(bundle);
                    // The result is set before prePage so the caller receives RESULT_OK together
                    // with the selection.
                    setResult(Activity.RESULT_OK, intent);
                    MainActivity.getInstance().prePage();
                } else {
                    if (adapter.getSelectList().size() == 0) {
                        toast("未选择项目");
                        return;
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) adapter.getSelectList());
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    MainActivity.getInstance().prePage();
                }
            }
        });
        builder.show();
    }

    @Override
    protected FragmentCommCompanyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "boolean" key means multi-choice.
        isSingleChoice = requireArguments().getBoolean("boolean", false);
        adapter = new MultiChoicePrjAdapter();
        if (isSingleChoice) {
            adapter.toSingleChoice();
        }
        // Unchecked cast: the value is the list that builder(List) stored under the same key.
        List<ReportTodayPrj> list = (List<ReportTodayPrj>) requireArguments().getSerializable("list");
        if (null != list) {
            adapter.setCheckedItems(list);
        }
    }

    @Override
    protected void initView() {
        viewBinding.floatingActionButton.setVisibility(View.GONE);
        // The spinner is shown up front because initData starts the first request.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is re-enabled here because the previous query may have switched it off at
            // its last page.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getReportProjectList(page, search);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getReportProjectList(page, search);
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
        });
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getReportProjectList(page, search);
            }
            // The keyboard is hidden for every editor action, not only search. Returning false
            // leaves the event to the default handling as well.
            InputMethodManager imm = ((InputMethodManager) MainActivity.getInstance().getSystemService(MainActivity.INPUT_METHOD_SERVICE));
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getReportProjectList(page, search);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    /**
     * A null response just stops further paging. With data present, load-more stays on only when
     * the page held at least 10 items and the adapter's size differs from the server count.
     * Example: with count 25, pages of 10, 10 and 5 give sizes 10, 20 and 25, so paging stops
     * after the third page.
     */
    public void onProjectResponse(HttpResponse<ReportTodayPrj> response) {
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        if (page == 1) {
            // Page 1 replaces the list, so a refresh or new search never keeps rows from the
            // previous query.
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(null != response.data && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for this request code reloads page 1 with the current search text.
        if (IntentConstants.IntentCode.REFRESH_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getReportProjectList(page, search);
        }
    }
}
