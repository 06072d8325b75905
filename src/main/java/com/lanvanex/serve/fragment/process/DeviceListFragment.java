/*
 * Shows a paged, searchable list of devices and returns the tapped Device to the fragment that
 * opened it. page and search are shared by pull-to-refresh, load-more and the keyboard search
 * action. The first two reset to page 1 from the current box text, while load-more reuses the last
 * submitted search string. onDeviceListResponse replaces the list for page 1 and appends for later
 * pages, then decides whether load-more stays enabled.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.DeviceAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentDeviceListBinding;
import com.lanvanex.serve.model.Device;
import com.lanvanex.serve.viewmodel.DeviceListViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class DeviceListFragment extends BindMainFragment<FragmentDeviceListBinding, DeviceListViewModel> {

    private DeviceAdapter adapter;
    /**
     * The page number is 1-based. It is reset to 1 before a new query and incremented before each
     * load-more request.
     */
    private int page = 1;
    /**
     * Holds the query text of the last request, not the live box contents. Load-more reads this
     * value.
     */
    private String search = "";

    public static Bundle builder() {
        return new Bundle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DeviceAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("设备")
                .show();
    }

    @Override
    protected FragmentDeviceListBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentDeviceListBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // Load-more starts disabled. onDeviceListResponse switches it on after the first page if
        // more results may exist.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initListener() {
        viewModel.mDeviceListResponse.observe(this, this::onDeviceListResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getDeviceList(search, page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // The page is incremented before the request, so page reflects the page being fetched
            // when its response arrives.
            page++;
            viewModel.getDeviceList(search, page);
        });
        viewBinding.etxtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getDeviceList(search, page);
            }
            // The keyboard is hidden for every editor action, not only for search.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        adapter.setOnItemClickListener((adapterView, view, position, id) -> {
            Device entity = adapter.getItem(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The key "entity" and RESULT_OK are what DeviceBind2Fragment expects for
            // ENTITY_REQUEST_CODE.
            bundle.putSerializable("entity",entity);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK,intent);
            MainActivity.getInstance().prePage();
        });
    }

    @Override
    protected void initData() {
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getDeviceList(search, page);
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }


    private void onDeviceListResponse(HttpResponse<Device> response) {
        if (response == null) {
            // A null response turns paging off and leaves the current list untouched.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // A page-1 response replaces the list, which also drops rows left over from an earlier
        // search.
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        //判断是否显示加载更多
        boolean isLastPage;
        // A full page is assumed to hold 10 rows. The list stops paging when a page returns fewer
        // than 10 rows or the adapter holds response.count rows. With count 25, pages of 10, 10
        // and 5 stop at the third page. With count 20, the second page reaches 20 and stops.
        isLastPage = response.data == null || response.data.size() < 10 || adapter.getList().size() == response.count;
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(!isLastPage);
    }
}
