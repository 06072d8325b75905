/*
 * Full-screen horizontal pager over a list of repair images. The caller packs the image list and
 * the start position with builder, and onCreate reads them back before the views exist. initView
 * jumps to the start picture and shows a one-based counter, and the page callback keeps that
 * counter current. When leaving, RESULT_OK is reported only if isRefresh is set.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.adapter.RepairImageReviewAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentImageReviewRepairBinding;
import com.lanvanex.serve.model.PrjRepairImg;
import com.lanvanex.serve.viewmodel.EpoxyImageReviewViewModel;

import java.io.Serializable;
import java.util.List;

public class RepairImageReviewFragment extends BindMainFragment<FragmentImageReviewRepairBinding, EpoxyImageReviewViewModel> {
    /**
     * The cast needs a list implementation that is Serializable, or it throws ClassCastException.
     * The "list" and "position" keys must match the ones read in onCreate.
     */
    public static Bundle builder(List<PrjRepairImg> list, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("position", position);
        return bundle;
    }


    private RepairImageReviewAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new RepairImageReviewAdapter(Glide.with(this));
        // requireArguments throws when the fragment was created without the bundle from builder. A
        // missing position falls back to the first picture.
        list = (List<PrjRepairImg>)requireArguments().getSerializable("list");
        currentItem = requireArguments().getInt("position", 0);
    }


    private int currentItem;
    private List<PrjRepairImg> list;
    /**
     * When this is true, popBackStackBefore reports RESULT_OK to the opener on the way out.
     */
    boolean isRefresh;

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().show();
    }

    @Override
    protected FragmentImageReviewRepairBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageReviewRepairBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter.setList(list);
        viewBinding.viewPager.setAdapter(adapter);
        // false jumps straight to the start page without a scroll animation.
        viewBinding.viewPager.setCurrentItem(currentItem, false);
        // The counter is one-based. For example, start position 2 in a list of 5 shows "3/5".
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
                // If the adapter holds no images, the viewer closes instead of showing a counter
                // such as "1/0".
                if (adapter.getItemCount() <= 0) {
                    MainActivity.getInstance().prePage();
                    return;
                }
                viewBinding.txtArray.setText((position + 1) + "/" + adapter.getItemCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    @Override
    protected void initData() {
    }


}
