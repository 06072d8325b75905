/*
 * Shows the repair-parts list of one project. initView passes prjInfoId to the view model and
 * creates the adapter. initData gives the adapter the screen width and requests page 1. The
 * response handler then shows either the no-data text or the list. The adapter is attached to the
 * view only when data arrives, so it must already exist from initView by then.
 */
package com.lanvanex.serve.fragment.project;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lanvanex.serve.adapter.ProjectRepairPartsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPrjRepairBinding;
import com.lanvanex.serve.model.ProjectRepairParts;
import com.lanvanex.serve.viewmodel.PrjProgressViewModel;
import com.lib.http.common.HttpResponse;

/**
 * <p>Description: 工程进度：维修件</p>
 */
public class PrjRepairPartFragment extends BindMainFragment<FragmentPrjRepairBinding, PrjProgressViewModel> {
    int prjInfoId;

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
    protected FragmentPrjRepairBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjRepairBinding.inflate(inflater, container, false);
    }

    /**
     * Created once in initView; each non-empty response replaces its list.
     */
    ProjectRepairPartsAdapter pAdapter;

    @Override
    protected void initView() {

        viewModel.prjInfoId = prjInfoId;
        pAdapter = new ProjectRepairPartsAdapter(getContext());
    }

    @Override
    protected void initListener() {

        viewModel.mProjectRepairPartsResponse.observe(this, this::mProjectRepairPartsResponse);
    }

    @Override
    protected void initData() {
        // Reads the screen width in pixels from the main activity's default display so the adapter
        // can size its rows.
        WindowManager wm = (WindowManager) MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        pAdapter.setWidth(width);

        // Only the first page is requested; there is no load-more here.
        viewModel.getProjectRepairParts(1);
    }

    private void mProjectRepairPartsResponse(HttpResponse<ProjectRepairParts> httpResponse) {

        // A null response or empty data hides the list and shows the no-data text, leaving the
        // adapter unattached.
        if (httpResponse == null) {

            viewBinding.rcyRepairInfo.setVisibility(View.GONE);
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }

        if (httpResponse.data == null || httpResponse.data.size() == 0) {
            viewBinding.rcyRepairInfo.setVisibility(View.GONE);
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }

        pAdapter.setList(httpResponse.data);
        viewBinding.rcyRepairInfo.setAdapter(pAdapter);

    }

    @Override
    protected void updateTitle() {


    }

}
