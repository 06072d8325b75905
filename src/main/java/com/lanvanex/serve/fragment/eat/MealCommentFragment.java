/*
 * Shows one menu row's food details and its comments and lets the user post a comment. The caller
 * packs the tab's typeId and the DiningMenu row into arguments with builder, and onCreate unpacks
 * them. initData then sends two separate requests: food details by planId, and comments by typeId
 * and planDate. A successful post clears the input and requests the comments again, so the list is
 * refreshed after each post.
 */
package com.lanvanex.serve.fragment.eat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.EatEvaluateAdapter;
import com.lanvanex.serve.adapter.FoodDetailAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentMealCommentBinding;
import com.lanvanex.serve.model.DiningMenu;
import com.lanvanex.serve.model.EatComment;
import com.lanvanex.serve.model.FoodDetail;
import com.lanvanex.serve.viewmodel.MealCommentViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class MealCommentFragment extends BindMainFragment<FragmentMealCommentBinding, MealCommentViewModel> {
    private EatEvaluateAdapter adapter;
    private FoodDetailAdapter foodAdapter;
    private int typeId;
    private DiningMenu mDiningMenu;

    /**
     * The keys must match those read in onCreate: "_id" holds the typeId and "entity" holds the
     * serialized row.
     */
    public static Bundle builder(int typeId, DiningMenu diningMenu) {
        Bundle bundle = new Bundle();
        bundle.putInt("_id", typeId);
        bundle.putSerializable("entity", diningMenu);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so this screen must be
        // opened with builder's bundle. A missing _id falls back to 0.
        typeId = requireArguments().getInt("_id", 0);
        mDiningMenu = (DiningMenu) requireArguments().getSerializable("entity");
        // One Glide request manager tied to this fragment serves both adapters.
        RequestManager requestManager = Glide.with(this);
        adapter = new EatEvaluateAdapter(requestManager);
        foodAdapter = new FoodDetailAdapter(requestManager);
    }

    @Override
    protected void updateTitle() {
        MainActivity
                .getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("评价")
                .show();
    }

    @Override
    protected FragmentMealCommentBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMealCommentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerViewFood.setAdapter(foodAdapter);
        // 如果为已取餐状态，显示评价内容
        viewBinding.evaluationLayout.setVisibility(mDiningMenu.status == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        viewModel.mGuestCommentResponse.observe(this, this::onGuestCommentResponse);
        viewModel.mGetCommentInfoResponse.observe(this, this::onGetCommentInfoResponse);
        viewModel.mGetMenuDetailsResponse.observe(this, this::onGetMenuDetailsResponse);

        viewBinding.btnSubmit.setOnClickListener(v -> guestComment());
    }

    @Override
    protected void initData() {
        viewModel.getMenuDetails(mDiningMenu.planId);

        viewModel.getCommentInfo(typeId, mDiningMenu.planDate);
    }

    private void guestComment() {
        // Empty text only shows a toast, and nothing is sent.
        if (StringUtils.isEmpty(viewBinding.etxtComment.getText().toString())) {
            toast("请填写评价内容");
            return;
        }
        viewModel.guestComment(typeId, mDiningMenu.planId, mDiningMenu.planDate, viewBinding.etxtComment.getText().toString());
    }

    private void onGuestCommentResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // A null response leaves the typed text in place; a non-null one clears it and reloads the
        // comments.
        toast("评价成功");
        viewBinding.etxtComment.setText("");
        // 重新加载评论内容
        viewModel.getCommentInfo(typeId, mDiningMenu.planDate);
    }

    private void onGetCommentInfoResponse(HttpResponse<List<EatComment>> response) {
        if (response == null) {
            return;
        }
        // The comment block is shown only when the list has entries. Otherwise it is hidden, and
        // the adapter keeps whatever list it held before.
        if (StringUtils.isNotBlank(response.response) && response.response.size() > 0) {
            adapter.setList(response.response);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.contentLayout.setVisibility(View.GONE);
        }
    }

    private void onGetMenuDetailsResponse(HttpResponse<List<FoodDetail>> response) {
        if (response == null) {
            return;
        }
        // Food details are handed to the adapter as received.
        foodAdapter.setList(response.response);
    }
}
