/*
 * Shows a paged, searchable list of followers loaded through FollowerViewModel. Pull-to-refresh,
 * the keyboard search action and a REFRESH_REQUEST_CODE result each reset page to 1 and capture
 * the search box text. Load-more raises page and reuses that captured text.
 * mGetAllFollowerResponse replaces the adapter list on page 1, appends on later pages, and decides
 * whether more pages may load. When built with the request flag, rows become multiple-choice and
 * an app bar confirm button sends the chosen user ids to insertProjectFollower. A non-null
 * mHttpResponse then reports RESULT_OK and returns to the previous page.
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
import com.lanvanex.serve.adapter.AllFollowerAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCommCompanyContactsBinding;
import com.lanvanex.serve.model.PrjFollower;
import com.lanvanex.serve.viewmodel.FollowerViewModel;
import com.lib.http.common.HttpResponse;

public class AllPrjFollowerFragment extends BindMainFragment<FragmentCommCompanyContactsBinding, FollowerViewModel> {
    /**
     * 1-based page of the last request. mGetAllFollowerResponse compares it with 1 to choose
     * between replacing and appending, so every fresh load must reset it before calling the view
     * model.
     */
    private int page = 1;
    /**
     * Set once a REFRESH_REQUEST_CODE result has reloaded the list and never cleared afterwards.
     */
    private boolean isRefresh = false;
    private AllFollowerAdapter adapter;
    /**
     * When true, the adapter allows multiple choice and updateTitle adds the confirm button.
     */
    private boolean isRequest = false;
    /**
     * Search text of the last page-1 load. Load-more sends this value even if the box has been
     * edited since.
     */
    private String search = "";

    /**
     * Arguments for this fragment. The request flag is stored under the key "boolean", which
     * onCreate reads back.
     */
    public static Bundle builder(int prjInfoId,boolean isRequest) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putBoolean("boolean", isRequest);
        return bundle;
    }

    private int prjInfoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads as 0 when the argument is absent, and the confirm handler then stops before
        // calling the view model.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        isRequest = requireArguments().getBoolean("boolean", false);
        // The adapter is created once per fragment instance, with its choice mode fixed by the
        // request flag.
        adapter = new AllFollowerAdapter();
        adapter.setMultipleChoice(isRequest);
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("可选关注人列表");
        if (isRequest) {
            builder.setRightTxt("确定");
            builder.setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    if (adapter.getSelectList().size() == 0) {
                        toast("未选择联系人");
                        return;
                    }

                    // 关联关注人
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins the selected user ids with commas and no trailing comma, so ids 5, 8
                    // and 13 give "5,8,13".
                    for (int i = 0; i < adapter.getSelectList().size(); i++) {
                        stringBuilder.append(adapter.getSelectList().get(i).userId);
                        if (i < adapter.getSelectList().size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    if (prjInfoId==0){
                        return;
                    }
                    // This sends no result by itself; success arrives through mHttpResponse, which
                    // closes the page.
                    viewModel.insertProjectFollower(stringBuilder.toString(), prjInfoId);
                }
                
            });

        }

        builder.show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Reports RESULT_OK on back only after a REFRESH_REQUEST_CODE result reloaded the list, and never in
        // request mode, where success is reported from mHttpResponse.
        if (isRefresh && !isRequest)
            setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentCommCompanyContactsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyContactsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The spinner is shown at once because initData requests page 1 without touching it.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetAllFollowerResponse.observe(this, this::mGetAllFollowerResponse);
        viewModel.mHttpResponse.observe(this, this::mHttpResponse);
        // A refresh re-enables load-more because an earlier short or empty page may have switched
        // it off.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            this.page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getAllFollower(page, search);
        });

        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            this.page++;
            viewModel.getAllFollower(page, search);
        });


        // The keyboard is hidden for every editor action, not only search. Returning false leaves
        // the event unconsumed.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getAllFollower(page, search);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });


    }

    @Override
    protected void initData() {
        // The first load uses page 1 and whatever text the box already holds.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getAllFollower(page, search);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void mGetAllFollowerResponse(HttpResponse<PrjFollower> response) {
        // A null response only stops load-more; the list and page are left as they are.
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0)
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        if (this.page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data != null && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    /**
     * Any non-null response is treated as a successful insert: it shows a toast, sets RESULT_OK
     * and goes back one page.
     */
    private void mHttpResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        toast("添加成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REFRESH_REQUEST_CODE with RESULT_OK reloads from page 1 with the current search text and marks
        // isRefresh for popBackStackBefore.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getAllFollower(page, search);
        }
    }
}
