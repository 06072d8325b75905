/*
 * Shows and edits the post-repair check of one equipment part: its name, a check description, a
 * pass/fail result, check photos and, when present, measured parameters. The arguments packed by
 * builder are unpacked in onCreate and shown by initView and initData, while initListener wires
 * the dialogs, photo tiles and submit button to the view model. A photo from the camera comes back
 * through onActivityResult and is uploaded, and the server's photo list then replaces the
 * adapter's list; deletes use a per-call observer. Submit validates and sends the edited part. A
 * successful upload, delete or update sets isRefresh so the back-stack pop reports RESULT_OK, and
 * isUnChanged turns the whole screen read-only.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.adapter.PartsParameter2Adapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentMatterCheckBinding;
import com.lanvanex.serve.enums.RepairCheckType;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.RepairCheckDetailsViewModel;
import com.lanvanex.serve.widget.RecycleViewDivider;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RepairCheckDetailsFragment extends BindMainFragment<FragmentMatterCheckBinding, RepairCheckDetailsViewModel> {

    /**
     * Part read from the arguments; recheck_Result and recheck_Desc are written into it in place,
     * and the whole object is sent on submit.
     */
    private EquipmentParts.Part mPart;
    DisassemblyCheckImgAdapter adapter;
    /**
     * Set after an upload, delete or update succeeds; popBackStackBefore reads it to tell the
     * caller to reload.
     */
    boolean isRefresh;

    /**
     * When true the screen is view-only: status choice, camera, delete and submit each stop with a
     * toast instead of acting.
     */
    private boolean isUnChanged;
    private PartsParameter2Adapter mPartsParameter2Adapter;
    private String proCode;
    private String prjName;

    /**
     * Puts a clone of the entity into the bundle, not the caller's instance. Keys must match those
     * read in onCreate; note that proCode is stored under "prjCode".
     */
    public static Bundle builder(EquipmentParts.Part entity, boolean isUnChanged, String proCode, String prjName) {
        Bundle args = new Bundle();
        args.putSerializable("entity", (EquipmentParts.Part) entity.clone());
        args.putBoolean("boolean", isUnChanged);
        args.putString("prjCode", proCode);
        args.putString("prjName", prjName);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing boolean defaults to false (editable) and missing strings default to "", so the
        // watermark then gets empty project fields.
        mPart = (EquipmentParts.Part) requireArguments().getSerializable("entity");
        isUnChanged = requireArguments().getBoolean("boolean", false);
        proCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");
        // Adapters are made here, before any view exists, so initView and initData can rely on
        // them.
        adapter = new DisassemblyCheckImgAdapter(Glide.with(this));
        mPartsParameter2Adapter = new PartsParameter2Adapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("修后检查").show();
    }

    @Override
    protected FragmentMatterCheckBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentMatterCheckBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void initView() {
        viewBinding.etxtMatter.setText(mPart.piece_Name);
        viewBinding.etxtMatter.setEnabled(false);
        viewBinding.etxtCheckDesc.setText(mPart.recheck_Desc);
        // recheck_Result 0 means no result chosen yet; updateProjectParts refuses to submit in
        // that case.
        viewBinding.txtStatus.setText(RepairCheckType.getName(mPart.recheck_Result));
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(adapter);
        // The measurement section is only filled and made visible when partsTestRecordsDatas is
        // not blank; otherwise the layout keeps its default visibility.
        if (StringUtils.isNotBlank(mPart.partsTestRecordsDatas)) {
            viewBinding.recyclerViewMeasureItem.setAdapter(mPartsParameter2Adapter);
            mPartsParameter2Adapter.setList(mPart.partsTestRecordsDatas);
            viewBinding.measureItemLayout.setVisibility(View.VISIBLE);
        }
        if (isUnChanged) {
            adapter.onlyPreview();
            mPartsParameter2Adapter.onlyPreview();
            viewBinding.etxtCheckDesc.setEnabled(false);
            viewBinding.txtStatus.setEnabled(false);
            viewBinding.submitLayout.setVisibility(View.GONE);
        }
        viewBinding.recyclerViewMeasureItem.addItemDecoration(new RecycleViewDivider(LanvanexApp.getInstance(), LinearLayoutManager.HORIZONTAL));
    }

    @Override
    protected void initListener() {
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mUpdateProjectPartsResponse.observe(this, this::onUpdateProjectPartsResponse);
        viewBinding.txtStatus.setOnClickListener(v -> {
            if (isUnChanged) {
                toast("无权限");
                return;
            }
            MaterialUI.showMaterialSingleChoiceDialog(requireContext(), null, Arrays.<CharSequence>asList("合格", "不合格"),
                    (callback, which, text) -> {
                        // which is the 0-based option index, so the first option stores 1 and the
                        // second stores 2, keeping 0 free for "not chosen".
                        mPart.recheck_Result = which + 1;
                        viewBinding.txtStatus.setText(text);
                        return null;
                    });
        });
        // A position of -1 is the camera tile; for a photo, id 1 means delete and id 0 means view.
        adapter.setOnItemClickListener((parent, view, position, id) -> onItemCameraAdapterClick(position, id));
        viewBinding.btnSubmit.setOnClickListener(v -> updateProjectParts());
    }

    @Override
    protected void initData() {
        // In read-only mode the picture area is hidden when there are no photos. When editable it
        // stays visible so the camera tile can be reached.
        adapter.setList(mPart.pictureInfoList);
        if (isUnChanged) {
            if (mPart.pictureInfoList == null || mPart.pictureInfoList.size() == 0) {
                if (viewBinding.pictureAdapterLayout.getVisibility() != View.GONE) {
                    viewBinding.pictureAdapterLayout.setVisibility(View.GONE);
                }
            } else {
                if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE) {
                viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Lets the previous screen know that data changed.
        if (isRefresh) setResult(Activity.RESULT_OK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CAMERA_REQUEST_CODE must match the code passed to CameraUtils.takePhoto when the camera
        // tile is tapped.
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Throws if the result intent or its "path" extra is missing, instead of ignoring it.
            String path = Objects.requireNonNull(data).getStringExtra("path");
            final File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] watermarkDes = CameraUtils.getWatermarkDes(proCode, prjName, "修后检查  " + mPart.piece_Name);
                // The upload is posted 200 ms later through mHandler, and only if the file exists;
                // the response arrives in onAddFileResponse.
                mHandler.postDelayed(() -> viewModel.addPicture(mPart.prjInfoId, mPart.prjPieceId, file, watermarkDes), 200);
            }
        }
    }

    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        if (response == null) {
            return;
        }
        isRefresh = true;
        // Replaces the whole list with the server's returned list rather than appending the new
        // photo.
        adapter.setList(response.response);
    }

    private void updateProjectParts() {
        if (isUnChanged) {
            toast("无权限");
            return;
        }
        // Checks run in order: description, result, then at least one photo. The first failure
        // shows its toast and stops.
        if (StringUtils.isEmpty(viewBinding.etxtCheckDesc.getText().toString())) {
            toast("请填写检查情况");
            return;
        }
        if (mPart.recheck_Result == 0) {
            toast("请选择检查结论");
            return;
        }
        if (adapter.getList() == null || adapter.getList().size() == 0) {
            toast("请上传修后检查照片");
            return;
        }
        // The description is copied into mPart only after every check has passed.
        mPart.recheck_Desc = viewBinding.etxtCheckDesc.getText().toString();
        viewModel.updateProjectParts(mPart);
    }

    private void onUpdateProjectPartsResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // isRefresh is set before leaving the page.
        isRefresh = true;
        MainActivity.getInstance().prePage();
    }

    //点击相机、删除或查看相片
    private void onItemCameraAdapterClick(final int position, long id) {
        // -1 is the position given for the camera tile, not a photo.
        if (position == -1) {
            if (isUnChanged) {
                toast("无权限");
                return;
            }
            LogsUtils.e(TAG, "拍照");
            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
        } else {
            if (id == 1) {
                if (isUnChanged) {
                    toast("无权限");
                    return;
                }
                LogsUtils.e(TAG, "删除");
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", (callback) -> {
                    // The item is looked up by position when the dialog is confirmed. On success
                    // the same position is removed.
                    EquipmentParts.PartImg picturInfo = adapter.getItem(position);
                    // A fresh MutableLiveData per delete, so this observer handles only this
                    // call's response.
                    viewModel.deletePicture(picturInfo.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(@Nullable HttpResponse<String> response) {
                            super.onChanged(response);
                            if (response == null) {
                                return;
                            }
                            // Only code 200 removes the tile; any other response leaves the list
                            // as it is.
                            if (response.code != 200) {
                                return;
                            }
                            isRefresh = true;
                            adapter.remove(position);
                        }
                    });
                    return null;
                }, "取消", null);
            }
            // Viewing is allowed even in read-only mode. The adapter position is converted by
            // getPicCurrentItem before opening the image pager over getPicList.
            if (id == 0) {
                LogsUtils.e(TAG, "点击");
                MainActivity.getInstance().startFragment(ImagePageFragment.class,
                        ImagePageFragment.builder(adapter.getPicList(), adapter.getPicCurrentItem(position)),
                        StackAnimType.LEFT, true, true);
            }
        }
    }

}
