/*
 * Shows one process-check item as a four-column grid of photos plus a status checkbox, and keeps
 * both in step with the server. builder packs the item, project name and preview-only flag, and
 * onCreate reads them back before initView fills the grid and checkbox from the item. Tapping the
 * add cell opens the camera, and onActivityResult sends the captured file to the view model; the
 * updated photo list returns through mAddFileResponse and replaces the grid. Deletes and checkbox
 * changes are handled by their own observers, which set isRefresh, and popBackStackBefore turns
 * that flag into RESULT_OK for the previous screen.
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

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCustomProcessCheckBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ProcessCheck;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.CustomProcessCheckViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class CustomProcessCheckFragment
        extends BindMainFragment<FragmentCustomProcessCheckBinding, CustomProcessCheckViewModel> {

    /**
     * Read from the "entity" argument; its ids and codes go into every request and its pieceName
     * becomes the title.
     */
    private ProcessCheck mProcessCheck;
    private String prjName;
    /**
     * When true, the adapter is switched to preview-only in initView.
     */
    private boolean isUnChanged;
    /**
     * Package-private so DeletePictureObserver can remove cells from it.
     */
    DisassemblyCheckImgAdapter adapter;
    /**
     * Set by a replaced photo list or a successful delete or status update; package-private so the
     * observers can set it.
     */
    boolean isRefresh;

    /**
     * The keys here must match the ones read in onCreate, or the fragment falls back to an empty
     * name and false.
     */
    public static Bundle builder(ProcessCheck mProcessCheck, String prjName, boolean isUnChanged) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", mProcessCheck);
        bundle.putString("prjName", prjName);
        bundle.putBoolean("boolean", isUnChanged);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without an arguments bundle.
        mProcessCheck = (ProcessCheck) requireArguments().getSerializable("entity");
        prjName = requireArguments().getString("prjName", "");
        isUnChanged = requireArguments().getBoolean("boolean", false);
        // Glide is bound to this fragment's lifecycle, so image loads follow the fragment.
        adapter = new DisassemblyCheckImgAdapter(Glide.with(this));
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // RESULT_OK is sent only if something changed, so the caller can skip reloading otherwise.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt(mProcessCheck.pieceName)
                .show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentCustomProcessCheckBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomProcessCheckBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.submitLayout.setVisibility(View.GONE);
        if (isUnChanged) {
            adapter.onlyPreview();
        }
        adapter.setList(mProcessCheck.pictureInfos);
        // Only status 1 shows as checked; any other value leaves the box unchecked.
        viewBinding.chkStatus.setChecked(mProcessCheck.status == 1);
    }

    @Override
    protected void initListener() {
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        // position -1 is the "add photo" cell; id == 1 deletes, id == 0 previews
        adapter.setOnItemClickListener((adapter, view, position, id) -> {
            if (position == -1) {
                // CAMERA_REQUEST_CODE must match the check in onActivityResult.
                CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
            } else {
                if (id == 1) {
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                        EquipmentParts.PartImg item = this.adapter.getItem(position);
                        // Each delete gets a fresh LiveData, and the position is captured at tap
                        // time and passed on to the observer.
                        viewModel.deletePicture(item.imgId, new DeletePictureObserver(this, viewModel, new MutableLiveData<>(), position));
                        return null;
                    }, "取消", null);
                }
                if (id == 0) {
                    // Opens the image pager on the tapped picture within the full list.
                    MainActivity.getInstance().startFragment(ImagePageFragment.class,
                            ImagePageFragment.builder(
                                    this.adapter.getPicList(),
                                    this.adapter.getPicCurrentItem(position)),
                            StackAnimType.LEFT, true, true);
                }
            }
        });
        // The sent value follows the checkbox: checked sends 1 and unchecked sends 0.
        viewBinding.chkStatus.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewModel.updateProcessCheck(mProcessCheck.prjInfoId, mProcessCheck.processCode,
                        mProcessCheck.pieceProcessesId, isChecked ? 1 : 0,
                        new UpdateCheckObserver(this, viewModel, new MutableLiveData<>())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Throws NullPointerException if the result has no Intent or no "path" extra.
            File file = new File(Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path")));
            if (file.exists()) {
                // The watermark is built from the project code, the project name, and the process
                // and piece names joined by a space.
                String[] watermarkDes = CameraUtils.getWatermarkDes(mProcessCheck.prjCode, prjName,
                        mProcessCheck.processName + " " + mProcessCheck.pieceName);
                // The upload is posted to run 200 ms later; Integer.parseInt throws
                // NumberFormatException if processCode is not numeric.
                mHandler.postDelayed(() -> viewModel.addPicture(mProcessCheck.prjInfoId, mProcessCheck.pieceId,
                        Integer.parseInt(mProcessCheck.processCode), file, watermarkDes), 200);
            }

        }
    }

    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        // A null reply is ignored; otherwise the server's list replaces the whole grid rather than
        // being appended.
        if (response == null) return;
        isRefresh = true;
        adapter.setList(response.response);
    }


}
