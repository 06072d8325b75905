/*
 * Shows a paged, searchable list of submitted approval items for one flow code, fetched through
 * the view model and drawn by a MyApprovalAdapter. Pull-to-refresh, the keyboard search action and
 * a RESULT_OK return from the details page all do the same reset: clear the list, re-enable
 * load-more, set page to 1, re-read the search text and request again. Scrolling to the end
 * requests the next page with the stored search text. The fields page and search are shared
 * between these request paths and the response observer, so each response is read against whatever
 * page value is current when it arrives.
 */
package com.lanvanex.serve.fragment.auditing;

import static android.app.Activity.RESULT_OK;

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
import com.lanvanex.serve.adapter.MyApprovalAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentSalesExpenseHistoryBinding;
import com.lanvanex.serve.model.Auditing;
import com.lanvanex.serve.viewmodel.SalesExpenseHistoryViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class SalesExpenseHistoryFragment extends BindMainFragment<FragmentSalesExpenseHistoryBinding, SalesExpenseHistoryViewModel> {

    /**
     * Read from the "modelId" argument in onCreate and passed unchanged with every list request.
     */
    private String flowCode;

    private MyApprovalAdapter adapter;
    /**
     * One-based page index; the response handler replaces the list only while this is 1 and
     * appends otherwise.
     */
    private int page = 1;
    /**
     * Last submitted search text, kept so load-more pages use the same filter as page 1 even if
     * the field was edited since.
     */
    private String search = "";

    /**
     * The key "modelId" must match the one read in onCreate; requireArguments there throws if the
     * fragment is started with no arguments at all.
     */
    public static Bundle builder(String flowCode) {
        Bundle bundle = new Bundle();
        bundle.putString("modelId", flowCode);
        return bundle;
    }


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("已提交")
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty flow code when the bundle lacks the key.
        flowCode = requireArguments().getString("modelId", "");
        adapter = new MyApprovalAdapter();
    }

    @Override
    protected FragmentSalesExpenseHistoryBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSalesExpenseHistoryBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetSalesExpenseHistoryListResponse.observe(this, this::onGetSalesExpenseHistoryListResponse);


        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Auditing item = adapter.getItem(position);
            // REFRESH_REQUEST_CODE is matched in onActivityResult to reload after the details page
            // returns RESULT_OK.
            MainActivity.getInstance().startFragment(SalesExpenseDetailsFragment.class, SalesExpenseDetailsFragment.builder(item.bizNo), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
        //下拉刷新
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.setList(null);
            // Re-enabled because an earlier short or empty page may have switched load-more off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getSalesExpenseHistoryList(flowCode, page, search);
        });
        //上拉加载
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // The page is advanced before the request, so the response handler sees the new page
            // number and appends.
            page++;
            viewModel.getSalesExpenseHistoryList(flowCode, page, search);
        });


        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.setList(null);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getSalesExpenseHistoryList(flowCode, page, search);
            }
            // The keyboard is hidden after any editor action, not only search; returning false
            // leaves the event to default handling.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

    }

    @Override
    protected void initData() {
        // On first load the page is still 1, so this result replaces the list.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getSalesExpenseHistoryList(flowCode, page, search);
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    private void onGetSalesExpenseHistoryListResponse(HttpResponse<Auditing> response) {
        // A null response clears the whole list and stops load-more, whatever page was requested.
        if (response == null) {
            adapter.setList(null);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            // An empty later page keeps the items already shown; only an empty first page clears
            // the list.
            if (page == 1) adapter.setList(null);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // More is allowed only for a page of at least 10 items that has not reached the total;
        // with count 25, pages give 10 (10≠25, on), 10 (20≠25, on), 5 (<10, off); with count 20
        // the second page fills the list to 20 and turns it off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == RESULT_OK) {
            // The reload is posted to mHandler to run 200 ms later instead of running inside
            // onActivityResult.
            mHandler.postDelayed(() -> {
                adapter.setList(null);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getSalesExpenseHistoryList(flowCode, page, search);
            }, 200);
        }
    }
}
