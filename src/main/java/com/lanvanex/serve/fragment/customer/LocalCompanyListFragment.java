/*
 * Lets the user pick a customer company from a paged, searchable list and hands the choice back to
 * the caller as a CustomerCompany under the "company" extra. Tapping a row returns that company at
 * once. The footer entry instead opens CompanySelectFragment, whose result (a company name and a
 * base string) is wrapped in a new CustomerCompany and returned the same way, so the caller
 * handles one shape either way. Paging uses the shared page and search fields and treats a reply
 * of at least 20 rows as a full page.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.CustomerCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentLocalCompanySelectBinding;
import com.lanvanex.serve.fragment.project.CompanySelectFragment;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.viewmodel.CustomerCompanyListViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class LocalCompanyListFragment extends BindMainFragment<FragmentLocalCompanySelectBinding, CustomerCompanyListViewModel> {

    /**
     * 1-based number of the last page requested; the response handler decides between replacing
     * and appending with it.
     */
    private int page = 1;
    /**
     * Filter captured at each fresh load and reused by load-more, so all pages of one listing
     * share the same query.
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
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("企业选择")
                .show();
    }

    @Override
    protected FragmentLocalCompanySelectBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLocalCompanySelectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Shows the spinner for the load that initData starts.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustomerCompanyListResponse.observe(this, this::onGetCustomerCompanyListResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is switched back on because the response handler turns it off at the last
            // page.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCustomerCompanyList(page,search);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Reuses the stored search rather than the current box text.
            page++;
            viewModel.getCustomerCompanyList(page,search);
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // position -1 is the footer entry: pick a company outside the local list
            if (position==-1){
                // The current search text is passed on, and the request code routes the chosen company through
                // onActivityResult.
                MainActivity.getInstance().startFragment(CompanySelectFragment.class,CompanySelectFragment.builder(viewBinding.etxtSearch.getText().toString()),IntentConstants.IntentCode.COMPANY1_REQUEST_CODE);
                return;
            }
            // A row tap returns that company under "company" and closes this page straight away.
            CustomerCompany customerCompany = adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("company", customerCompany);
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search restarts at page 1 and stores the box text as the new filter; the reply
            // handler then decides whether more pages load.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page=1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getCustomerCompanyList(page,search);
            }
            // The keyboard is hidden for every editor action, and returning false leaves the event
            // unconsumed.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
            return false;
        });
    }

    @Override
    protected void initData() {
        // Captures the initial filter before the first request, so load-more has a value to reuse.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getCustomerCompanyList(page,search);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onGetCustomerCompanyListResponse(HttpResponse<CustomerCompany> httpResponse) {
        // A null reply turns paging off and adds the footer entry, then returns without touching
        // the rows.
        if (httpResponse == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            adapter.addFooter();
            return;
        }
        // An empty or missing data list also adds the footer entry, then falls through, so on page
        // 1 setList receives that empty or null data.
        if (httpResponse.data == null || httpResponse.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            adapter.addFooter();
        }
        if (page == 1) {
            adapter.setList(httpResponse.data);
        } else {
            adapter.add(httpResponse.data);
        }
        // Example with count 45: the pages bring 20, 20 and 5 rows, and paging turns off after the
        // third (5 < 20). With count 40 it turns off after the second page, because the 40 rows
        // equal count.
        if (httpResponse.data != null && httpResponse.data.size()>=20&&adapter.getList().size() != httpResponse.count)
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        else
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (IntentConstants.IntentCode.COMPANY1_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            // Only the name and base come back from CompanySelectFragment, so any other fields of
            // the new CustomerCompany keep their defaults.
            CustomerCompany customerCompany = new CustomerCompany();
            customerCompany.companyName = data.getStringExtra("company");
            customerCompany.base = data.getStringExtra("base");
            Intent intent = new Intent();
            // Uses the same "company" key as a row tap, so the caller reads both results alike.
            intent.putExtra("company", customerCompany);
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        }
    }
}
