/*
 * Runs the assembly-confirmation screen for one work order, which holds a horizontal strip of
 * project pictures and a work description. onCreate reads the WorkOrder from the bundle that
 * builder packs. initView and onActivityResult make the screen editable or read-only from its
 * actionStatus, and initListener routes view-model LiveData to the response handlers. A photo goes
 * from the add tile through photoTypeMenu to CameraUtils, comes back through onActivityResult and
 * is uploaded by viewModel.addPicture. Deleting and previewing start in onItemCameraAdapterClick,
 * and the submit button sends the description through saveWorkOrderRecords.
 */
package com.lanvanex.serve.fragment.process;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.SpacesItemDecoration;
import com.lanvanex.serve.adapter.HeadCameraAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentAssembleBinding;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.AssembleDescription;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.AssembleViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 组装认定
 */
public class AssembleFragment extends BindMainFragment<FragmentAssembleBinding, AssembleViewModel>
        {

    /**
     * Built in initView and shown from onItemCameraAdapterClick, so the add tile relies on
     * initView having run first.
     */
    private BottomListSelectPopupMenuWidget photoTypeMenu;

    /**
     * Set in onCreate and replaced by an UPDATE_REQUEST_CODE result. Every permission check and
     * upload reads its actionStatus, projectId, projectCode and projectName from whatever order is
     * held here at that moment.
     */
    private WorkOrder workOrder;

    /**
     * Read once when the fragment object is constructed, so a later change to
     * User.getInstance().userID is not reflected here.
     */
    private final String master = User.getInstance().userID;
    HeadCameraAdapter mHeadCameraAdapter;

    /**
     * The "entity" key must match the key onCreate reads and the key in the extras of an
     * UPDATE_REQUEST_CODE result.
     */
    public static Bundle builder(WorkOrder workOrder) {
        Bundle args = new Bundle();
        args.putSerializable("entity", workOrder);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was started without a bundle. workOrder must
        // be non-null before initView, which reads its actionStatus straight away.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");

        // Glide.with(this) ties the adapter's image loading to this fragment's lifecycle.
        mHeadCameraAdapter = new HeadCameraAdapter(Glide.with(this));
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected FragmentAssembleBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAssembleBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void initView() {

        // A horizontal list, so the pictures scroll sideways in one row.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerView.setAdapter(mHeadCameraAdapter);
        viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));
        // The list order is bound to the switch below: positions 0–3 map to the overall, failure,
        // nameplate and key-parts camera codes, and onActivityResult maps each code to a
        // PhotoPurpose and watermark text. If an entry is reordered or added, both places must
        // change together.
        photoTypeMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg("请选择")
                .setList(Arrays.asList("整体拍照", "故障照片", "设备铭牌", "关键部位"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    switch (position) {
                        case 0:
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_REQUEST_CODE);
                            break;
                        case 1:
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_REQUEST_CODE);
                            break;
                        case 2:
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_REQUEST_CODE);
                            break;
                        // A position outside 0 to 3 matches no case and starts no camera.
                        case 3:
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.KEY_PARTS_CAMERA_REQUEST_CODE);
                    }
                });

        // Only an OPERABLE order can add or remove pictures, edit the description or submit. Any
        // other status gives a read-only screen. onActivityResult repeats this logic for
        // UPDATE_REQUEST_CODE.
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            mHeadCameraAdapter.onlyPreview();
            viewBinding.etxtCheckDesc.setHint("无");
            viewBinding.etxtCheckDesc.setEnabled(false);
            if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                viewBinding.submitLayout.setVisibility(View.GONE);
            }
        } else {
            mHeadCameraAdapter.setOnlyPreview(false);
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);
            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        // Each handler receives updates only while this fragment is at least started, and each one
        // returns early on a null reply.
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mGetAssembleDescriptionResponse.observe(this, this::onGetAssembleDescriptionResponse);
        viewModel.mUpdateAssembleDescriptionResponse.observe(this, this::onUpdateAssembleDescriptionResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);
        // The adapter reports the add tile as position -1 and marks a picture tap with id 0 and a
        // delete tap with id 1, as onItemCameraAdapterClick expects.
        mHeadCameraAdapter.setOnItemClickListener((parent, view, position, id) -> onItemCameraAdapterClick(position, id));
        viewBinding.btnSubmit.setOnClickListener(v -> {
            // Sends the current text as it is, empty text included. No permission check is needed
            // here because the submit layout is hidden for non-OPERABLE orders.
            viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString());
        });
    }

    @Override
    protected void initData() {
        // The picture list is fetched by projectId, while the description is filled locally from
        // the order's workRecord rather than from the server.
        viewModel.getPrjImg(workOrder.projectId);
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An UPDATE_REQUEST_CODE result replaces workOrder with the copy from the result extras,
        // then re-applies the permission UI. With no pictures and no permission, the photo strip is
        // hidden entirely, because the add tile would be unusable.
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == RESULT_OK) {
            workOrder = (WorkOrder) data.getExtras().getSerializable("entity");
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                if (StringUtils.isBlank(mHeadCameraAdapter.getList()) || mHeadCameraAdapter.getList().size() == 0) {
                    if (viewBinding.headCameraLayout.getVisibility() != View.GONE) {
                        viewBinding.headCameraLayout.setVisibility(View.GONE);
                    }
                }
                mHeadCameraAdapter.setOnlyPreview(true);
                viewBinding.etxtCheckDesc.setHint("无");
                viewBinding.etxtCheckDesc.setEnabled(false);
                if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                    viewBinding.submitLayout.setVisibility(View.GONE);
                }
            } else {
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
                }
                mHeadCameraAdapter.setOnlyPreview(false);
                viewBinding.etxtCheckDesc.setHint("描述工作情况");
                viewBinding.etxtCheckDesc.setEnabled(true);
                if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.submitLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // All four camera branches follow one pattern: read the "path" extra, skip silently if the
        // file is missing, build watermark lines from the project code, project name and a label,
        // then post addPicture with the matching PhotoPurpose code. For example,
        // KEY_PARTS_CAMERA_REQUEST_CODE uploads with PhotoPurpose.KEY_PARTS and the label 关键部位.
        if (requestCode == IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            // With RESULT_OK, a null intent or a missing "path" extra throws NullPointerException
            // here instead of being ignored.
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] desc = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "整体拍摄");
                // The upload runs 200 ms later on mHandler, not inside this callback. The lambda
                // reads workOrder.projectId when it runs, so it uses the order held at that time.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.OVERALL_PHOTO_GRAPHING.getCode(), file, desc), 200);
            }
        }
        if (requestCode == IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] desc = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "故障拍摄");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.FAILURE_PHOTOS.getCode(), file, desc), 200);
            }
        }
        if (requestCode == IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] desc = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "设备铭牌");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.EQUIPMENT_NAMEPLATE.getCode(), file, desc), 200);
            }
        }

        if (requestCode == IntentConstants.IntentCode.KEY_PARTS_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] desc = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "关键部位");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.KEY_PARTS.getCode(), file, desc), 200);

            }
        }

    }

    /**
     * An empty or null list hides the strip for non-OPERABLE orders and shows it for OPERABLE
     * ones, so the add tile stays reachable. In that case the adapter's current list is left
     * untouched. A non-empty list always shows the strip and is handed to the adapter.
     */
    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        if (response == null) return;
        if (response.response == null || response.response.size() == 0) {
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                if (viewBinding.headCameraLayout.getVisibility() != View.GONE) {
                    viewBinding.headCameraLayout.setVisibility(View.GONE);
                }
            } else {
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
                viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
            }
            mHeadCameraAdapter.setList(response.response);
        }
    }

    /**
     * Checks permission first and then rejects empty text, so a non-OPERABLE order gets 无权限 even
     * when the field is empty. The submit button calls saveWorkOrderRecords instead of this
     * method.
     */
    @Deprecated
    private void updateAssembleDescription() {
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            toast("无权限");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtCheckDesc.getText().toString())) {
            toast("未填写描述");
            return;
        }
        viewModel.updateAssembleDescription(viewBinding.etxtCheckDesc.getText().toString(), workOrder.workOrderId);

    }

    /**
     * Any non-null reply shows the success toast, because the reply code is not inspected here.
     */
    private void onUpdateAssembleDescriptionResponse(HttpResponse<String> response) {
        if (response == null) return;
        toast("提交成功");
    }

    private void onGetAssembleDescriptionResponse(HttpResponse<AssembleDescription> response) {
        if (response == null) return;
        // Overwrites whatever the user has typed in the description field with the server's
        // remark.
        viewBinding.etxtCheckDesc.setText(response.response.remark);
    }

    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> response) {
        if (response == null) return;

        toast("提交成功");
    }

    /**
     * For both adding and deleting, the PROHIBIT check runs before the OPERABLE check. PROHIBIT is
     * itself not OPERABLE, so reversing the two checks would show 无权限 instead of the 开卡 prompt.
     */
    private void onItemCameraAdapterClick(int position, long id) {
        // position -1: the add-photo item
        if (position == -1) {
            if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                toast("请先开卡，再执行此次操作！");
                return;
            }
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                toast("无权限");
                return;
            }
            photoTypeMenu.show();
        } else {
            // id 1: delete the picture
            if (id == 1L) {
                if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                    toast("请先开卡，再执行此次操作！");
                    return;
                }
                if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                    toast("无权限");
                    return;
                }
                LogsUtils.e(TAG, "删除");
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", materialDialog -> {
                    // The item is looked up when the user confirms, using the position captured at
                    // tap time, and it is deleted by its imgId.
                    EquipmentParts.PartImg data = mHeadCameraAdapter.getItem(position);
                    viewModel.deletePicture(data.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> res) {
                            super.onChanged(res);
                            if (res == null) return;
                            // The row is removed only for a non-null reply with code 200. Any
                            // other reply leaves the list unchanged without a message.
                            if (res.code != 200) return;
                            mHeadCameraAdapter.remove(position);
                        }
                    });
                    return null;
                }, "取消", null);
            }

            // 点击
            if (id == 0L) {
                LogsUtils.e(TAG, "点击");
                // Passes the adapter's whole picture list plus the index that getPicCurrentItem
                // maps from this adapter position, so the pager opens on the tapped picture.
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mHeadCameraAdapter.getPicList(), mHeadCameraAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
            }
        }
    }
}
