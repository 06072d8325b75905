/*
 * Lists a customer's visit records page by page for the phone and company it was opened with.
 * initData and a swipe refresh ask for page 1, load-more asks for the next page, and the observed
 * response replaces or appends rows depending on page.
 */
package com.lanvanex.serve.fragment.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.CustLoginLogAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCustLoginLogBinding;
import com.lanvanex.serve.model.CustLoginLog;
import com.lanvanex.serve.viewmodel.CustLoginLogViewModel;
import com.lib.http.common.HttpResponse;

public class CustLoginLogFragment extends BindMainFragment<FragmentCustLoginLogBinding, CustLoginLogViewModel> {
    private String phone;
    private String companyName;
    /**
     * Set to 1 by initData and by a refresh, and raised by load-more.
     */
    private int page;
    private CustLoginLogAdapter adapter;

    public static Bundle builder(@NonNull String phone, @NonNull String companyName) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("company", companyName);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to empty strings, which are then sent as the query.
        phone = requireArguments().getString("phone", "");
        companyName = requireArguments().getString("company", "");
        adapter = new CustLoginLogAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("访问记录")
                .show();
    }

    @Override
    protected FragmentCustLoginLogBinding initViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentCustLoginLogBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustLoginLogResponse.observe(this, this::onGetCustLoginLogResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            // Clears the shown rows before the page-1 reload rather than waiting for the response.
            adapter.setList(null);
            page = 1;
            viewModel.getCustLoginLog(phone, companyName, page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Moves to the next page, so the response handler's page check makes its rows append.
            page++;
            viewModel.getCustLoginLog(phone, companyName, page);
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // Sets page first so the handler treats the answer as page 1 and replaces the list.
        viewModel.getCustLoginLog(phone, companyName, page);
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    /**
     * A null response only ends paging; rows already shown stay.
     */
    public void onGetCustLoginLogResponse(@Nullable HttpResponse<CustLoginLog> result) {
        if (result == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (result.data == null || result.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // Relies on page matching the request that produced this response.
        if (page == 1) {
            adapter.setList(result.data);
        } else {
            adapter.add(result.data);
        }
        // Paging stays on only for a page of at least 30 rows while the shown total differs from
        // count: 30 rows on page 2 with 60 shown and count 75 keeps it on; count 60, or 12 rows
        // back, turns it off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(result.data != null && result.data.size() >= 30 && adapter.getList().size() != result.count);
    }
}
