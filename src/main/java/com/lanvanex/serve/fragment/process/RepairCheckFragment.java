/*
 * Shows one work order's repair-check screen: a list of parts or check items, a horizontal strip
 * of project photos, and a work-description field that can be submitted. onCreate reads the
 * WorkOrder from the arguments. initView sets edit or preview mode and builds the photo-type menu.
 * initListener ties the view model's LiveData to the handlers. initData requests the part list,
 * and the first part-list body that arrives triggers the one-time photo fetch. Camera results
 * return through onActivityResult and are uploaded with category 1, 2 or 3, and an
 * UPDATE_REQUEST_CODE result replaces workOrder. Every click handler reads workOrder.actionStatus
 * at the moment it runs, so that shared field decides what is allowed.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.SpacesItemDecoration;
import com.lanvanex.serve.adapter.HeadCameraAdapter;
import com.lanvanex.serve.adapter.RepairCheckAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentRepairCheckBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.project.PartsMeasureFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.RepairCheckViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 维修检查
 */
public class RepairCheckFragment extends BindMainFragment<FragmentRepairCheckBinding, RepairCheckViewModel> {

    private final String master = User.getInstance().userAuto;
    /**
     * Guards the one-time photo fetch in onRepairCheckResponse. It starts true and is cleared
     * there, and nothing sets it back, so a reload of the part list does not refetch photos.
     */
    private boolean isLoadPicture = true;
    /**
     * Current work order. Because handlers read it at click time, replacing it in onActivityResult
     * changes what later clicks allow without rebuilding the views.
     */
    private WorkOrder workOrder;
    /**
     * The "entity" key must match the key read in onCreate and in the UPDATE_REQUEST_CODE result.
     */
    public static Bundle builder(WorkOrder entity) {
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        return args;
    }

    /**
     * Part and check-item list adapter, filled by onRepairCheckResponse. Click positions index its
     * current list, so a list replaced after a reload is what getItem(position) reads.
     */
    private RepairCheckAdapter mRepairCheckAdapter;
    /**
     * Photo strip adapter. Its click listener reports position -1 to open the photo-type menu, id
     * 1 to delete a photo and id 0 to open the photo viewer, as handled in
     * onItemCameraAdapterClick.
     */
    HeadCameraAdapter mHeadCameraAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // workOrder comes only from the arguments here; the UPDATE_REQUEST_CODE result may replace
        // it later, and every later check reads the current value.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        // Glide is bound to this fragment, so image requests follow the fragment's lifecycle.
        mHeadCameraAdapter = new HeadCameraAdapter(Glide.with(this));
        mRepairCheckAdapter = new RepairCheckAdapter();

        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected FragmentRepairCheckBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        // false leaves attaching the root view to container to the fragment framework.
        return FragmentRepairCheckBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Sets edit or preview-only mode from actionStatus at creation. Strip visibility is left to
        // onAddFileResponse and to the UPDATE_REQUEST_CODE result.
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            //不可操作设置HeadCameraAdapter无操作功能
            mHeadCameraAdapter.onlyPreview();

            // Read-only mode shows "无" as the hint and disables the field, so the loaded
            // workRecord text cannot be edited.
            viewBinding.etxtCheckDesc.setHint("无");
            viewBinding.etxtCheckDesc.setEnabled(false);

