/*
 * Form for recording one check item on a project: the user types the item and its findings, picks
 * a status from a four-choice dialog, and attaches photos with the camera. Photos are requested
 * through CameraUtils.takePhoto with CAMERA_REQUEST_CODE. They come back in onActivityResult as a
 * file path, which is added to the local picture adapter. addMatterCheck validates the form and
 * sends it with the photos and a watermark built from the project code, the project name and the
 * mark captured at the last photo request. A non-null submit response sets RESULT_OK and returns
 * to the previous page.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.PictureFileLocalAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentMatterCheckBinding;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.MatterCheckViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 添加检查项
 */
public class MatterCheckFragment extends BindMainFragment<FragmentMatterCheckBinding, MatterCheckViewModel> {

    /**
     * prjCode and prjName only feed the photo watermark, while prjInfoId is sent with the submit
     * request.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    private int prjInfoId;
    private String proCode;
    private String prjName;
    /**
     * Set each time a photo is requested, from the item text plus the status, and read only at
     * submit; it stays empty if no photo was ever requested.
     */
    private String mark = "";
    /**
     * Holds the index picked in the status dialog (0 to 3 in list order) and stays 0 until a
     * choice is made.
     */
    private int resultType;

    private PictureFileLocalAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        proCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");
        adapter = new PictureFileLocalAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("添加检查项")
                .show();
    }

    @Override
    protected FragmentMatterCheckBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMatterCheckBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Four pictures per row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.txtCheck.setText("检查项");
        viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        viewModel.mAddMatterCheckResponse.observe(this, this::onAddMatterCheckResponse);

        viewBinding.btnSubmit.setOnClickListener(v -> {
            addMatterCheck();
        });

        viewBinding.txtStatus.setOnClickListener(v -> {
            List<CharSequence> list = new ArrayList<>();
            list.add("待检");
            list.add("留用");
            list.add("更换");
            list.add("维修");
            // The chosen index is stored directly as resultType, so the order of the four labels
            // has to line up with the PartCheckType codes that addMatterCheck compares against.
            MaterialUI.showMaterialSingleChoiceDialog(requireContext(), null, list, (dialog, index, item) -> {
                resultType = index;
                viewBinding.txtStatus.setText(item);
                return null;
            });
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // position -1 is the "take photo" cell
            if(position == -1){
                LogsUtils.e(TAG,"拍照");
                // Both the item text and a chosen status are required before a photo, because
                // together they form the watermark mark; for example, item "valve" with status
                // "维修" gives the mark "valve 维修".
                if(StringUtils.isEmpty(viewBinding.etxtMatter.getText().toString())
                        || StringUtils.isEmpty(viewBinding.txtStatus.getText().toString())) {
                    toast("请选择检查项后再拍照");
                    return;
                }else{
                    mark = viewBinding.etxtMatter.getText().toString()+" "+viewBinding.txtStatus.getText().toString();
                }
                // CAMERA_REQUEST_CODE must match the code checked in onActivityResult.
                CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
            }else {
                // For an existing picture, id tells what was hit: 1 asks for confirmation and then
                // deletes, and 0 opens the full-screen pager at that picture.
                if (id == 1) {
                    LogsUtils.e(TAG,"删除");
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                        // Uses the position captured when the dialog was opened.
                        adapter.remove(position);
                        return null;
                    }, "取消", null);
                }
                if (id == 0) {
                    LogsUtils.e(TAG,"点击");
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(adapter.getPicList(), adapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera result carries the saved photo path under "path"; a missing Intent or
            // path makes requireNonNull throw, and a path with no file on disk is ignored.
            File file = new File(Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path")));
            if (file.exists()) {
                adapter.add(file);
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: the item text, then the
     * findings text, then the photos.
     */
    private void addMatterCheck(){
        if(StringUtils.isEmpty(viewBinding.etxtMatter.getText().toString())){
            toast("请填写检查内容");
            return;
        }

        if(StringUtils.isEmpty(viewBinding.etxtCheckDesc.getText().toString())){
            toast("请填写检查情况");
            return;
        }

        // Photos are optional only when resultType equals the INITIALIZE code; any other status
        // needs at least one picture in the adapter.
        if(resultType != PartCheckType.INITIALIZE.getCode()){
            if(adapter.getList() == null || adapter.getList().size() == 0){
                toast("请添加检查照片");
                return;
            }
        }

        // The watermark uses the mark from the last photo request, so editing the item or status
        // afterwards does not change it.
        String[] imageWatermark = CameraUtils.getWatermarkDes(proCode, prjName, mark);
        viewModel.addMatterCheck(prjInfoId,viewBinding.etxtMatter.getText().toString(),
                viewBinding.etxtCheckDesc.getText().toString(),resultType,
                adapter.getList(),imageWatermark);

    }

    /**
     * Null responses are skipped; otherwise RESULT_OK tells the opener that a check was added
     * before this page is popped.
     */
    private void onAddMatterCheckResponse(HttpResponse<String> response){
        if(response == null){
            return;
        }
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();

    }

}
