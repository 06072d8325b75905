/*
 * Lets the user pick customers from a contact list loaded through the view model, with a search
 * box, pull-to-refresh and a letter index bar for jumping. In single-choice mode, tapping a row
 * returns it at once under "entity". In multiple-choice mode, rows are only marked, and the
 * toolbar's confirm text returns the adapter's selection under "list". Both paths set an OK result
 * and then pop back to the previous page.
 */
package com.lanvanex.serve.fragment;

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

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.MultiClientAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentAlphabetContactsBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MultiClientFragment extends BindMainFragment<FragmentAlphabetContactsBinding, WorkReportModel> {

    private static final String TAG = "AlphabetContactsFragmen";

    /**
     * Bundle without the "boolean" flag, so onCreate leaves the page in single-choice mode.
     */
    public static Bundle builder(RoleCode code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("enum", code);
        return bundle;
    }

    /**
     * Bundle for multiple choice: the list becomes the pre-checked items and the flag switches
     * multiple choice on.
     */
    public static Bundle builder(List<CommCompanyContact> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putBoolean("boolean", true);
        return bundle;
    }

    private MultiClientAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, before the view exists, so the adapter already carries the checked
        // items and the mode when initView attaches it; requireArguments throws if the fragment
        // was opened without a bundle.
        List<CommCompanyContact> list = (List<CommCompanyContact>) requireArguments().getSerializable("list");
        isMultipleChoice = requireArguments().getBoolean("boolean", false);
        adapter = new MultiClientAdapter(Glide.with(this));
        if (list != null) {
            adapter.setCheckedItems(list);
        }
        adapter.setMultipleChoice(isMultipleChoice);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("选择客户")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // The confirm text returns the adapter's selection in either mode.
                        List<CommCompanyContact> entityList = adapter.getSelectList();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) entityList);
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                        MainActivity.getInstance().prePage();
                    }
                })
                .show();
    }

    @Override
    protected FragmentAlphabetContactsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAlphabetContactsBinding.inflate(inflater, container, false);
    }

    /**
     * Entries shown on the index bar from top to bottom, 24 in all; a tapped entry is passed to
     * the adapter's getPinyinPosition.
     */
    private final String[] indexs = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    @Override
    protected void initView() {
        // The refresh spinner starts visible for the first load; getRefreshView hands this same
        // layout to the base class.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.indexLayout.getIndexBar().setIndexsList(Arrays.asList(indexs));
    }

    @Override
    protected void initData() {
        // The first load uses whatever text the search box already holds, so initial loads,
        // refreshes and searches all go through the same keyword call.
        viewModel.initStaffs(viewBinding.etxtSearch.getText().toString());
    }

    @Override
    protected void initListener() {
        viewModel.mStaffsResponse.observe(this, this::onStaffsResponse);
        // Pull-to-refresh reloads with the current keyword instead of clearing the search.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.initStaffs(viewBinding.etxtSearch.getText().toString());
        });
        // Only the search action starts a query, but the keyboard is hidden for any editor action;
        // returning false leaves the action to default handling too.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.initStaffs(viewBinding.etxtSearch.getText().toString());
            }
            InputMethodManager systemService = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            Objects.requireNonNull(systemService).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        adapter.setOnItemClickListener((adapter1, view, position, id) -> {
            // In multiple-choice mode a tap returns nothing; the selection is read from the
            // adapter on confirm.
            if (isMultipleChoice) return;
            CommCompanyContact entity = adapter.getItem(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });
        viewBinding.indexLayout.getIndexBar().setIndexChangeListener(index -> {
            // A null position means no row is mapped to that letter, and the list stays where it
            // is.
            Integer pos = adapter.getPinyinPosition(index);
            if (pos != null) {
                moveToPosition(pos);
            }
        });
    }

    private boolean isMultipleChoice;

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    private void onStaffsResponse(HttpResponse<List<CommCompanyContact>> response) {
        // A null response is ignored and the current rows stay; otherwise the new list replaces
        // them.
        if (response == null) return;
        adapter.setList(response.response);
    }

    /**
     * The child views are only the rows currently laid out, so firstItem and lastItem are the
     * adapter positions of the first and last visible rows.
     */
    public void moveToPosition(int position) {
        int firstItem = viewBinding.recyclerView.getChildLayoutPosition(viewBinding.recyclerView.getChildAt(0));
        int lastItem = viewBinding.recyclerView.getChildLayoutPosition(viewBinding.recyclerView.getChildAt(viewBinding.recyclerView.getChildCount() - 1));

        // Targets outside the visible range have no child view to measure, so the list simply
        // scrolls until they come into view.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            viewBinding.recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Child index is position minus firstItem: with rows 10 to 20 visible, position 15 is
            // child 5, and scrolling by its top offset moves it to the top of the list.
            int top = viewBinding.recyclerView.getChildAt(movePosition).getTop();
            // Posted to the view's message queue, so the scroll starts after the current work on
            // the UI thread.
            viewBinding.recyclerView.post(()->{
                viewBinding.recyclerView.smoothScrollBy(0, top);
            });
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            viewBinding.recyclerView.smoothScrollToPosition(position);
        }
    }
}
