/*
 * Shows a searchable, paged list of parts and returns the tapped item to the previous page as a
 * result. initData fetches the first page with the current search text. Pull-to-refresh and the
 * keyboard search action reset to page 1 and re-read the text, while load-more increments the page
 * and reuses the saved text. Each response from the view model's part-list LiveData reaches
 * onPartListResponse, which replaces or appends rows depending on page and then decides whether
 * loading more stays enabled.
 */
package com.lanvanex.serve.fragment.process;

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

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.PartAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPartListBinding;
import com.lanvanex.serve.model.Parts;
import com.lanvanex.serve.viewmodel.PartListViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class PartListFragment extends BindMainFragment<FragmentPartListBinding, PartListViewModel> {
    /**
     * Page of the most recent request; onPartListResponse reads it to choose between replacing and
     * appending, so it must be set before getPartList is called.
     */
    private int page = 1;
    /**
     * Search text captured at refresh or search time; load-more reuses it so later pages match the
     * first page even if the field was edited since.
     */
    private String search = "";
    private PartAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PartAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("零部件")
                .show();
    }

    @Override
    protected FragmentPartListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPartListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Spinner for the initial load started in initData; load-more stays off until a response
        // turns it on.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initListener() {
        viewModel.mPartListResponse.observe(this, this::onPartListResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Re-enabled here because a previous short or empty page may have switched loading
            // more off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getPartList(search, page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Incremented before the request so the callback sees a page above 1 and appends
            // instead of replacing.
            page++;
            viewModel.getPartList(search, page);
        });
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a request, but the keyboard is hidden for any editor
            // action; returning false leaves the default handling in place.
            if(actionId== EditorInfo.IME_ACTION_SEARCH){
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getPartList(search, page);
            }

            //隐藏输入法
            InputMethodManager imm = (InputMethodManager)
                    MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The chosen Parts item travels back under the key "entity" before prePage leaves this
            // page.
            bundle.putSerializable("entity", adapter.getItem(position));
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);

            MainActivity.getInstance().prePage();
        });
    }

    @Override
    protected void initData() {
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getPartList(search, page);
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    /**
     * 零部件列表回调
     */
    private void onPartListResponse(HttpResponse<Parts> response) {
        // A null response leaves the list as it is and only stops further paging.
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // Page 1 replaces the rows, so a new search or refresh clears the old results; later pages
        // append.
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Stays on only if this page had at least 10 rows and the adapter total differs from
        // response.count, overriding the check above. Example with count 25: page 1 gives 10 rows,
        // total 10 ≠ 25, so it stays on; page 2 brings the total to 20, still on; page 3 returns 5
        // rows, fewer than 10, so it turns off. With count 20, page 2 makes the total equal to
        // count and turns it off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled
                (response.data != null && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

}
