/*
 * Shows a paged, two-column list of items loaded through GetBOMViewModel.getBOMList, and returns
 * the item the user picks to the previous page. Three triggers start a request, and each one first
 * updates the shared page and search fields: the first load, the keyboard search action and
 * pull-to-refresh start again at page 1, while load-more moves to the next page. The single
 * response observer reads page to decide whether to replace or append the list, and switches
 * load-more on or off. Tapping an item puts it in the result Intent under "entity", sets RESULT_OK
 * and goes back.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.getBOMAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentGetBomListBinding;
import com.lanvanex.serve.model.BOM;
import com.lanvanex.serve.viewmodel.GetBOMViewModel;
import com.lib.http.common.HttpResponse;

/**
 * 环氧设备名称 选择标签
 */
public class GetEpoxyEQListFragment extends BindMainFragment<FragmentGetBomListBinding, GetBOMViewModel> {
    getBOMAdapter adapter;
    /**
     * page is 1-based, and mBOMResponse reads it when the response arrives, so each trigger sets
     * it before calling getBOMList.
     */
    private int page = 1; // 每次初始化的时候都是第一页
    private String search;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("环氧设备名称列表")
                .show();
    }

    @Override
    protected FragmentGetBomListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGetBomListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        adapter=new getBOMAdapter();
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),2));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.SearchBOMList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the keyboard's search action is handled here; other actions return
                    // false so the default editor handling still runs.
                    case EditorInfo.IME_ACTION_SEARCH:
                        hideKeyboard(viewBinding.SearchBOMList);//自定义方法实现隐藏键盘
                        // 当按了搜索之后关闭软键盘
                        page = 1;
                        search = v.getText().toString();
                        viewModel.getBOMList(search,page);
                        return true;
                    default:
                        break;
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
        // The first load has an empty search term and uses the initial page 1.
        viewModel.getBOMList("", page);
    }

    @Override
    protected void initListener() {
        viewModel.mBOMResponse.observe(this, this::mBOMResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Turns load-more back on, because mBOMResponse may have switched it off after a short
            // or final page.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            // The search box is read again, so a refresh keeps any filter the user typed even if
            // they never pressed search.
            search= viewBinding.SearchBOMList.getText().toString();
            viewModel.getBOMList(search,page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            search= viewBinding.SearchBOMList.getText().toString();
            // The page is raised before the request, so the response is appended; for example,
            // after two load-mores page is 3.
            page++;
            Log.i(TAG, "initListener: "+search+"---"+page);
            viewModel.getBOMList(search,page);
        });

        // adapter is created in initView, so it already exists when this click listener is set on
        // it.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            // The chosen item goes back under the key "entity" in the result intent.
            bundle.putSerializable("entity",adapter.getItem(position));
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK,intent);
            MainActivity.getInstance().prePage();
        });
    }

    /**
     * A null response clears the list and stops further paging.
     */
    private void mBOMResponse(HttpResponse<BOM> response) {
        if (response == null) {
            adapter.setList(null);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data != null && response.data.size() != 0) {
            if (page == 1) {
                adapter.setList(response.data);
            } else {
                adapter.add(response.data);
            }
            // Paging stops when a page has fewer than 10 items or the list has reached
            // response.count; for example, with count 25 the third page returns 5 items, and with
            // count 20 the list size equals count after page 2.
            if (response.data.size()<10 || adapter.getList().size() == response.count) {
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            } else {
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            }
        } else {
            // An empty page clears the shown list whatever the page number, and turns load-more
            // off.
            adapter.setList(null);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            adapter.clear();
        }
    }
    /**
     * Hides the soft keyboard for the window that holds v.
     */
    public void hideKeyboard(View v) {
        InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
