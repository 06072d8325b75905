/*
 * Shows a paged list of special construction records for one project, with pull-to-refresh and
 * load-more. The current page is held in page: initData and onRefresh request page 1, while the
 * load-more listener increments page before requesting. The response handler replaces the list on
 * page 1 and appends to it otherwise. initView must run before initData and the listeners, because
 * it creates the adapter that both of them use.
 */
package com.lanvanex.serve.fragment.project;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.ProjectRepairPartsAdapter2;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentQualifiedPartsBinding;
import com.lanvanex.serve.model.ProjectRepairParts2;
import com.lanvanex.serve.viewmodel.PrjProgressViewModel;
import com.lib.http.common.HttpResponse;

/**
 * <p>Description: 工程进度：专项施工记录</p>
 */
public class PrjRepairPart2Fragment extends BindMainFragment<FragmentQualifiedPartsBinding, PrjProgressViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page numbers start at 1; the handler compares page with 1 to decide between replacing the
     * list and appending to it.
     */
    private int page = 1;
    private int prjInfoId;
    private ProjectRepairPartsAdapter2 adapter;

    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId");
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("专项施工记录")
                .show();
    }

    @Override
    protected FragmentQualifiedPartsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentQualifiedPartsBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initView() {

        viewModel.prjInfoId = prjInfoId;
        adapter = new ProjectRepairPartsAdapter2(getContext());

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

        viewModel.mProjectRepairParts2Response.observe(this, this::mProjectRepairParts2Response);

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setOnLoadingListener(() -> {

            // Incrementing first means the response handler sees a page above 1 and appends the
            // rows.
            page++;
            viewModel.getProjectRepairParts2(page);
        });

    }

    @Override
    public void onRefresh() {
        // Clears the list and turns load-more back on before asking for page 1 again, since a
        // previous short page may have switched it off.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        viewModel.getProjectRepairParts2(page);
    }

    @Override
    protected void initData() {
        WindowManager wm = (WindowManager) MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Gives the screen width in pixels to the adapter before any rows are set.
        adapter.setWidth(width);
        viewModel.getProjectRepairParts2(page);
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more starts off; the first response turns it on only if it fills a whole page.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
    }

    private void mProjectRepairParts2Response(HttpResponse<ProjectRepairParts2> httpResponse) {

        if (httpResponse == null) {
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        // An empty page, whether first or later, shows the no-data text and stops further loading.
        if (httpResponse.data == null || httpResponse.data.size() == 0) {
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        Log.i(TAG, "mProjectRepairPartsResponse: " + httpResponse.data.size());
        // Example for the check below, with count 25: pages of 10, 10 and 5 rows give list sizes
        // of 10, 20 and 25. The last page has fewer than 10 rows, so load-more turns off. With
        // count 20, the second page is full, but the list size then equals count, which also turns
        // load-more off.
        if (page == 1) {
            adapter.setList(httpResponse.data);
        } else {
            adapter.add(httpResponse.data);
        }
        // More pages only while a full page arrived and not everything is loaded yet
        viewBinding.recyclerView.setLoadingMoreEnabled(!(httpResponse.data.size() < 10) && adapter.getList().size() != httpResponse.count);

    }

}
