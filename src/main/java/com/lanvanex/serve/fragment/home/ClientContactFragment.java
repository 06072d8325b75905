/*
 * Shows a paged, searchable list of companies loaded through the view model, and either opens a
 * company's contacts or, in request mode, returns the tapped company to the caller. Every load
 * goes through getCommCompanyList(page, search text): pull-to-refresh, the keyboard search action,
 * becoming visible again and an OK result from a child page reset page to 1, while the load-more
 * listener increments it. The observed response handler reads page to decide between replacing and
 * appending, so page must be set before each request. That handler also decides whether load-more
 * stays enabled.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.CommCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentClientContactBinding;
import com.lanvanex.serve.fragment.customer.AddCustomerFragment;
import com.lanvanex.serve.fragment.customer.CommCompanyContactsFragment;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.viewmodel.CommCompanyViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class ClientContactFragment extends BindMainFragment<FragmentClientContactBinding, CommCompanyViewModel> {
    private CommCompanyAdapter adapter;
    /**
     * One-based page shared between the request triggers and the response handler.
     */
    private int page = 1;
    /**
     * Request mode, read from the "boolean" argument in onCreate.
     */
    private boolean isRequest = false;

    /**
     * Produces no "boolean" key, so onCreate falls back to false and the fragment opens contacts
     * on tap.
     */
    public static Bundle builder() {
        return new Bundle();
    }

    public static Bundle builder(boolean isRequest) {
        Bundle args = new Bundle();
        args.putBoolean("boolean", isRequest);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built with one of the builder methods.
        isRequest = requireArguments().getBoolean("boolean", false);
        adapter = new CommCompanyAdapter();
    }

    @Override
    protected void updateTitle() {
        // Shows an empty title without a back button.
        MainActivity.getInstance().getBuilder().init()
                .hideBack()
                .setTitleTxt("")
                .show();
    }

    @Override
    protected FragmentClientContactBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentClientContactBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Observes with the fragment as lifecycle owner, so responses are delivered only while it
        // is started.
        viewModel.mGetCommCompanyListResponse.observe(this, this::onGetCommCompanyListResponse);
        // REFRESH_REQUEST_CODE is checked in onActivityResult to reload the list when the child page
        // returns with RESULT_OK.
        viewBinding.floatingActionButton.setOnClickListener(view -> MainActivity.getInstance().startFragment(AddCustomerFragment.class, AddCustomerFragment.builder(), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Re-enables load-more, since an earlier short or empty response may have switched it
            // off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.getCommCompanyList(page, viewBinding.etxtSearch.getText().toString());
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // The page is advanced before the request so the response handler appends rather than
            // replaces.
            page++;
            viewModel.getCommCompanyList(page, viewBinding.etxtSearch.getText().toString());
        });
        // In request mode the selected company is returned to the caller instead of opening its contacts
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // In request mode only id and name of the tapped company are passed back.
            CommCompany commCompany = adapter.getItem(position);
            if (isRequest) {
                Intent intent = new Intent();
                intent.putExtra("_id", commCompany.companyId);
                intent.putExtra("company", commCompany.companyName);
                // The caller reads the company from the "_id" and "company" extras.
                setResult(Activity.RESULT_OK, intent);
                // Pops back to the previous page after the result has been set.
                MainActivity.getInstance().prePage();
            } else {
                // Passes the company name and current search text to the contacts page;
                // REFRESH_REQUEST_CODE makes an OK return reload this list.
                MainActivity.getInstance().startFragment(CommCompanyContactsFragment.class, CommCompanyContactsFragment.builder(commCompany.companyName, viewBinding.etxtSearch.getText().toString(), false), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            }
        });

        viewBinding.etxtSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search action reloads, but the keyboard is hidden for any editor action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Starts the refresh indicator by hand because this load is not triggered by a
                // swipe.
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                viewModel.getCommCompanyList(page, viewBinding.etxtSearch.getText().toString());
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Returning false leaves the editor's default action handling in place.
            return false;
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads from page 1 with the current search text, so the result replaces the list.
            page = 1;
            viewModel.getCommCompanyList(page, viewBinding.etxtSearch.getText().toString());
        }
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    public void onGetCommCompanyListResponse(HttpResponse<CommCompany> response) {
        // A null response only disables load-more and leaves the list as it is.
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        // Example with count 25 and pages of 10: page 1 and 2 give 10 rows each and the list stays
        // below 25, so load-more stays on; page 3 gives 5 rows, under 10, so it turns off.
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }

        // Page 1 replaces the adapter contents, later pages append to them.
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }

        // More pages exist only if this page was full and not everything is loaded yet
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data != null && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the child started with REFRESH_REQUEST_CODE reports RESULT_OK.
        if (IntentConstants.IntentCode.REFRESH_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            // Starts the refresh indicator and re-enables load-more before reloading from page 1,
            // as the swipe and search paths do.
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.getCommCompanyList(page, viewBinding.etxtSearch.getText().toString());
        }
    }
}
