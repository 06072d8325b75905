/*
 * Shows a paged list of approvals, filtered by the checked status radio button and the search
 * text. The page field drives both the request and how the reply is merged: page 1 replaces the
 * adapter contents, and later pages append to them. A pull-to-refresh, a filter change, a search
 * action and an OK result from the details screen all reset the list the same way. Each resets the
 * page to 1, re-enables load-more, clears the rows and requests again. Load-more raises the page
 * before requesting, and the response handler turns load-more off once no further pages are
 * expected.
 */
package com.lanvanex.serve.fragment.auditing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.MyApprovalAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentMyApprovalBinding;
import com.lanvanex.serve.model.Auditing;
import com.lanvanex.serve.viewmodel.MyApprovalViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class MyApprovalFragment extends BindMainFragment<FragmentMyApprovalBinding, MyApprovalViewModel> {
    private MyApprovalAdapter adapter;
    /**
     * One-based page index, shared by the request code and the response handler; page 1 means the
     * next reply replaces the list instead of extending it.
     */
    private int page;

    public MyApprovalFragment() {
        this.page = 1;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new MyApprovalAdapter();
    }

    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("我审批的").show();
    }

    protected FragmentMyApprovalBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyApprovalBinding.inflate(inflater, container, false);
    }

    protected void initView() {
        this.viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.viewBinding.refreshLayout.recyclerView.setAdapter(this.adapter);
    }

    protected void initListener() {
        this.viewModel.mGetApprovalListResponse.observe(this, this::onGetApprovalListResponse);
        this.adapter.setOnItemClickListener((parent, view, position, id) -> {
            // REFRESH_REQUEST_CODE: reload the list when the details screen reports a change
            MainActivity.getInstance().startFragment(SalesExpenseDetailsFragment.class, SalesExpenseDetailsFragment.builder(this.adapter.getItem(position).bizNo), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
        this.viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing first drops stale rows, and re-enabling load-more undoes an earlier
            // end-of-list state before page 1 is fetched again.
            this.adapter.setList(null);
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            this.page = 1;
            this.getApprovalList();
        });
        this.viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // The page is raised before the request, so the reply is treated as a later page and
            // appended.
            ++this.page;
            this.getApprovalList();
        });
        this.viewBinding.rdgApproval.setOnCheckedChangeListener((group, checkedId) -> {
            this.adapter.setList(null);
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            this.page = 1;
            this.getApprovalList();
        });
        this.viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action reloads the list, but the keyboard is hidden after any editor
            // action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this.adapter.setList(null);
                this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                this.page = 1;
                this.getApprovalList();
            }

            InputMethodManager imm = (InputMethodManager)MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // This throws a NullPointerException if the input method service is unavailable,
            // rather than failing later at the hide call.
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false;
        });
    }

    protected void initData() {
        this.getApprovalList();
    }

    protected SwipeRefreshLayout getRefreshView() {
        return this.viewBinding.refreshLayout.swipeRefreshLayout;
    }

    protected CustomRecyclerView getLoadView() {
        return this.viewBinding.refreshLayout.recyclerView;
    }

    private void getApprovalList() {
        // Maps the checked button to a status code: pending 1, processed 2, copied to me 3, and 0
        // for any other id, including -1 when nothing is checked.
        int status = this.viewBinding.rdgApproval.getCheckedRadioButtonId() == R.id.rdoPending ? 1 : (this.viewBinding.rdgApproval.getCheckedRadioButtonId() == R.id.rdoProcessed ? 2 : (this.viewBinding.rdgApproval.getCheckedRadioButtonId() == R.id.rdoCopyMe ? 3 : 0));
        this.viewModel.getApprovalList(this.page, status, this.viewBinding.etxtSearch.getText().toString());
    }

    /**
     * A null response or an empty first page clears the list; a null response or an empty page
     * stops loading more.
     */
    private void onGetApprovalListResponse(HttpResponse<Auditing> response) {
        if (response == null) {
            this.adapter.setList(null);
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        } else if (response.data != null && response.data.size() != 0) {
            // The same page value that was sent with the request decides whether the reply
            // replaces or appends.
            if (this.page == 1) {
                this.adapter.setList(response.data);
            } else {
                this.adapter.add(response.data);
            }

            // Load-more stays on only for a full page of at least 10 rows while the total shown
            // differs from count. With count 25, the pages give 10 rows (on), then 20 (on), then
            // 25 (off, since 5 is under 10). With count 20, the second page brings the total to 20
            // and turns it off.
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data.size() >= 10 && this.adapter.getList().size() != response.count);
        } else {
            if (this.page == 1) {
                this.adapter.setList(null);
            }
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored, so backing out of details without a
        // change keeps the list and its page.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The reload is posted through mHandler 200 ms later instead of running at
            // once.
            this.mHandler.postDelayed(() -> {
                // Repeats the same reset sequence as refresh, so the reload starts again from page
                // 1 with the current filter and search text.
                this.adapter.setList(null);
                this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                this.page = 1;
                this.getApprovalList();
            }, 200L);
        }

    }
}
