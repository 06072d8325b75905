/*
 * Lists companies page by page with a search filter and acts either as a company picker or as the
 * entry to a company's contacts. In picker mode a tap returns the company's id and name. Otherwise
 * the tap opens the contacts list in selection mode under request code 307, and the contacts
 * chosen there are passed on to this screen's caller. The add button opens the add screen under
 * 706, and a RESULT_OK for it reloads from page 1. Paging shares page and search as the contacts
 * list does: page-1 loads re-read the box, load-more reuses the stored filter.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.CommCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCommCompanyBinding;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.viewmodel.CommCompanyViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class EpoxyCommCompanyFragment extends BindMainFragment<FragmentCommCompanyBinding, CommCompanyViewModel> {

    private CommCompanyAdapter adapter;
    private int page = 1;
    /**
     * Picker mode: a tap returns the company instead of opening its contacts.
     */
    private boolean isRequest = false;
    private String search = "";

    /**
     * An empty bundle gives the defaults read in onCreate: non-picker mode and an empty search.
     */
    public static Bundle builder() {
        return new Bundle();
    }

    public static Bundle builder(boolean isRequest) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolean", isRequest);
        return bundle;
    }

    /**
     * The search string pre-fills the search box and the first query.
     */
    public static Bundle builder(boolean isRequest, String search) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolean", isRequest);
        bundle.putString("search", search);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRequest = requireArguments().getBoolean("boolean", false);
        // A missing key falls back to an empty filter.
        search = requireArguments().getString("search", "");
        this.adapter = new CommCompanyAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("联系人").show();
    }

    @Override
    protected FragmentCommCompanyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The spinner is shown at once because initData issues the first request.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);

        // Every load from page 1 reads its filter from this box, and load-more keeps the filter of
        // the last load, so the pre-filled search applies to the queries that follow.
        viewBinding.etxtSearch.setText(search);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCommCompanyListResponse.observe(this, this::onGetCommCompanyListResponse);
        // Request code 706 is matched in onActivityResult to reload after a customer was added.
        viewBinding.floatingActionButton.setOnClickListener((view) -> {
            MainActivity.getInstance().startFragment(AddCustomerFragment.class, AddCustomerFragment.builder(), 706);
        });
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is re-enabled since an earlier response may have turned it off at the end
            // of the list.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyList(page, search);
        });

        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // page is incremented before the request so the response handler appends.
            page++;
            viewModel.getCommCompanyList(page, search);
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            CommCompany commCompany = adapter.getItem(position);
            // In picker mode the id goes under "_id" and the name under "company", and the result
            // is set before prePage leaves the screen.
            if (isRequest) {
                Intent intent = new Intent();
                intent.putExtra("_id", commCompany.companyId);
                intent.putExtra("company", commCompany.companyName);
                setResult(Activity.RESULT_OK, intent);
                MainActivity.getInstance().prePage();
            } else {
                // The contacts list opens in selection mode; its chosen contacts come back under
                // request code 307.
                MainActivity.getInstance().startFragment(EpoxyCommCompanyContactsFragment.class, EpoxyCommCompanyContactsFragment.builder(commCompany.companyName, true), 307);
            }
        });

        // The search action reloads from page 1; for any action the keyboard is hidden, and
        // returning false leaves the event to default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getCommCompanyList(page, search);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // initView has already put the argument search into the box, so the first query uses it.
        viewModel.getCommCompanyList(page, viewBinding.etxtSearch.getText().toString());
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
     * A null response only stops load-more; an empty or null page also stops it, then page 1
     * replaces the list and later pages append.
     */
    public void onGetCommCompanyListResponse(HttpResponse<CommCompany> response) {
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Load-more stays on only for a non-null page of at least 10 items while the list size
        // differs from response.count; with count 30, three pages of 10 reach size 30 and turn it
        // off.
        this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data != null && !(response.data.size() < 10 || this.adapter.getList().size() == response.count));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the contacts chosen in the contacts screen back to the caller
        if (307 == requestCode && Activity.RESULT_OK == resultCode) {
            // requireNonNull throws if the returned intent or its extras are missing; the list is
            // read from the same "list" key the contacts screen writes.
            List<CommCompanyContact> contacts = (List<CommCompanyContact>) Objects.requireNonNull((Objects.requireNonNull(data)).getExtras()).getSerializable("list");
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) contacts);
            // The contacts are put back into the same intent and returned, and prePage then closes
            // this screen as well, so the caller receives them directly.
            data.putExtras(bundle);
            setResult(Activity.RESULT_OK, data);
            MainActivity.getInstance().prePage();
        }

        // After a customer is added, the list reloads from page 1 with the current box text.
        if (706 == requestCode && Activity.RESULT_OK == resultCode) {
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyList(page, search);
        }
    }
}
