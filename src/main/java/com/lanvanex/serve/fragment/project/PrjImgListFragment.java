/*
 * Shows the project photo album, filtered by imgType (0 all, 1 trampled, 2 praised, per the field
 * comment) and an optional search key, and always reloads through getProjectImgList(imgType,
 * imgKey). A radio change sets that pair, clears the list and refetches, and the keyboard search
 * action refreshes the key. Tapping an image opens ImageReviewFragment for a result, and a
 * RESULT_OK answer reloads with the current filter. Leaving the page reports RESULT_OK to the
 * caller.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.PrjImgAdapter2;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentImgListBinding;
import com.lanvanex.serve.fragment.ImageReviewFragment;
import com.lanvanex.serve.model.PrjPicItem;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class PrjImgListFragment extends BindMainFragment<FragmentImgListBinding, ProjectDetailsViewModel> {

    private PrjImgAdapter2 adapter;
    private int prjInfoId;
    private String prjCode;
    // 0 全部 1 踩 2 赞
    private int imgType;
    /**
     * Starts as an empty string rather than null, so the first fetch and every filter change send
     * a non-null key.
     */
    private String imgKey = "";

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("项目图册")
                .show();
    }

    public static Bundle builder(int prjInfoId,String prjCode){
        Bundle arg = new Bundle();
        arg.putInt("prjInfoId",prjInfoId);
        arg.putString("prjCode",prjCode);
        return arg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId",0);
        prjCode = requireArguments().getString("prjCode","");
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // The result is set before every pop, so the caller gets RESULT_OK however the page is
        // left.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentImgListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImgListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The project id must be on the view model before initData makes the first fetch.
        viewModel.prjInfoId = prjInfoId;
        // Glide is bound to this fragment, so image loads follow its lifecycle.
        adapter = new PrjImgAdapter2(Glide.with(this));
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.getProjectImgList(imgType,imgKey);
    }

    @Override
    protected void initListener() {
        viewModel.mProjectImgListResponse.observe(this, this::onProjectImgListResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(()->{
            viewModel.getProjectImgList(imgType,imgKey);
        });

        // Only IME_ACTION_SEARCH refetches with the typed key. The keyboard is hidden for any
        // editor action, and returning false leaves the action to the default handling.
        viewBinding.picSearchKey.setOnEditorActionListener(((v, actionId, event) -> {
            if (actionId==EditorInfo.IME_ACTION_SEARCH){
                imgKey = viewBinding.picSearchKey.getText().toString();
                viewModel.getProjectImgList(imgType,imgKey);
                Log.i(TAG, "initListener:  "+imgType+"   sssssssssssss  "+imgKey);
            }
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // requireNonNull throws if the input method service is unavailable instead of failing
            // later with a null call.
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(),0);
            return false;
        }));

        // REFRESH_REQUEST_CODE is the request code checked in onActivityResult to reload after review.
        adapter.setOnItemClickListener((parent, view, position, id) -> MainActivity.getInstance().startFragment(ImageReviewFragment.class, ImageReviewFragment.builder(prjInfoId,prjCode,adapter.getItem(position).imgsWarehouses,(int) id),StackAnimType.LEFT,true,true,true,IntentConstants.IntentCode.REFRESH_REQUEST_CODE));

        viewBinding.rdgType.setOnCheckedChangeListener((group, checkedId) -> {
            // The all, praised and trampled buttons hide the search box and reset the key, so
            // hidden text cannot keep filtering. The search button uses type 0 with whatever text
            // the box already holds.
            switch (checkedId){
                case R.id.rdoAll:
                    imgType = 0;
                    viewBinding.picSearchKey.setVisibility(View.GONE);
                    imgKey = "";
                    break;
                case R.id.rdoPraise:
                    imgType = 2;
                    viewBinding.picSearchKey.setVisibility(View.GONE);
                    imgKey = "";
                    break;
                case R.id.rdoBeTrample:
                    imgType = 1;
                    viewBinding.picSearchKey.setVisibility(View.GONE);
                    imgKey = "" ;
                    break;
                case R.id.picSearchBut:
                    imgType = 0;
                    viewBinding.picSearchKey.setVisibility(View.VISIBLE);
                    imgKey = viewBinding.picSearchKey.getText().toString();
                    break;
            }
            // The old results are cleared before the refetch, so images from the previous filter
            // don't stay on screen while the new list loads.
            adapter.setList(null);
            viewModel.getProjectImgList(imgType,imgKey);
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

    private void onProjectImgListResponse(HttpResponse<List<PrjPicItem>> response) {
        if (response == null) return;
        // A null server list is passed to the adapter as is.
        adapter.setList(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE){
            // This equals resultCode == RESULT_OK: RESULT_OK is -1, so -1 - (-1) gives 0, and any
            // other code gives a non-zero difference.
            if(resultCode-Activity.RESULT_OK == 0){
                viewModel.getProjectImgList(imgType,imgKey);
            }
        }
    }
}
