/*
 * Pages through local file paths in a horizontal pager with an "index/total" counter, and lets the
 * user share or delete the file on the current page. It reuses the review layout and hides its
 * txtLikeCount and txtTreadCount views. A delete asks for confirmation, removes the file from disk
 * and then from the adapter, and rebuilds the counter from the pager's index and the new count.
 * Every exit reports RESULT_OK.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.ImagePageAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentImageReviewBinding;
import com.lanvanex.serve.utils.ShareUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ImagePageLocalFragment extends BindMainFragment<FragmentImageReviewBinding, BaseViewModel> {

    private ImagePageAdapter adapter;
    private List<String> list;
    private int currentItem;

    /**
     * Each string must be a file path, because the share and delete actions wrap it in a File. The
     * list must also be Serializable.
     */
    public static Bundle builder(List<String> list, int position) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        args.putInt("position", position);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ImagePageAdapter(Glide.with(this));
        list = (List<String>) requireArguments().getSerializable("list");
        currentItem = requireArguments().getInt("position", 0);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void updateTitle() {

        MainActivity.getInstance().getBuilder().init()
                .show();
    }

    @Override
    protected FragmentImageReviewBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        return FragmentImageReviewBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        // GONE removes both views from the layout, not just from sight.
        viewBinding.txtLikeCount.setVisibility(View.GONE);
        viewBinding.txtTreadCount.setVisibility(View.GONE);

        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter.setList(list);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setCurrentItem(currentItem, false);

        // The counter is 1-based: index 0 of 3 shows "1/3".
        viewBinding.txtArray.setText((currentItem + 1) + "/" + adapter.getItemCount());
        
    }

    @Override
    protected void initListener() {
        viewBinding.btnLeft.setOnClickListener(v -> MainActivity.getInstance().prePage());

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewBinding.txtArray.setText((position + 1) + "/" + adapter.getItemCount());
            }

            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });

        viewBinding.imgShare.setOnClickListener(view -> {
            // Does nothing when no pages remain, which keeps getItem from being called on an empty
            // list.
            if (adapter.getItemCount() == 0) return;
            // Acts on the page currently shown in the pager.
            String path = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            File file = new File(path);
            ShareUtils.shareFileAll(MainActivity.getInstance(), file.getAbsolutePath());
        });

        // The confirm callback does the deletion. The cancel action has a null callback.
        viewBinding.imgDelete.setOnClickListener(view -> MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                "提示",
                "确认删除吗?\n\n点击确认后无法撤销!",
                "确认",
                dialog -> {
                    // Stops when every file has already been removed.
                    if (adapter.getItemCount() == 0) return null;
                    String path = adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    File file = new File(path);
                    // The page is dropped from the adapter whatever delete returns.
                    file.delete();
                    adapter.remove(viewBinding.viewPager.getCurrentItem());
                    adapter.notifyDataSetChanged();
                    // Uses the pager index after removal, so deleting at index 1 of 4 shows "2/3"
                    // if the index stays at 1.
                    viewBinding.txtArray.setText((viewBinding.viewPager.getCurrentItem() + 1) + "/" + adapter.getItemCount());
                    return null;
                }, "取消", null));
    }

    @Override
    protected void initData() {

    }
}
