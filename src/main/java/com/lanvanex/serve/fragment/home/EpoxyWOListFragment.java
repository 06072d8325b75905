/*
 * Shows a paged, searchable list of work orders that the view model loads through
 * EpPrj_PlanListNew(search, page), with results arriving on the mEpoxyWOListResponse LiveData
 * observed in initListener. The page and search fields are shared by every request path. A page-1
 * response replaces the list and later pages are appended. Scrolling to load more moves to the
 * next page. A search, a pull-to-refresh, a delete response or a RESULT_OK return from the details
 * screen each reset to page 1. Tapping a row opens either the details or the execute screen,
 * depending on the row's status.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EpoxyWOListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEpoxyWoListBinding;
import com.lanvanex.serve.fragment.project.EpoxyPWODetailsFragment;
import com.lanvanex.serve.fragment.project.EpoxyWOExecuteFragment;
import com.lanvanex.serve.model.EpoxyWorkOrder;
import com.lanvanex.serve.viewmodel.EpoxyWorkOrderViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class EpoxyWOListFragment extends BindMainFragment<FragmentEpoxyWoListBinding, EpoxyWorkOrderViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {

    private EpoxyWOListAdapter adapter;
    /**
     * Page number of the last request, starting at 1; mEpoxyWOListResponse reads it to choose
     * between replacing and appending, so it must be set before each request.
     */
    private int page = 1;
    /**
     * Filter text reused by load-more requests, so that later pages use the same filter as page 1.
     */
    private String search = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("环氧工单列表").show();
    }

    @Override
    protected FragmentEpoxyWoListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEpoxyWoListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        adapter = new EpoxyWOListAdapter(viewModel);
        viewBinding.recyclerView.setAdapter(adapter);
        // Loading more stays off until a response shows a full page with more rows remaining.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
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
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this); //添加刷新事件。
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            // Pre-increment, so the request goes out for the next page and its response sees page
            // above 1 and is appended.
            viewModel.EpPrj_PlanListNew(search, ++page);
        });
        viewBinding.editSearchKP.setOnEditorActionListener((v, actionId, event) -> {
            // A search resets to page 1 so its results replace the list.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                search = v.getText().toString();
                viewModel.EpPrj_PlanListNew(v.getText().toString(), page);
            }
            // The keyboard is hidden after any editor action, not only search; returning false
            // leaves the event unconsumed.
            InputMethodManager imm = Objects.requireNonNull((InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose epPrjId or planId is 0 are ignored. Status 0 opens the details screen
                // with request code 124, which onActivityResult checks. Any other status also
                // needs a non-zero workId and opens the execute screen with "List" and the row's
                // planType.
                if (adapter.getItem(position).epPrjId == 0) {
                    return;
                }
                if (adapter.getItem(position).planId == 0) {
                    return;
                }
                if (adapter.getItem(position).status == 0) {
                    MainActivity.getInstance().startFragment(EpoxyPWODetailsFragment.class,
                            EpoxyPWODetailsFragment.builder(adapter.getItem(position).epPrjId,
                                    adapter.getItem(position).planId, 1), 124);
                } else {
                    if (adapter.getItem(position).workId == 0) {
                        return;
                    }
                    MainActivity.getInstance().startFragment(EpoxyWOExecuteFragment.class,
                            EpoxyWOExecuteFragment.builder(adapter.getItem(position).epPrjId,
                                    adapter.getItem(position).planId, adapter.getItem(position).workId,
                                    "List", adapter.getItem(position).planType));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // First load uses an empty search and page 1.
        viewModel.EpPrj_PlanListNew("", page);
    }

    /**
     * Re-requests page 1 with the current search text.
     */
    private void onDeleteResponse(HttpResponse<String> response) {
        // The response body is ignored; any delete result reloads page 1 with whatever is in the
        // search box.
        page = 1;
        search = viewBinding.editSearchKP.getText().toString();
        viewModel.EpPrj_PlanListNew(search, page);
    }

    private void mEpoxyWOListResponse(HttpResponse<EpoxyWorkOrder> response) {
        // A null response clears the list and stops loading more.
        if (response == null) {
            adapter.setList(null);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // An empty first page clears the list; an empty later page keeps the rows already loaded
        // and only turns loading more off.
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
        // Loading more stays on only for a page of at least 10 rows while the loaded total differs
        // from response.count; e.g. count 25: after 10 and 10 rows, 20 != 25 keeps it on, and a
        // third page of 5 rows turns it off.
        viewBinding.recyclerView.setLoadingMoreEnabled(response.data.size() >= 10 && adapter.getList().size() != response.count);
    }
	
    @Override
    public void onRefresh() {
        // The list is cleared and loading more re-enabled before the page-1 request, so the view
        // is empty until the response arrives.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search = viewBinding.editSearchKP.getText().toString();
        viewModel.EpPrj_PlanListNew(search, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Re-requests the current page value without resetting it, so if page is above 1 the
        // response is appended rather than replacing the list.
        if (requestCode == 819) {
            search = viewBinding.editSearchKP.getText().toString();
            viewModel.EpPrj_PlanListNew(search, page);
        }

        // Matches the request code used when opening the details screen; only a RESULT_OK return
        // reloads from page 1.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            page = 1;
            search = viewBinding.editSearchKP.getText().toString();
            viewModel.EpPrj_PlanListNew(search, page);
        }
    }
    
}
