/*
 * Shows a paged, searchable list of customer companies loaded through the view model, whose
 * observed response fills the adapter. A swipe refresh, a search from the keyboard, the first load
 * and an OK result from a child screen all reread the search box and ask for page 1, while
 * load-more raises page and reuses the stored search. Opened with the request flag set, a tapped
 * company is handed back to the caller as a result and the screen closes; otherwise the tap opens
 * that company's contacts screen.
 */
package com.lanvanex.serve.fragment.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.CommCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCommCompanyBinding;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.viewmodel.CommCompanyViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class CommCompanyFragment extends BindMainFragment<FragmentCommCompanyBinding, CommCompanyViewModel> {
    private CommCompanyAdapter adapter;
    /**
     * Page last requested; the response handler reads it to decide between replacing and appending
     * rows, so it must be set before each request.
     */
    private int page = 1;
    /**
     * When true the screen acts as a picker that returns the chosen company instead of opening its
     * contacts.
     */
    private boolean isRequest = false;
    /**
     * Search text captured at the last page-1 request; load-more reuses it so later pages match
     * the first one even if the box was edited since.
     */
    private String search = "";

    public static Bundle builder() {
        return new Bundle();
    }

    /**
     * Stores the picker flag under the key that onCreate reads; the no-argument builder leaves it
     * out, so it defaults to false.
     */
    public static Bundle builder(boolean isRequest) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolean", isRequest);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRequest = requireArguments().getBoolean("boolean", false);
        adapter = new CommCompanyAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("客户")
                .show();
    }

    @Override
    protected FragmentCommCompanyBinding initViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Shows the spinner up front because initData starts the first request right away.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCommCompanyListResponse.observe(this, this::onGetCommCompanyListResponse);
        viewBinding.floatingActionButton.setOnClickListener(view -> MainActivity.getInstance().startFragment(AddCustomerFragment.class, AddCustomerFragment.builder(), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyList(page, search);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getCommCompanyList(page, search);
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            CommCompany commCompany = adapter.getItem(position);
            // The result carries the company id under "_id" and the name under "company".
            if (isRequest) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("_id", commCompany.companyId);
                resultIntent.putExtra("company", commCompany.companyName);
                setResult(Activity.RESULT_OK, resultIntent);
                MainActivity.getInstance().prePage();
            } else {
                Log.i(TAG, "initListener: nCreate: ppppp" + viewBinding.etxtSearch.getText().toString());
                // Passes the box's current text, which may differ from the stored search, together
                // with the company name.
                MainActivity.getInstance().startFragment(CommCompanyContactsFragment.class, CommCompanyContactsFragment.builder(commCompany.companyName, viewBinding.etxtSearch.getText().toString(), false), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            }
        });
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions only hide the keyboard, and returning false keeps the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getCommCompanyList(page, search);
            }
            // The keyboard is hidden for every editor action, search or not.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // page starts at 1, so this first load asks for page 1 and the response replaces the list.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getCommCompanyList(page, search);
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
     * A null response ends paging without touching the rows already shown.
     */
    public void onGetCommCompanyListResponse(@Nullable HttpResponse<CommCompany> result) {
        if (result == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (result.data == null || result.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // Page 1 replaces the rows and any later page appends, which is why every page-1 trigger
        // resets page before requesting.
        if (page == 1) {
            adapter.setList(result.data);
        } else {
            adapter.add(result.data);
        }
        // More pages stay on only when this page held at least 10 rows and the list has not
        // reached the reported total: with 10 rows on page 2, 20 shown and count 25 it stays on;
        // with count 20, or only 7 rows back, it turns off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(result.data != null && result.data.size() >= 10 && adapter.getList().size() != result.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add-customer and the contacts screens are opened with REFRESH_REQUEST_CODE, so an OK from either
        // one reloads the list.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {// 返回时刷新客户列表
            // Resets paging and reloads with the current box text, the same steps as a swipe
            // refresh.
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyList(page, search);
        }
    }
}
