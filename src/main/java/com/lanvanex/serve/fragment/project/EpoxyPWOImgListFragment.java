/*
 * Shows the image list for the plan given by PlanId. builder packs PlanId and the project code
 * into the arguments that onCreate reads back, and initView hands PlanId to the shared
 * EpoxyViewModel and attaches the adapter. initData, pull-to-refresh and a RESULT_OK return from
 * the review page all call getPWOImgList, and its observed response refills the adapter. Tapping
 * an image opens EpoxyImageReviewFragment, and this page sets RESULT_OK on its toolbar left
 * button, on back and before being popped, so these exits hand that result to its opener.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EpoxyPrjImgAdapter2;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentImgListBinding;
import com.lanvanex.serve.fragment.EpoxyImageReviewFragment;
import com.lanvanex.serve.model.EpoxyPrjPicItem;
import com.lanvanex.serve.viewmodel.EpoxyViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/**
 * @describe 环氧派工单图册
 */
public class EpoxyPWOImgListFragment extends BindMainFragment<FragmentImgListBinding, EpoxyViewModel> {


    private EpoxyPrjImgAdapter2 adapter;

    private int PlanId;
    private String epPrjCode;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("环氧派工单图册")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return super.onBtnLeftClick();
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return super.onBackClick();
                    }
                })
                .show();
    }

    /**
     * The keys "PlanId" and "prjCode" must match the ones read in onCreate, where a missing key
     * falls back to 0 or "".
     */
    public static Bundle builder(int PlanId, String epPrjCode) {
        Bundle args = new Bundle();
        args.putInt("PlanId", PlanId);
        args.putString("prjCode", epPrjCode);
        return args;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PlanId = requireArguments().getInt("PlanId", 0);
        epPrjCode = requireArguments().getString("prjCode", "");

    }


    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        this.setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentImgListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImgListBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initView() {

        // The image requests below pass no id, so PlanId is handed to the view model through this
        // field.
        viewModel.PlanId = PlanId;

        // Glide.with(this) ties image loading to this fragment's lifecycle.
        adapter = new EpoxyPrjImgAdapter2(Glide.with(this));

        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Load-more is off: each request returns the whole list, and refresh replaces it entirely.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.getPWOImgList();

    }


    @Override
    protected void initListener() {

        viewModel.mProjectImgListResponse.observe(this, this::onProjectImgListResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.getPWOImgList();
        });

        // The request code must match the check in onActivityResult, which reloads the list once
        // the review page returns RESULT_OK.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Log.i(TAG, "initListener: " + adapter.getItem(position).eppProjectImg);
            // The review page gets the plan id, the project code, the tapped item's eppProjectImg
            // and the row id cast to int. It is started with REFRESH_REQUEST_CODE so that its
            // result comes back to onActivityResult.
            MainActivity.getInstance().startFragment(EpoxyImageReviewFragment.class,
                    EpoxyImageReviewFragment.builder(PlanId, epPrjCode, adapter.getItem(position).eppProjectImg, (int) id),
                    StackAnimType.LEFT, true, true, true, IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    private void onProjectImgListResponse(HttpResponse<List<EpoxyPrjPicItem>> response) {

        if (response == null) return;
        // A null response is ignored; otherwise the adapter's list is replaced with the response
        // field of the reply.
        adapter.setList(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the review page's request code together with RESULT_OK triggers a reload; other
        // results go to super and nothing else.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            viewModel.getPWOImgList();
        }
    }
}
