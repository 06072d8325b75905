/*
 * Lists the images of one step and opens a review screen when an image is tapped. The step id
 * comes from the arguments bundle and drives the initial load, pull-to-refresh and the reload
 * after review. Returning from review with RESULT_OK under the refresh request code reloads the
 * list. Leaving this screen by the toolbar's left button, by back or by a stack pop sets RESULT_OK
 * for whoever opened it.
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
import com.lanvanex.serve.fragment.EpoxyWOImageReviewFragment;
import com.lanvanex.serve.model.EpoxyPrjPicItem;
import com.lanvanex.serve.viewmodel.EpoxyWOOperationViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/** 
 * @ClassName EpoxyWOImgListFragment
 * @Description 环氧图片列表
 */
public class EpoxyWOImgListFragment extends BindMainFragment<FragmentImgListBinding, EpoxyWOOperationViewModel>{

    /**
     * Step whose images are shown; 0 if the argument is missing.
     */
    private int stepInfoId;
    private EpoxyPrjImgAdapter2 adapter;

    @Override
    protected void updateTitle() {
        // Both the left toolbar button and back set RESULT_OK before the default handling runs.
        // The opener therefore sees a success result whichever way the user leaves.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("步骤图册")
                .setOnAppBarEventListener(new AppBarEventManager(){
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
     * Keys must match the ones read in onCreate.
     */
    public static Bundle builder(int projectInfoId, int stepInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", projectInfoId);
        bundle.putInt("stepInfoId", stepInfoId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepInfoId = requireArguments().getInt("stepInfoId", 0);
    }

    /**
     * Sets RESULT_OK after the base class's pre-pop step, matching the two toolbar handlers.
     */
    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentImgListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImgListBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {
        // Glide.with(this) ties image loading to this fragment's lifecycle, so the adapter is
        // built here, once the fragment exists.
        adapter = new EpoxyPrjImgAdapter2(Glide.with(this));
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The images arrive in one request, so load-more stays off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.getProjectImgList(stepInfoId);
    }

    @Override
    protected void initListener() {
        viewModel.mProjectImgListResponse.observe(this,this::onProjectImgListResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getProjectImgList(stepInfoId));
        // A tap logs the item's image and opens the review screen with the step id, that image and
        // the clicked id.
        adapter.setOnItemClickListener((parent, view, position, id) -> {//点击
            Log.i(TAG, "initListener: " + adapter.getItem(position).eppProjectImg);
            // The request code must match the check in onActivityResult. The item id is narrowed
            // to int for the builder.
            MainActivity.getInstance().startFragment(EpoxyWOImageReviewFragment.class, EpoxyWOImageReviewFragment.builder(stepInfoId, adapter.getItem(position).eppProjectImg,(int)id), StackAnimType.LEFT,true,true,true, IntentConstants.IntentCode.REFRESH_REQUEST_CODE);//跳转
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

    /**
     * A null reply is ignored. Otherwise the adapter receives the reply's list as is, with no
     * empty check, so an empty reply clears the rows.
     */
    private void onProjectImgListResponse(HttpResponse<List<EpoxyPrjPicItem>> listHttpResponse) {
        if (listHttpResponse == null) return;
        adapter.setList(listHttpResponse.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the review screen returns RESULT_OK under REFRESH_REQUEST_CODE.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            viewModel.getProjectImgList(stepInfoId);
        }
    }
}
