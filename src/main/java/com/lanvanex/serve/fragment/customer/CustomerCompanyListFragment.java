/*
 * Lets the user pick a customer company from a paged, searchable list and returns it to the caller
 * as a CustomerCompany under "company". Refresh, keyboard search and the first load ask for page 1
 * with the box text, load-more asks for the next page with the stored text, and the observed
 * response fills the adapter and adds its footer whenever paging ends. A click at position -1
 * opens another company picker seeded with the box text; its OK result is turned into a
 * CustomerCompany from the returned name and base and handed back the same way.
 */
package com.lanvanex.serve.fragment.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.CustomerCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCompanySelectBinding;
import com.lanvanex.serve.fragment.project.CompanySelectFragment;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.viewmodel.CustomerCompanyListViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class CustomerCompanyListFragment extends BindMainFragment<FragmentCompanySelectBinding, CustomerCompanyListViewModel> {
    /**
     * Decides in the response handler whether rows replace or append, so it is set before each
     * request.
     */
    private int page = 1;
    /**
     * Text of the last page-1 request, reused by load-more so every page matches it.
     */
    private String search = "";
    private CustomerCompanyAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CustomerCompanyAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("单位选择")
                .show();
    }

    @Override
    protected FragmentCompanySelectBinding initViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentCompanySelectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustomerCompanyListResponse.observe(this, result -> onGetCustomerCompanyListResponse(result));
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCustomerCompanyList(page, search);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getCustomerCompanyList(page, search);
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // -1 is the position that opens the other picker; COMPANY1_REQUEST_CODE routes its
            // answer to onActivityResult.
            if (position == -1) {
                MainActivity.getInstance().startFragment(CompanySelectFragment.class, CompanySelectFragment.builder(viewBinding.etxtSearch.getText().toString()), IntentConstants.IntentCode.COMPANY1_REQUEST_CODE);
            } else {
                CustomerCompany company = adapter.getItem(position);
                Intent resultIntent = new Intent();
                // Returns the whole selected object rather than separate fields.
                resultIntent.putExtra("company", company);
                setResult(Activity.RESULT_OK, resultIntent);
                MainActivity.getInstance().prePage();
            }
        });
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search reloads from page 1 with the new text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getCustomerCompanyList(page, search);
            }
            // The keyboard is hidden after every editor action.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // page is 1 on first creation, so the first load replaces the list.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getCustomerCompanyList(page, search);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onGetCustomerCompanyListResponse(@Nullable HttpResponse<CustomerCompany> result) {
        // A null response ends paging and adds the footer but keeps the current rows.
        if (result == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            adapter.addFooter();
            return;
        }
        if (result.data == null || result.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            adapter.addFooter();
        }

        // Page 1 replaces the rows, later pages append.
        if (page == 1) {
            adapter.setList(result.data);
        } else {
            adapter.add(result.data);
        }
        // A page of at least 20 rows with the shown total short of count keeps paging on;
        // otherwise paging stops and the footer is added. For example 20 rows on page 1 with count
        // 45 keeps it on, while 20 rows with count 20, or 9 rows, stops it.
        if (result.data != null && result.data.size() >= 20 && adapter.getList().size() != result.count) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        } else {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            adapter.addFooter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the other picker to return an Intent carrying "company" and "base" strings with
        // its OK result.
        if (requestCode == IntentConstants.IntentCode.COMPANY1_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CustomerCompany company = new CustomerCompany();
            company.companyName = data.getStringExtra("company");
            company.base = data.getStringExtra("base");
            // Wraps the returned name and base in a new CustomerCompany so the caller gets the
            // same shape as a list pick.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("company", company);
            setResult(Activity.RESULT_OK, resultIntent);
            MainActivity.getInstance().prePage();
        }
    }
}
