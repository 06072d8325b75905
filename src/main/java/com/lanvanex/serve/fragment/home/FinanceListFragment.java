/*
 * Shows a searchable, paged list of finance records and opens a record's details when its row is
 * tapped. The search box, pull-to-refresh, load-more and returns from other screens all set the
 * shared page and search fields and then call viewModel.getFinanceList. The resulting LiveData is
 * handled in onFinanceListResponse, which uses page to decide whether to replace or append rows
 * and whether load-more stays on. initListener must have run for any response to reach this
 * fragment.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.FinanceListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentFinanceListBinding;
import com.lanvanex.serve.fragment.project.FinanceDetailsFragment;
import com.lanvanex.serve.model.FinanceList;
import com.lanvanex.serve.viewmodel.FinanceListModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 查询、查看财务列表
 */
public class FinanceListFragment extends BindMainFragment<FragmentFinanceListBinding,FinanceListModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreate, before initView attaches it to the recycler view; it holds every row
     * loaded so far across pages.
     */
    private FinanceListAdapter adapter;

    //page
    private int page = 1;

    //search
    private String search = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FinanceListAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("财务列表").show();
    }

    @Override
    protected FragmentFinanceListBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentFinanceListBinding.inflate(layoutInflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more starts off; onFinanceListResponse turns it on only after a full page arrives.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);

        // Only the search action resets to page 1 and stores the typed text, so later load-more
        // requests keep using that query.
        viewBinding.editSearchFinance.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                search = v.getText().toString();
                viewModel.getFinanceList(v.getText().toString(), page);
            }
            // This runs for every editor action, so the keyboard hides even without a search;
            // returning false leaves the editor's default handling in place.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;

        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Rows with headId 0 do not open; other rows start the details screen with request
            // code 124, and an OK result from it reloads page 1 in onActivityResult.
            if(adapter.getItem(position).headId == 0){
                return;
            }
            MainActivity.getInstance().startFragment(FinanceDetailsFragment.class, FinanceDetailsFragment.builder(adapter.getItem(position).headId),124);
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
        viewModel.mFinanceListResponse.observe(this, this::onFinanceListResponse);
        viewModel.mFinanceInfoDeleteResponse.observe(this, this::mFinanceInfoDeleteResponse);
        viewModel.onGetAddFinanceAuthorityCheckResponse.observe(this, this::onGetAddFinanceAuthorityCheckResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            // The pre-increment stores the new page before the request, so the response handler
            // sees page above 1 and appends rather than replaces.
            viewModel.getFinanceList(search, ++page);
        });

    }

    @Override
    public void onRefresh() {
        // Clears the rows and re-enables load-more, then reloads page 1 with the text currently in
        // the search box.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search = viewBinding.editSearchFinance.getText().toString();
        viewModel.getFinanceList(search, page);
    }


    @Override
    protected void initData() {
        viewModel.getFinanceList("", page);
    }


    /**
     * Reloads with the current page value, so when page is above 1 the returned rows are appended
     * to the list rather than replacing it.
     */
    private void mFinanceInfoDeleteResponse(HttpResponse<String> response) {
        search = viewBinding.editSearchFinance.getText().toString();
        viewModel.getFinanceList(search, page);
    }


    private void onFinanceListResponse(HttpResponse<FinanceList> response) {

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
        // response.count; with count 25, pages of 10, 10 and 5 leave it on, on, then off.
        viewBinding.recyclerView.setLoadingMoreEnabled(response.data.size() >= 10 && adapter.getList().size() != response.count);
    }


    private void onGetAddFinanceAuthorityCheckResponse(HttpResponse<Integer> response) {
        //根据权限，判断是否设置添加财务信息按钮
        if (response == null) {
            return;
        }

        // Any nonzero value shows the add button and zero hides it.
        if (response.response != 0) {
            viewBinding.floatingActionButton.show();
        } else {
            viewBinding.floatingActionButton.hide();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 819 reloads the current page whatever the result code; 124 with OK restarts
        // at page 1, and 125 with OK reloads the current page.
        if (requestCode == 819) {
            search = viewBinding.editSearchFinance.getText().toString();
            viewModel.getFinanceList(search, page);
        }

        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            page = 1;
            search = viewBinding.editSearchFinance.getText().toString();
            viewModel.getFinanceList(search, page);
        }

        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            search = viewBinding.editSearchFinance.getText().toString();
            viewModel.getFinanceList(search, page);
        }
    }


}
