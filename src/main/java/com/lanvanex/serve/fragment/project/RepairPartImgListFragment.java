/*
 * Shows a caller-supplied list of repair images in a four-column grid under a title that ends with
 * "图册". builder packs the title and the list, and onCreate unpacks them. initView gives the
 * adapter the screen width and the list, initData attaches the adapter to the grid, and
 * initListener opens the image viewer at the tapped position. The adapter is created in initView
 * and then used by the other two steps.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.serve.adapter.RepairPicAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentRepairImgListBinding;
import com.lanvanex.serve.fragment.RepairImageReviewFragment;
import com.lanvanex.serve.model.PrjRepairImg;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * 维修类别图片
 */
public class RepairPartImgListFragment extends BindMainFragment<FragmentRepairImgListBinding, ProjectDetailsViewModel> {
    /**
     * Created in initView; initData and initListener both use it, so it must exist before they
     * run.
     */
    private RepairPicAdapter adapter;
    List<PrjRepairImg> imgList;
    String title;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt(title+"图册")
                .show();
    }

    /**
     * The title is stored under "ss" and the list under "list". The list object itself must be
     * Serializable at runtime, or the cast throws ClassCastException.
     */
    public static Bundle builder(String title,List<PrjRepairImg> list) {
        Bundle bundle = new Bundle();
        bundle.putString("ss", title);
        bundle.putSerializable("list", (Serializable) list);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones builder writes.
        title = requireArguments().getString("ss");
        imgList = (List<PrjRepairImg>) requireArguments().getSerializable("list");
        Log.i(TAG, "onCreateImgSS: "+title);
        // These log calls need the passed list to be non-null and to hold at least one image.
        Log.i(TAG, "onCreateImgList: "+imgList.size());
        Log.i(TAG, "onCreateImgList: "+imgList.get(0));
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentRepairImgListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRepairImgListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The full display width in pixels, read from the default display, is handed to the
        // adapter.
        WindowManager systemService =(WindowManager) MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(d);
        int width = d.widthPixels;
        adapter = new RepairPicAdapter();
        adapter.setWidth(width);
        adapter.setList(imgList);
    }

    @Override
    protected void initData(){
        // Four images per row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),4));
        viewBinding.recyclerView.setAdapter(adapter);
    }
    @Override
    protected void initListener() {
        // position is the index into imgList, and the viewer receives the whole list together with
        // that index.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // REFRESH_REQUEST_CODE is the request code that onActivityResult checks.
            MainActivity.getInstance().startFragment(RepairImageReviewFragment.class,
                    RepairImageReviewFragment.builder(imgList, position),
                    StackAnimType.LEFT,true,true,true,IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This handles the result when the image viewer opened with it returns OK.
        if(requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // Asks the view model for the project image list with the arguments 0 and an empty
            // string.
            viewModel.getProjectImgList(0,"");
        }
    }
}
