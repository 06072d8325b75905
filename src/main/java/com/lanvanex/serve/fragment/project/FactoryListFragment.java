/*
 * Shows a paged, searchable list of materials fetched through FactoryViewModel, and lets a long
 * press delete one. Every request reads two fields, page and search. A search action or a
 * pull-to-refresh resets page to 1 and takes the current field text, while load-more increments
 * page and reuses the stored text. Responses arrive through LiveData observers registered in
 * initListener: mFactoryResponse replaces the adapter's list on page 1 and appends on later pages,
 * and a delete response starts a reload.
 */
package com.lanvanex.serve.fragment.project;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.FactoryAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentFactoryBinding;
import com.lanvanex.serve.model.Factory;
import com.lanvanex.serve.viewmodel.FactoryViewModel;
import com.lib.http.common.HttpResponse;

public class FactoryListFragment extends BindMainFragment<FragmentFactoryBinding, FactoryViewModel> {
    /**
     * 1-based page number of the latest request; mFactoryResponse reads it to choose between
     * replacing and appending, so it must be set before the matching request is sent.
     */
    private int page = 1;
    FactoryAdapter adapter;
    /**
     * Changed only by the search action and by refresh, so text typed but not submitted doesn't
     * affect later load-more pages.
     */
    private String search = "";

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("工业材料").show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One adapter instance is created per fragment, and both initView and initListener use it.
        adapter = new FactoryAdapter();
    }

    @Override
    protected FragmentFactoryBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFactoryBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.editSearchFactory.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(viewBinding.editSearchFactory);
                    page = 1;
                    // An earlier response may have switched load-more off at the end of its
                    // results, so it is switched back on for the new search.
                    viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                    FactoryListFragment.this.search = v.getText().toString();
                    viewModel.GetFactoryList(FactoryListFragment.this.search,page);
                    // Returning true consumes the search action; any other editor action returns
                    // false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected void initData() {
        // The first load always uses an empty search and the initial page of 1; the search field
        // isn't read here.
        viewModel.GetFactoryList("", page);
    }

    @Override
    protected void initListener() {
        // The fragment is the lifecycle owner, so LiveData delivers to these callbacks only while
        // the fragment is active.
        viewModel.mFactoryResponse.observe(this, this::mFactoryResponse);
        viewModel.mFactoryDeleteResponse.observe(this, this::mFactoryDeleteResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.editSearchFactory.getText().toString();
            viewModel.GetFactoryList(search,page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // The next page uses the text of the last request.
            page += 1;
            Log.i(TAG, "initListener: " + search + "---" + page);
            viewModel.GetFactoryList(search,page);
        });
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The material shown in the dialog is the one deleted on confirm.
                int materialId = adapter.getItem(position).materialId;
                MaterialUI.showMaterialDialog(requireContext(),"确定删除"+adapter.getItem(position).materialName+"吗？", null,
                        "确定", dialog -> {
                            viewModel.materialDelete(materialId);
                            return null;
                        }, "取消", null);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
    private void mFactoryDeleteResponse(HttpResponse<String> response) {
        // This reload asks for page 0 with an empty search; page is set back to 1 so that
        // mFactoryResponse replaces the list.
        page = 1;
        viewModel.GetFactoryList("",0);
    }

    private void mFactoryResponse(HttpResponse<Factory> response) {
        // A null response clears the whole list and stops load-more; an empty page stops load-more
        // and clears the list only on page 1.
        if (response == null) {
            adapter.setList(null);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            if (page == 1) {
                adapter.setList(null);
            }
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        } else {
            if (page == 1) {
                adapter.setList(response.data);
            } else {
                adapter.add(response.data);
            }
            // A page with fewer than 10 items, or a list that has reached response.count, stops
            // load-more. For example, with count 23 the pages hold 10, 10 and 3 items, and the
            // third page meets both tests.
            if (response.data.size() < 10||adapter.getList().size()==response.count){
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            }
        }
    }

    /**
     * Hides the soft keyboard attached to the window of the given view; flag 0 adds no extra
     * conditions.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