            if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                viewBinding.submitLayout.setVisibility(View.GONE);
            }
        } else {
            //可操作设置HeadCameraAdapter可操作功能
            mHeadCameraAdapter.setOnlyPreview(false);
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);

            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }
        }
        //工作图片
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerView.setAdapter(mHeadCameraAdapter);
        viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));

        // Popup index picks the request code: 0 is CONSTRUCTION_BEFORE ("前"), 1 is CONSTRUCTION_IN
        // ("中"), 2 is CONSTRUCTION_AFTER ("后"). onActivityResult maps these back to upload
        // categories 1, 2 and 3, so keep the three tables aligned.
        photoTypeMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg("请选择")
                .setList(Arrays.asList(workOrder.projectTaskName + "前", workOrder.projectTaskName + "中", workOrder.projectTaskName + "后"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    // Positions follow the label order in setList above. Any other position does
                    // nothing.
                    switch (position) {
                        case 0:
                            CameraUtils.takePhoto(RepairCheckFragment.this, IntentConstants.IntentCode.CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE);
                            break;
                        case 1:
                            CameraUtils.takePhoto(RepairCheckFragment.this, IntentConstants.IntentCode.CONSTRUCTION_IN_CAMERA_REQUEST_CODE);
                            break;
                        case 2:
                            CameraUtils.takePhoto(RepairCheckFragment.this, IntentConstants.IntentCode.CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE);
                            break;
                        default:
                            break;
                    }
                });
        //零部件
        viewBinding.recyclerViewRepairCheck.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewRepairCheck.setAdapter(mRepairCheckAdapter);
    }

    @Override
    protected void initListener() {
        // Observed with this fragment as the owner, so the handlers run only while the fragment is
        // at least started.
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mRepairCheckResponse.observe(this, this::onRepairCheckResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);
        //工作图片
        mHeadCameraAdapter.setOnItemClickListener((adapter, view, position, id) -> onItemCameraAdapterClick(position, id));
        //零部件
        mRepairCheckAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            // For PROHIBIT the details screen opens with no recheck_Result guard. The read-only
            // flag passed is true unless actionStatus equals OPERABLE. Every details screen here
            // is opened with REFRESH_REQUEST_CODE, so coming back reloads the list.
            if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                MainActivity.getInstance()
                        .startFragment(RepairCheckDetailsFragment.class, RepairCheckDetailsFragment.builder(mRepairCheckAdapter.getItem(position), workOrder.actionStatus != WorkOrderActionStatus.OPERABLE, workOrder.projectCode, workOrder.projectName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            } else {
                if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) { //不可操作
                    // In any other non-operable status, an item with recheck_Result 0 counts as
                    // not yet checked. It only gets a toast and opens no details.
                    if (mRepairCheckAdapter.getItem(position).recheck_Result == 0) {
                        toast("该零部件/检查项还未检查，无检查数据！");
                    } else {
                        MainActivity.getInstance()
                                .startFragment(RepairCheckDetailsFragment.class, RepairCheckDetailsFragment.builder(mRepairCheckAdapter.getItem(position), workOrder.actionStatus != WorkOrderActionStatus.OPERABLE, workOrder.projectCode, workOrder.projectName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    }
                } else {
                    // Operable status: the flag expression is false, so the details open for
                    // editing.
                    MainActivity.getInstance()
                            .startFragment(RepairCheckDetailsFragment.class, RepairCheckDetailsFragment.builder(mRepairCheckAdapter.getItem(position), workOrder.actionStatus != WorkOrderActionStatus.OPERABLE, workOrder.projectCode, workOrder.projectName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                }
            }
        });
        //零部件测量
        viewBinding.txtPartsMeasure.setOnClickListener(v -> MainActivity.getInstance()
                .startFragment(PartsMeasureFragment.class, PartsMeasureFragment.builder(workOrder.projectId, workOrder.actionStatus != WorkOrderActionStatus.OPERABLE, false), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));

        //提交
        viewBinding.btnSubmit.setOnClickListener(v -> viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString()));
    }

    @Override
    protected void initData() {
        // Part-list request. Its first response with a body also starts the photo fetch, so photos
        // load after the parts.
        viewModel.getRepairCheck(workOrder.projectId);
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    /**
     * Built once in initView. Its labels use projectTaskName as it was then, and it is shown only
     * from onItemCameraAdapterClick when the order is operable.
     */
    private BottomListSelectPopupMenuWidget photoTypeMenu;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-applies edit or preview mode for the replaced order. Unlike initView, this branch
        // also switches headCameraLayout.
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Throws NullPointerException if the result has no data or no extras. The next line
            // throws if "entity" is missing.
            workOrder = (WorkOrder) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            Objects.requireNonNull(workOrder);

            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) { //不可操作
                // The photo strip is hidden only when the order is read-only and the adapter holds
                // no photos. Photos already loaded stay visible for preview.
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
            } else { //可操作
                // Operable orders always show the strip, even with no photos loaded.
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
        // Any return from a screen opened with REFRESH_REQUEST_CODE reloads the part list, whatever
        // the result code, so edits made there show up here.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE) {
            viewModel.getRepairCheck(workOrder.projectId);
        }

        // Example: picking "中" in the menu starts the camera with
        // CONSTRUCTION_IN_CAMERA_REQUEST_CODE. Its result then uploads with category 2 and a
        // watermark text ending in "中". A missing data Intent or "path" extra throws
        // NullPointerException.
        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path"));
            File file = new File(path);
            // A path whose file does not exist is skipped with no message.
            if (file.exists()) {
                String[] descWater = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, workOrder.projectTaskName + "前");
                // The upload is posted 200 ms later on mHandler. workOrder.projectId is read when
                // the lambda runs, not when the result arrived.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, 1, file, descWater), 200L);
            }
        }
        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_IN_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path"));
            File file = new File(path);
            if (file.exists()) {
                String[] descWater = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, workOrder.projectTaskName + "中");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, 2, file, descWater), 200L);
            }
        }
        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path"));
            File file = new File(path);
            if (file.exists()) {
                String[] descWater = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, workOrder.projectTaskName + "后");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, 3, file, descWater), 200L);
            }
        }
    }

    @Override
    protected void updateTitle() {
    }

    /**
     * 添加图片
     */
    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        // Null response: the strip and list are left unchanged.
        if (response == null) {
            return;
        }
        // A non-empty list shows the strip and replaces the adapter's photos. An empty or null
        // list never clears photos already shown.
        if (response.response != null && response.response.size() != 0) {
            if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
                viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
            }
            mHeadCameraAdapter.setList(response.response);
        } else {
            // Empty result: a read-only order hides the strip, while an operable one keeps it
            // visible.
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                if (viewBinding.headCameraLayout.getVisibility() != View.GONE) {
                    viewBinding.headCameraLayout.setVisibility(View.GONE);
                }
            } else {
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void onRepairCheckResponse(HttpResponse<EquipmentParts> response) {
        if (response == null) {
            return;
        }
        // No body stops here before the photo fetch, so isLoadPicture stays true until a response
        // with a body arrives.
        if (response.response == null) {
            return;
        }

        // Project pictures are fetched at most once per fragment instance, after the part list
        // first comes back, whether it is empty or not.
        if (isLoadPicture) {
            isLoadPicture = false;
            viewModel.getPrjImg(workOrder.projectId);
        }
        // A null or empty partInformation leaves the previously shown list in place.
        if (response.response.partInformation != null && response.response.partInformation.size() != 0) {
            mRepairCheckAdapter.setList(response.response.partInformation);
        }
    }

    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Shows the success toast for any non-null response.
        toast("提交成功");
    }

    private void onItemCameraAdapterClick(int position, long id) {
        // Position -1 is the add action. PROHIBIT gets the "open the card first" toast, any other
        // non-operable status gets "无权限", and only OPERABLE opens the photo-type menu.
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
            // id 1 deletes a photo, after the same two status checks as adding and a confirmation
            // dialog.
            if (id == 1) {
                if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                    toast("请先开卡，再执行此次操作！");
                    return;
                }
                if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                    toast("无权限");
                    return;
                }
                LogsUtils.e(TAG, "删除");
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                    EquipmentParts.PartImg item = mHeadCameraAdapter.getItem(position);
                    // Each delete observes a new MutableLiveData. The callback removes the item
                    // only when the response is non-null with code 200.
                    viewModel.deletePicture(item.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> response) {
                            super.onChanged(response);
                            if (response == null) {
                                return;
                            }
                            if (response.code != 200) {
                                return;
                            }
                            // Removes the item at the position captured when the photo was
                            // clicked, not by looking up imgId.
                            mHeadCameraAdapter.remove(position);

                        }
                    });
                    return null;
                }, "取消", null);
            } else if (id == 0) {
                LogsUtils.e(TAG, "点击");
                // id 0 opens ImagePageFragment with the adapter's picture list, starting at the
                // index that getPicCurrentItem returns for this position.
                MainActivity.getInstance().startFragment(ImagePageFragment.class,
                        ImagePageFragment.builder(mHeadCameraAdapter.getPicList(), mHeadCameraAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
            }
        }
    }
}
