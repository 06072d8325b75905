/*
 * Displays a list of image strings, passed in by builder, in a horizontal ViewPager2 that opens at
 * a chosen index. An "index/total" counter stays in step with the selected page. Nothing here
 * changes the list. RESULT_OK is sent to the caller both from popBackStackBefore and from the app
 * bar back button. Glide loads for the adapter are tied to this fragment's lifecycle.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.adapter.ImagePageAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentImagePageBinding;

import java.io.Serializable;
import java.util.List;

public class ImagePageFragment extends BindMainFragment<FragmentImagePageBinding, BaseViewModel> {

    private ImagePageAdapter adapter;
    private List<String> list;
    private int currentItem;

    /**
     * Stores the strings and start index under "list" and "position". The list must be
     * Serializable, such as an ArrayList, for the cast to succeed.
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

        // Glide.with(this) scopes image loading to the fragment, so loads stop when it is
        // destroyed.
        adapter = new ImagePageAdapter(Glide.with(this));
        list = (List<String>) requireArguments().getSerializable("list");
        // Falls back to the first page when no position was stored.
        currentItem = requireArguments().getInt("position", 0);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Sent on every exit, whatever the user did on this screen.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void updateTitle() {

        MainActivity.getInstance().getBuilder().init()
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBackClick() {
                        // The app bar back button also sets RESULT_OK, in addition to
                        // popBackStackBefore.
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public boolean onBtnLeftClick() {
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {

                    }
                })
                .show();
    }

    @Override
    protected FragmentImagePageBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        return FragmentImagePageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter.setList(list);
        viewBinding.viewPager.setAdapter(adapter);
        // Jumps straight to the chosen page without animation.
        viewBinding.viewPager.setCurrentItem(currentItem, false);

        // The counter is 1-based: position 0 in a list of 4 reads "1/4".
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
                // Rebuilds the counter on each page change, so a swipe from index 1 to index 2 of
                // 4 shows "3/4".
                viewBinding.txtArray.setText((position + 1) + "/" + adapter.getItemCount());

            }

            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
    }

    @Override
    protected void initData() {

    }
}
