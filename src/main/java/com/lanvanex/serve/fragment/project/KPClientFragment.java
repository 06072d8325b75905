/*
 * Shows a searchable, paged list of companies from KPClientViewModel and returns the one the user
 * confirms. The search key, pull-to-refresh and load-more each call getKPClientList with the
 * shared search and page fields. Every reply arrives through the mKPClientResponse LiveData into
 * mKPClient1Response, which replaces the adapter's rows when page is 1, appends them otherwise,
 * and turns load-more off once the data runs out. Picking a row asks for confirmation, then puts
 * its companyName in the "Company" extra with RESULT_OK and goes back one page.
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
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.KPClientAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentKpClientBinding;
import com.lanvanex.serve.model.KPClient;
import com.lanvanex.serve.viewmodel.KPClientViewModel;
import com.lib.http.common.HttpResponse;

public class KPClientFragment extends BindMainFragment<FragmentKpClientBinding, KPClientViewModel> {

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("开票单位")
                .show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentKpClientBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentKpClientBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        adapter = new KPClientAdapter();
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.editSearchKPClient.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; any other action returns false and is left to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(viewBinding.editSearchKPClient);
                    // Going back to page 1 makes the reply replace the list. Load-more is
                    // re-enabled because an earlier short or empty page may have switched it off.
                    page=1;
                    viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                    // The text is kept in search so that later load-more pages ask for the same
                    // filter.
                    search=v.getText().toString();
                    viewModel.getKPClientList(search,page);
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示",
                        "确认选择"+adapter.getItem(position).companyName+"吗?","确认",
                        (materialDialog)->{

                            Intent it = new Intent();
                            // KPDetailsFragment reads this "Company" extra when request 114 comes
                            // back with RESULT_OK.
                            it.putExtra("Company", adapter.getItem(position).companyName);
                            setResult(Activity.RESULT_OK,it);
                            MainActivity.getInstance().prePage();
                            return null;
                        },"取消",null);

            }
        });
    }

    KPClientAdapter adapter;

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
        // The first load uses the field defaults: an empty search on page 1.
        viewModel.getKPClientList(search, page);
    }

    private String search = "";
    private int page = 1;

    @Override
    protected void initListener() {
        viewModel.mKPClientResponse.observe(this, response -> mKPClient1Response(response));
        //刷新
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            // Refresh reads the box again, so typed but unsubmitted text becomes the active search
            // here, while load-more keeps the stored one.
            search = viewBinding.editSearchKPClient.getText().toString();
            viewModel.getKPClientList(search, page);
        });
        //加载更多
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // page is advanced before the request, so the reply handler sees a value above 1 and
            // appends.
            page++;
            Log.i(TAG, "initListener: "+search+"---"+page);
            viewModel.getKPClientList(search, page);
        });



    }


    private void mKPClient1Response(HttpResponse<KPClient> response) {

        // A null reply stops further load-more attempts but keeps the rows already shown.
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        // A missing or empty list turns load-more off, and empties the adapter on page 1.
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            if (page == 1)
                adapter.clear();
            return;
        }

        // Page 1 replaces the rows; later pages append to them.
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Paging ends on a page shorter than 10 rows or when the list size reaches response.count.
        // With count 20, the second full page brings the list to 20 and stops paging without
        // asking for an empty page 3; with count 23, the third page of 3 rows stops it.
        if (response.data.size() < 10 || adapter.getList().size() == response.count)
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return for request 114 reloads page 1 with the current search, whatever the result
        // code.
        if(requestCode ==114){
            page = 1;
            viewModel.getKPClientList(search, page);
        }
    }


    public void hideKeyboard(View view) {
        // The keyboard is closed through the window token of the given view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
