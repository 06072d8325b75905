/*
 * Creates or edits one pre-work preparation record, which is a description plus a grid of photos.
 * The builder overloads pick the mode: ids and names start a new record, while a PrepareItemRecord
 * under "entity" sets isUpdate. In new mode, photos stay local as files and go to the server with
 * the description in setPrepareRecord. In edit mode, each camera shot or offline import is
 * uploaded at once via addPicture, and the server's image list replaces the grid. isUnChanged
 * turns the page into a preview, and isRefresh records any change so that popBackStackBefore
 * returns RESULT_OK to the previous page.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPrepareRecordDetailsBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.home.OfflinePhotoFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.PrepareItemRecord;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.PrepareRecordDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * 工前准备记录详情
 */
public class PrepareRecordDetailsFragment extends BindMainFragment<FragmentPrepareRecordDetailsBinding,
        PrepareRecordDetailsViewModel> {
    /**
     * Builds the create-mode arguments; with no "entity" key, onCreate takes the new-record path
     * and reads "_id" and "name".
     */
    public static Bundle builder(int prjInfoId, String prjCode, int prjRecordId, String prjRecordName, String prjName,
                                 boolean isUnChanged) {

        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putInt("_id", prjRecordId);
        bundle.putString("name", prjRecordName);
        bundle.putString("prjName", prjName);
        bundle.putBoolean("boolean", isUnChanged);
        return bundle;
    }

    /**
     * Builds the edit-mode arguments; the record itself travels under "entity" and supplies the
     * ids used for uploads and deletes.
     */
    public static Bundle builder(PrepareItemRecord itemRecord, String prjCode, String prjName,
                                 boolean isUnChanged) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", itemRecord);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        bundle.putBoolean("boolean", isUnChanged);
        return bundle;
    }

    /**
     * Holds both uploaded images and local ones; an entry whose imgId is 0 has not been uploaded,
     * so it is removed locally, while the others are deleted on the server first.
     */
    DisassemblyCheckImgAdapter adapter;
    //工程项目ID
    private int prjInfoId;
    //工程项目Code
    private String prjCode;
    //准备记录ID
    private int prjRecordId;
    //记录项名字
    private String prjRecordName;
    //工程项目名字
    private String prjName;
    private PrepareItemRecord itemRecord;

    //是否为true:编辑模式
    private boolean isUpdate;

    //为true时当前页数据不可修改编辑
    private boolean isUnChanged;
    //返回时是否通知上一页刷新
    boolean isRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemRecord = (PrepareItemRecord) requireArguments().getSerializable("entity");
        // A missing "entity" means a new record; otherwise isUpdate is set and the record's own
        // name becomes the title.
        if (itemRecord == null) {
            prjRecordId = requireArguments().getInt("_id", 0);
            prjRecordName = requireArguments().getString("name", "");
        } else {
            isUpdate = true;
            prjInfoId = itemRecord.prjInfoId;
            prjRecordName = itemRecord.itemName;
        }
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        // Missing keys fall back to empty strings and to false for isUnChanged.
        prjCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");
        isUnChanged = requireArguments().getBoolean("boolean", false);
        adapter = new DisassemblyCheckImgAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt(prjRecordName);
        // The delete action appears only for an existing record that may be edited; confirming
        // passes the record's prjDescribeId to deletePrepareRecord.
        if (isUpdate && !isUnChanged) {
            builder.setRightTxt("删除");
            builder.setOnAppBarEventListener(new AppBarEventManager() {
                        @Override
                        public void onTxtRightClick() {
                            super.onTxtRightClick();
                            MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                                    "提示", "确认删除吗?\n\n点击确认后无法撤销!", "确认",
                                    dialog -> {
                                        viewModel.deletePrepareRecord(itemRecord.prjDescribeId);
                                        return null;
                                    }, "取消", null);
                        }
                    });
        }

        builder.show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // RESULT_OK is set only if something changed on this page, so the opener reloads only when
        // needed.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected FragmentPrepareRecordDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrepareRecordDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Shows the images in a grid four columns wide.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(adapter);
        // Preview mode also disables the description field and hides the submit bar, so
        // setPrepareRecord cannot be reached.
        if (isUnChanged) {
            adapter.onlyPreview();
            viewBinding.etxtCheckDesc.setEnabled(false);
            viewBinding.submitLayout.setVisibility(View.GONE);
        }
        // The button label follows the mode: "修改" updates an existing record and "保存" creates one.
        viewBinding.btnSubmit.setText(isUpdate ? "修改" : "保存");
        // Offline import uploads against itemRecord ids, so it is shown only in edit mode. This
        // makes the CAMERA_OFFLINE_REQUEST_CODE result below reachable only when itemRecord is
        // non-null.
        viewBinding.txtImportPhoto.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        // Edit mode starts from the stored description and image list.
        if (isUpdate) {
            viewBinding.etxtCheckDesc.setText(itemRecord.describe);
            adapter.setList(itemRecord.imgs);
        }
    }

    @Override
    protected void initListener() {
        viewModel.mSetPrepareRecordResponse.observe(this, this::onSetPrepareRecordResponse);
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        // Offline photos are picked for prjCode, and the choice comes back in onActivityResult
        // under CAMERA_OFFLINE_REQUEST_CODE.
        viewBinding.txtImportPhoto.setOnClickListener(v -> MainActivity.getInstance()
                .startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(prjCode), IntentConstants.IntentCode.CAMERA_OFFLINE_REQUEST_CODE));
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // A position of -1 is the add-image cell and opens the camera; the shot returns under
            // CAMERA_REQUEST_CODE.
            if (position == -1) {//添加图片
                CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
            } else {
                // The item id selects the action: 1 asks to delete and 0 opens the full-screen
                // viewer.
                if (id == 1) {
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                            "提示", "确认删除吗?", "确认",
                            dialog -> {
                                EquipmentParts.PartImg model = adapter.getItem(position);
                                if (model.imgId == 0) {
                                    isRefresh = true;
                                    adapter.remove(position);
                                } else {
                                    // A fresh MutableLiveData is passed so that this reply is
                                    // handled only here; the item is removed only on code 200, and
                                    // a failed delete leaves it in the grid.
                                    viewModel.deletePicture(model.imgId, new DefaultObserver<HttpResponse<String>>
                                            (viewModel, new MutableLiveData<>()) {
                                        @Override
                                        public void onChanged(HttpResponse<String> response) {
                                            super.onChanged(response);
                                            if (response == null) return;
                                            if (response.code != 200) return;
                                            isRefresh = true;
                                            adapter.remove(position);
                                        }
                                    });
                                }
                                return null;
                            }, "取消", null);
                }
                if (id == 0L) {
                    LogsUtils.e(TAG, "点击");
                    // Passes the full picture list and the index of the tapped image so the pager
                    // opens on that image.
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(
                                    adapter.getPicList(), adapter.getPicCurrentItem(position)),
                            StackAnimType.LEFT, true, true);
                }
            }
        });
        viewBinding.btnSubmit.setOnClickListener(v -> setPrepareRecord());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // requireNonNull throws if the result has no intent or no "path" extra; a path to a
            // file that does not exist is dropped silently.
            String path = Objects.requireNonNull(data).getStringExtra("path");
            final File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                // In edit mode the photo is uploaded 200 ms later with watermark text built from
                // prjCode, prjName and "工前准备 " plus the item name, and the reply reaches
                // onAddFileResponse through mAddFileResponse. In create mode it is only added
                // locally as a file.
                if (isUpdate) {
                    String[] txt = CameraUtils.getWatermarkDes(prjCode, prjName, "工前准备 " + prjRecordName);
                    mHandler.postDelayed(() -> viewModel.addPicture(itemRecord.prjInfoId, itemRecord.prjDescribeId,
                            file, txt), 200);
                } else {
                    EquipmentParts.PartImg model = new EquipmentParts.PartImg();
                    model.file = file;
                    adapter.add(model);
                }
            }
        }
        if (requestCode == IntentConstants.IntentCode.CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            // The "list" extra is passed on as a raw List together with the offline watermark
            // text.
            List model = (List) Objects.requireNonNull(bundle).getSerializable("list");
            String[] txt = CameraUtils.getOfflineWatermarkDes(prjCode, prjName, "工前准备 " + prjRecordName);
            // This upload has its own observer: null or non-200 replies are dropped, and success
            // goes through onAddFileResponse like camera uploads do.
            mHandler.postDelayed(() -> viewModel.addPicture(itemRecord.prjInfoId, itemRecord.prjDescribeId,
                    model, txt,
                    new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<List<EquipmentParts.PartImg>> response) {
                            super.onChanged(response);
                            if (response == null) return;
                            if (response.code != 200) return;
                            onAddFileResponse(response);
                        }
                    }), 200);
        }
    }

    private void setPrepareRecord() {
        // An empty description stops both create and update with a toast.
        if (StringUtils.isEmpty(viewBinding.etxtCheckDesc.getText().toString())) {
            toast("请填写准备描述");
            return;
        }
        if (isUpdate) {
            // An update sends only the text, because in edit mode the images were already uploaded
            // one by one.
            viewModel.updatePrepareRecord(itemRecord.prjDescribeId,
                    viewBinding.etxtCheckDesc.getText().toString());
        } else {
            String[] txt = CameraUtils.getWatermarkDes(prjCode, prjName, "工前准备 " + prjRecordName);
            // A create sends the description, the watermark text and every local file from the
            // adapter in one call.
            viewModel.setPrepareRecord(prjInfoId, prjRecordId, viewBinding.etxtCheckDesc.getText().toString(),
                    txt, adapter.getFileList());
        }
    }

    private void onSetPrepareRecordResponse(HttpResponse<String> response) {
        if (response == null) return;
        // isRefresh is set before prePage leaves the page, so popBackStackBefore can report
        // RESULT_OK.
        isRefresh = true;
        MainActivity.getInstance().prePage();
    }

    void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        // The server's list replaces the grid's whole contents, so it has to include every image
        // of the record.
        if (response == null) return;
        isRefresh = true;
        adapter.setList(response.response);
    }
}
