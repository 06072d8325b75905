/*
 * Shows the step pictures passed in through the arguments as a full-screen, horizontally swiped
 * pager, with an "index/total" counter that follows the current page. A long press on a picture
 * opens a bottom menu. Its first entry asks the view model to download the current picture, and
 * its second asks it to delete that picture from the given step. The fragment observes the view
 * model's delete response, drops the page locally and marks that a result is owed.
 * popBackStackBefore then reports RESULT_OK only if a delete succeeded. Arguments must be built
 * with builder so onCreate finds the list, start position and step id.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.adapter.EpoxyImageReviewAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentImageReviewBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PrjPic;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.EpoxyImageReviewViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EpoxyWOImageReviewFragment extends BindMainFragment<FragmentImageReviewBinding, EpoxyImageReviewViewModel> {

    private EpoxyImageReviewAdapter adapter;
    private List<PrjPic> list;
    private List<CharSequence> appTypeList;
    private int currentItem;
    private boolean isRefresh;
    private BottomListSelectPopupMenuWidget saveAndDeleteMenu;
    String today;
    private int stepInfoId;

    /**
     * Packs the pictures, start index and step id under the keys onCreate reads back. The list
     * must be a Serializable implementation such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static Bundle builder(int stepInfoId, List<PrjPic> list, int position) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        args.putInt("position", position);
        args.putInt("stepInfoId", stepInfoId);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for the whole activity window, not just this fragment.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adapter = new EpoxyImageReviewAdapter(Glide.with(this));
        appTypeList = new ArrayList<>();
        // The unchecked cast relies on builder having put a List<PrjPic> under "list". A missing
        // key yields null here.
        list = (List<PrjPic>) requireArguments().getSerializable("list");
        currentItem = requireArguments().getInt("position", 0);
        stepInfoId = requireArguments().getInt("stepInfoId", 0);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // isRefresh is set only by a non-null delete response, so a visit that only views pictures
        // leaves without setting a result.
        if (isRefresh) setResult(Activity.RESULT_OK);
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
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // today holds the current date formatted with the yyyy-MM-dd pattern.
        today = sdf.format(date);
        saveAndDeleteMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(Arrays.asList("保存到手机", "删除"))
                .setOnItemClickListener((parent, view, position, id) -> {
                        switch (position) {
                            case 0:
                                PrjPic picToSave = adapter.getItem(viewBinding.viewPager.getCurrentItem());
                                // The picture's imgPath is appended to Constants.FILE_PATH to form
                                // the download location.
                                viewModel.download(Constants.FILE_PATH + picToSave.imgPath);
                                break;
                            case 1:
                                PrjPic picToDelete = adapter.getItem(viewBinding.viewPager.getCurrentItem());
                                // Deletion is only requested here. The page stays until
                                // mDeletePrjPicResponse delivers a non-null response.
                                viewModel.Ep_StepImgDel(stepInfoId,picToDelete.imgId);
                                break;
                        }
                });
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter.setList(list);
        viewBinding.viewPager.setAdapter(adapter);
        // Passing false jumps without a smooth scroll, so the requested picture appears at once.
        viewBinding.viewPager.setCurrentItem(currentItem, false);
        // The counter is 1-based: starting at position 2 of 5 pictures shows "3/5".
        viewBinding.txtArray.setText((currentItem + 1) + "/" + adapter.getItemCount());
        PrjPic post = adapter.getItem(currentItem);
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mDeletePrjPicResponse.observe(this,this::onDeletePrjPicResponse);

        viewBinding.btnLeft.setOnClickListener(v -> MainActivity.getInstance().prePage());


        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // An empty adapter means every picture has been deleted, so the fragment leaves
                // instead of showing a "1/0" counter.
                if (adapter.getItemCount() <= 0) {
                    MainActivity.getInstance().prePage();
                    return;
                }
                viewBinding.txtArray.setText((position + 1) + "/" + adapter.getItemCount());
            }
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });

        adapter.setOnItemLongClickListener((parent, view, position, id) -> {
            saveAndDeleteMenu.show();
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    @Override
    protected void initData() {
        viewModel.initTypes();
    }

    private void onAppTypeResponse(HttpResponse<List<AppType>> resp) {
        if (resp == null) return;
        // Collects each type's valueName into appTypeList. A non-null response whose response list
        // is null would throw here.
        for (int i = 0; i < resp.response.size(); i++) {
            appTypeList.add(resp.response.get(i).valueName);
        }
    }

    private void onDeletePrjPicResponse(HttpResponse<String> resp) {
        // A null response changes nothing: no result is flagged and the page stays.
        if (resp == null) return;
        isRefresh = true;
        adapter.notifyDataSetChanged();
        adapter.remove(viewBinding.viewPager.getCurrentItem());
        // Uses the pager's index after removal and the reduced count. For example, deleting at
        // index 2 of 5 shows "3/4" if the index stays at 2.
        viewBinding.txtArray.setText((viewBinding.viewPager.getCurrentItem() + 1) + "/" + adapter.getItemCount());
    }
}
