/*
 * Shows a paged list of repair parts for one project, loaded through PrjProgressViewModel and
 * delivered as an observed response. The project id arrives in the arguments made by builder.
 * onCreate reads it and initView copies it into the view model, so each
 * getProjectRepairParts(page) call needs only the page. The page field is shared by the
 * pull-to-refresh handler, the load-more listener and the response handler. The first two advance
 * or reset it, and the response handler reads it to decide between replacing and appending rows.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.ProjectRepairPartsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentQualifiedPartsBinding;
import com.lanvanex.serve.model.ProjectRepairParts;
import com.lanvanex.serve.viewmodel.PrjProgressViewModel;
import com.lib.http.common.HttpResponse;

public class RepairPartsFragment extends BindMainFragment<FragmentQualifiedPartsBinding, PrjProgressViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page number of the last request: 1 means the next response replaces the list, and any higher
     * value means it is appended.
     */
    private int page = 1;
    private int prjInfoId;
    private ProjectRepairPartsAdapter adapter;

    /**
     * Stores the project id under the key that onCreate reads back through requireArguments, which
     * throws if the fragment has no arguments.
     */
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
    protected FragmentQualifiedPartsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentQualifiedPartsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The view model keeps the project id itself, which is why later requests pass only the
        // page number.
        viewModel.prjInfoId = prjInfoId;
        adapter = new ProjectRepairPartsAdapter(getContext());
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
        // The page is advanced before the request, so the response handler sees a page above 1 and
        // appends instead of replacing.
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getProjectRepairParts(page);
        });
    }

    @Override
    public void onRefresh() {
        // Clears the rows and turns load-more back on, since an empty or short earlier response
        // may have turned it off; resetting to page 1 makes the next response a replacement.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        viewModel.getProjectRepairParts(page);
    }

    @Override
    protected void initData() {
        // The adapter receives the screen width in pixels, read from the main activity's default
        // display.
        WindowManager wm = (WindowManager) MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        adapter.setWidth(dm.widthPixels);
        viewModel.getProjectRepairParts(page);
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more stays off until the first response decides whether further pages exist.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
    }

    private void mProjectRepairPartsResponse(HttpResponse<ProjectRepairParts> res) {
        // A null response, or a page with no rows, shows the no-data text and stops paging; rows
        // already in the adapter are kept.
        if (res == null) {
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (res.data == null || res.data.size() == 0) {
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        Log.i(TAG, "mProjectRepairPartsResponse: "+res.data.size());
        if (page == 1) {
            adapter.setList(res.data);
        } else {
            adapter.add(res.data);
        }
        // Paging continues only when this page had at least 10 rows and the adapter total still
        // differs from the server count. With a count of 25, pages of 10 and 10 keep it on (20 of
        // 25), and a third page of 5 turns it off.
        viewBinding.recyclerView.setLoadingMoreEnabled(res.data.size() >= 10 && adapter.getList().size() != res.count);
    }

    @Override
    protected void updateTitle() {
    }
}
