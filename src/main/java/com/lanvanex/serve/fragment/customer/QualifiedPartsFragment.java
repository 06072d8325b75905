/*
 * Shows a project's qualified repair parts as a paged list with pull-to-refresh and load-more.
 * initView hands the project id to the view model and creates the adapter. initData gives the
 * adapter the screen width, requests page 1 and attaches the adapter. Each response replaces the
 * list on page 1, appends on later pages, and decides whether further pages may load. Empty
 * results show a no-data label.
 */
package com.lanvanex.serve.fragment.customer;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.ProjectQualifiedPartsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentQualifiedPartsBinding;
import com.lanvanex.serve.model.ProjectRepairParts;
import com.lanvanex.serve.viewmodel.PrjProgressViewModel;
import com.lib.http.common.HttpResponse;

public class QualifiedPartsFragment extends BindMainFragment<FragmentQualifiedPartsBinding, PrjProgressViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * page is one-based: reset to 1 by initView and onRefresh, and raised only by load-more.
     */
    private int prjInfoId, page = 1;
    private ProjectQualifiedPartsAdapter adapter;

    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No default is given, so a missing "prjInfoId" reads as 0.
        prjInfoId = requireArguments().getInt("prjInfoId");

    }

    @Override
    protected FragmentQualifiedPartsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentQualifiedPartsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void initView() {
        // The fetch calls below pass only the page number, so this field is how the project id is
        // given to the view model.
        viewModel.prjInfoId = prjInfoId;
        adapter = new ProjectQualifiedPartsAdapter(getContext());
        page = 1;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    protected void initListener() {
        viewModel.mProjectRepairPartsResponse.observe(this, this::mProjectRepairPartsResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getProjectQualifiedParts(page);
        });
    }

    @Override
    public void onRefresh() {
        // Clears the rows at once and resets paging, so page 1 arrives into an empty list.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        viewModel.getProjectQualifiedParts(page);
    }

    @Override
    protected void initData() {
        WindowManager wm = (WindowManager) MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        int widths = metric.widthPixels; // 屏幕宽度（像素）

        adapter.setWidth(widths);
        viewModel.getProjectQualifiedParts(page);
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more stays off until the first response decides whether a second page is worth
        // requesting.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
    }

    /**
     * Load-more stays enabled only if this page held at least 10 items and the adapter size still
     * differs from the server count. For example, with count 12, a first page of 10 leaves it on,
     * and a second page of 2 turns it off.
     */
    private void mProjectRepairPartsResponse(HttpResponse<ProjectRepairParts> response) {
        if (response == null) {
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
        }
        Log.i(TAG, "mProjectRepairPartsResponse: " + (response.data == null ? 0 : response.data.size()));
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        viewBinding.recyclerView.setLoadingMoreEnabled(null != response.data && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

}
