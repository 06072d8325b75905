/*
 * Shows the list of customer authentication records and reloads it with the search box text on
 * first load, on swipe-to-refresh and on the keyboard search action. A title-bar toggle puts the
 * adapter into multiple-choice mode and shows an operation bar. That bar's select-all box and
 * cancel button act on the adapter's selection. Cancel sends the selected record ids to the view
 * model, and its response leaves multiple-choice mode and reloads the list. Each reload clears the
 * adapter first, because the list observer ignores empty results.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.CustAuthRecordAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentCustAuthRecordBinding;
import com.lanvanex.serve.model.CustAuth;
import com.lanvanex.serve.viewmodel.CustDockViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class CustAuthRecordFragment extends BindMainFragment<FragmentCustAuthRecordBinding, CustDockViewModel> {

    private CustAuthRecordAdapter adapter;
    /**
     * True while the list is in multiple-choice mode; it decides the title's right-hand label, the
     * operation bar's visibility and the adapter's mode, and all three must be kept in step with
     * it.
     */
    private boolean isMultipleChoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide is bound to this fragment so that image loads started by the adapter follow the
        // fragment's lifecycle.
        adapter = new CustAuthRecordAdapter(Glide.with(this));
    }

    @Override
    protected FragmentCustAuthRecordBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustAuthRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {
        // Rebuilds the whole app bar, so it is called again after every mode change to swap the
        // right label between "完成" and "管理".
        MainActivity.getInstance().getBuilder().init().setTitleTxt("认证记录").setRightTxt(isMultipleChoice ? "完成" : "管理").setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                isMultipleChoice = !isMultipleChoice;
                viewBinding.operateLayout.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
                // On leaving the mode the adapter selection is also cleared directly, because
                // setChecked(false) only fires the select-all listener when the box was checked.
                if (!isMultipleChoice) {
                    viewBinding.chkSelectAll.setChecked(false);
                    adapter.setSelectAll(false);
                }
                adapter.setMultipleChoice(isMultipleChoice);
                updateTitle();
            }
        }).show();
    }

    @Override
    protected void initView() {
        // 初始化recyclerView
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustAuthRecordListResponse.observe(this, this::onGetCustAuthRecordListResponse);
        viewModel.mCancelDockResponse.observe(this, this::onRefreshResponse);

        // The list is emptied before the request so that old rows do not remain when the result is
        // empty, since onGetCustAuthRecordListResponse skips empty data.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.setList(null);
            viewModel.getCustAuthRecordList(viewBinding.etxtSearch.getText().toString());
        });

        // Only the search action reloads, but the keyboard is hidden after any editor action;
        // returning false leaves the action to the default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.setList(null);
                viewModel.getCustAuthRecordList(viewBinding.etxtSearch.getText().toString());
            }
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) MainActivity
                    .getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        viewBinding.chkSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> adapter.setSelectAll(isChecked));
        viewBinding.txtCancel.setOnClickListener(v -> cancelDock());
    }

    @Override
    protected void initData() {
        viewModel.getCustAuthRecordList(viewBinding.etxtSearch.getText().toString());
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    /**
     * Collects the ids of the adapter's selected records in list order; with nothing selected, an
     * empty array is still passed to cancelDock.
     */
    private void cancelDock() {
        List<CustAuth> custAuthsSelect = adapter.getSelectList();
        int[] ids = new int[custAuthsSelect.size()];
        for (int i = 0; i < custAuthsSelect.size(); i++) {
            CustAuth custAuth = custAuthsSelect.get(i);
            ids[i] = custAuth.id;
        }
        viewModel.cancelDock(ids);
    }

    /**
     * A null response, null data or an empty list leaves the adapter untouched, so an empty result
     * shows as the empty list the caller set before requesting.
     */
    private void onGetCustAuthRecordListResponse(HttpResponse<CustAuth> response) {
        if (response == null) {
            return;
        }
        if (response.data == null) {
            return;
        }
        if (response.data.size() == 0) {
            return;
        }
        adapter.setList(response.data);
    }


    /**
     * Runs on every cancel-dock response without looking at its content. It resets the same state
     * as switching the mode off, shows the refresh spinner and reloads with the current search
     * text.
     */
    private void onRefreshResponse(HttpResponse<String> response) {
        isMultipleChoice = false;
        viewBinding.operateLayout.setVisibility(View.GONE);
        viewBinding.chkSelectAll.setChecked(false);
        adapter.setSelectAll(false);
        adapter.setMultipleChoice(isMultipleChoice);
        updateTitle();
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        adapter.setList(null);
        viewModel.getCustAuthRecordList(viewBinding.etxtSearch.getText().toString());
    }
}
