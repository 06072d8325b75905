/*
 * Shows a paged, searchable list of equipment with add and delete. Every load goes through
 * viewModel.GetEQList with the current search text and page. mEQResponse then either replaces the
 * adapter list on page 1 or appends later pages, and turns load-more off once the end is reached.
 * Searching, pull-to-refresh, a successful delete and returning from the add screen all reset page
 * to 1 and turn load-more back on before asking again; scrolling to the end only increments page.
 */
package com.lanvanex.serve.fragment.EQ;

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
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EQListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEqBinding;
import com.lanvanex.serve.model.EQList;
import com.lanvanex.serve.viewmodel.EQViewModel;
import com.lib.http.common.HttpResponse;

// 设备
public class EQListFragment extends BindMainFragment<FragmentEqBinding, EQViewModel> {
    EQListAdapter adapter;
    /**
     * This is a 1-based page number. It must be reset to 1 before any reload, because mEQResponse
     * uses it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Holds the last search text used for a load. Load-more and the reloads after delete or add
     * reuse it.
     */
    private String search;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("设备列表").show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new EQListAdapter();
    }

    @Override
    protected FragmentEqBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentEqBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);

        viewBinding.editSearchBom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Other actions return false so
                // their default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(viewBinding.editSearchBom);
                    viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                    page = 1;
                    search = v.getText().toString();
                    viewModel.GetEQList(search, page);
                    return true;
                }
                return false;
            }
        });

        viewBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1023 is matched in onActivityResult to reload the list after
                // adding.
                MainActivity.getInstance().startFragment(EQAddFragment.class,null,1023);



            }
        });

        // This listener only returns false. The delete-dialog listener is set on the adapter again
        // in initListener.
        adapter.setOnItemLongClickListener((parent, view1, position, id1) -> {
            return false;
        });
    }
    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding. refreshLayout.recyclerView;
    }
    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding. refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected void initData() {
        // The first load has no search text and uses page 1.
        viewModel.GetEQList(null, page);
    }

    @Override
    protected void initListener() {
        viewModel.mEQResponse.observe(this, this::mEQResponse);
        viewModel.EquipmentDelResponse.observe(this,this::EquipmentDelResponse);


        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            // Pull-to-refresh reads the search box directly, so text typed without pressing search
            // is applied as well.
            search = viewBinding.editSearchBom.getText().toString();
            viewModel.GetEQList(search, page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Load-more keeps the search text of the last load.
            page++;
            Log.i(TAG, "initListener: "+search+"---"+page);
            viewModel.GetEQList(search, page);
        });
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Deletion runs only when the dialog is confirmed, and uses the row's fileId. The
                // result comes back through EquipmentDelResponse.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                    viewModel.Equipment_Del(adapter.getItem(position).fileId);
                    return null;
                }, "取消", null);
                return false;
            }
        });

    }



    private void EquipmentDelResponse(@Nullable HttpResponse<String> response) {
        if (response == null) return;
        toast("删除成功！");
        // After a delete, the list is asked for again from page 1 with the current search.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        viewModel.GetEQList(search, page);
    }




    private void mEQResponse(@Nullable HttpResponse<EQList> response ) {
        // A null response or empty data hides the list and stops further load-more requests.
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            viewBinding.refreshLayout.recyclerView.setVisibility(View.GONE);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            viewBinding.refreshLayout.recyclerView.setVisibility(View.GONE);
            return;
        }
        viewBinding.refreshLayout.recyclerView.setVisibility(View.VISIBLE);

        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Load-more stops when a page has fewer than 10 rows or the list holds as many rows as
        // response.count. For example, with count 23 the pages bring 10, 10 and 3 rows, and the
        // third page stops it.
        if (response.data.size() < 10 || adapter.getList().size() == response.count)
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);

    }
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any return with code 1023 reloads from page 1, whatever the resultCode.
        if (requestCode == 1023){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.GetEQList(search, page);

        }
    }
}
