/*
 * Lets the user search companies by name and returns the one tapped to the opening page. An
 * optional "search" argument fills the text box and runs the first search. After that, the
 * keyboard search key calls viewModel.searchCompany, and each observed answer replaces the adapter
 * rows. A tap puts the name, with highlight tags removed, and the base into an Intent, sets
 * RESULT_OK and closes the page.
 */
package com.lanvanex.serve.fragment.project;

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

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.TianYanChaCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCompanySelectBinding;
import com.lanvanex.serve.model.TianYanChaResponse;
import com.lanvanex.serve.viewmodel.CompanySelectViewModel;

import java.util.Objects;

public class CompanySelectFragment extends BindMainFragment<FragmentCompanySelectBinding, CompanySelectViewModel> {

    /**
     * The text given here fills the search box and is searched at once when the page opens.
     */
    public static Bundle builder(String search) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        return bundle;
    }

    private TianYanChaCompanyAdapter adapter;
    private String search;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no key, search is empty and initData runs no first search.
        search = (getArguments() != null ? getArguments().getString("search", "") : "");
        adapter = new TianYanChaCompanyAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("单位选择")
                .show();
    }

    @Override
    protected FragmentCompanySelectBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCompanySelectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The pull gesture is switched off. If a refresh still fires, an empty box only ends the
        // loading state through loadComplete and sends no request.
        viewBinding.refreshLayout.swipeRefreshLayout.setEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (StringUtils.isEmpty(viewBinding.etxtSearch.getText().toString())) {
                viewModel.loadComplete();
                return;
            }
            viewModel.searchCompany(viewBinding.etxtSearch.getText().toString());
        });
        viewModel.mTianYanChaResponse.observe(this, this::onTianYanChaResponse);
        // Any editor action hides the keyboard, but only the search key sends a query; returning
        // false leaves the action to the default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchCompany(v.getText().toString());
            }
            ((InputMethodManager) Objects.requireNonNull(MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            TianYanChaResponse.Company company = adapter.getItem(position);
            Intent intent = new Intent();
            // strip the highlight tags from the search result name
            intent.putExtra("company", company.name.replace("<em>", "").replace("</em>", ""));
            intent.putExtra("base", company.base);
            // The result is set before prePage closes the page, so the caller receives company and
            // base.
            setResult(RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });
    }

    @Override
    protected void initData() {
        // The search runs only for a non-empty argument; otherwise the list stays empty until the
        // user searches.
        if (StringUtils.isNotEmpty(search)) {
            viewBinding.etxtSearch.setText(search);
            viewModel.searchCompany(search);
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

    private void onTianYanChaResponse(TianYanChaResponse response) {
        if (response == null)
            return;
        // An answer without a result leaves the previous rows shown.
        if (response.result == null)
            return;
        // Each answer replaces the rows; there is no appending, since load-more is off.
        adapter.setList(response.result.items);
    }

}
