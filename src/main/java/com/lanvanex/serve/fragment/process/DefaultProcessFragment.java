/*
 * Shows the photos and work description for one work order's process step and lets the user add,
 * delete, preview and submit them. The WorkOrder arrives in the arguments under "entity", is read
 * in onCreate, and every action check and UI state below depends on its actionStatus. initView
 * sets up the horizontal photo list and the before/during/after menu, initListener wires the
 * ViewModel responses and clicks, and initData asks for the existing images. Photos return through
 * onActivityResult, which watermarks them and uploads them with type 1, 2 or 3; image lists arrive
 * in onAddFileResponse and fill the adapter.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.lanvanex.serve.databinding.FragmentDefaultProcessBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.DefaultProcessViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 默认流程
 */
public class DefaultProcessFragment extends BindMainFragment<FragmentDefaultProcessBinding, DefaultProcessViewModel> {
    /**
     * Created in onCreate with a Glide request manager tied to this fragment. Its click callback
     * uses position -1 for the add-photo entry, and for a real item uses id 1 to delete and id 0
     * to open the preview.
     */
    HeadCameraAdapter mHeadCameraAdapter;

    /**
     * entity("entity")
     *
     * @param workOrder 工单实体类
     * @return Bundle
     */
    public static Bundle builder(WorkOrder workOrder) {
        // The "entity" key must match the one read in onCreate and in the UPDATE_REQUEST_CODE
        // result.
        Bundle args = new Bundle();
        args.putSerializable("entity", workOrder);
        return args;
    }

    /**
     * Set from the arguments in onCreate and replaced when an UPDATE_REQUEST_CODE result arrives,
     * so later checks always see the latest status.
     */
    private WorkOrder workOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without a Bundle, so callers must
        // pass one built by builder.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        mHeadCameraAdapter = new HeadCameraAdapter(Glide.with(this));
        // Asks MainActivity for a location update each time this fragment is created.
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected FragmentDefaultProcessBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDefaultProcessBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerView.setAdapter(mHeadCameraAdapter);
        viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));

        // The list order fixes the request codes: position 0 (前) maps to CONSTRUCTION_BEFORE, 1 (中)
        // to CONSTRUCTION_IN and 2 (后) to CONSTRUCTION_AFTER. onActivityResult maps each code back
        // to the same suffix and upload type 1, 2 or 3, so reordering one side means changing all
        // three.
        photoTypeMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg("请选择")
                .setList(Arrays.asList(
                        workOrder.projectTaskName + "前",
                        workOrder.projectTaskName + "中",
                        workOrder.projectTaskName + "后"))
                .setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    // Positions outside 0 to 2 fall to default and open no camera.
                    switch (position) {
                        case 0:
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE);
                            break;
                        case 1:
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CONSTRUCTION_IN_CAMERA_REQUEST_CODE);
                            break;
                        case 2:
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE);
                            break;
                        default:
                            break;
                    }
                });


        // The title reuses the task name that also prefixes the menu items and watermark text.
        viewBinding.txtProcessName.setText((workOrder.projectTaskName + "拍照"));
        //不可操作状态：仅预览，隐藏提交
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            // initView leaves headCameraLayout alone; whether the photo area shows is decided once
            // images load in onAddFileResponse.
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
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);

        mHeadCameraAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The PROHIBIT check has to run first: PROHIBIT also differs from OPERABLE, so
            // swapping the checks would show "无权限" instead of the open-card message.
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
                // Delete (id 1) uses the same two status checks as adding; preview (id 0) has
                // none, so photos stay viewable in read-only states. Any other id does nothing.
                if (id == 1) {
                    //删除图片
                    if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                        toast("请先开卡，再执行此次操作！");
                        return;
                    }
                    if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                        toast("无权限");
                        return;
                    }
                    LogsUtils.e(TAG, "删除");
                    // The confirm lambda returns null because the dialog callback expects a return
                    // value; the cancel button gets no handler.
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", materialDialog -> {
                        // position is the one captured at click time, so the item is read and
                        // later removed at that same index.
                        EquipmentParts.PartImg img = mHeadCameraAdapter.getItem(position);
                        // A throwaway MutableLiveData feeds the observer; a null response or any
                        // code other than 200 leaves the list unchanged.
                        viewModel.deletePicture(img.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                            @Override
                            public void onChanged(HttpResponse<String> response) {
                                super.onChanged(response);
                                if (null == response) return;
                                if (response.code != 200) return;
                                mHeadCameraAdapter.remove(position);
                            }
                        });
                        return null;
                    }, "取消", null);

                }
                if (id == 0) {
                    LogsUtils.e(TAG, "点击");
                    // getPicCurrentItem converts the adapter position into an index in getPicList,
                    // so the pager opens on the tapped photo.
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mHeadCameraAdapter.getPicList(), mHeadCameraAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                }
            }
        });

        // Sends the description as it is at click time; the reply is handled in
        // onSaveWorkOrderRecordsResponse.
        viewBinding.btnSubmit.setOnClickListener(v -> viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString()));
    }

    /**
     * 查询作业图片以及描述
     */
    @Override
    protected void initData() {
        // processCode is a String here; Integer.parseInt throws NumberFormatException if it is
        // empty or not a number. The same parse is used on every upload.
        viewModel.getPrjImg(workOrder.projectId, Integer.parseInt(workOrder.processCode));

        // Fills the description box with the record already saved on the work order.
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    @Override
    protected void updateTitle() {

    }

    /**
     * 处理工单刷新及拍照返回
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // UPDATE_REQUEST_CODE returns a refreshed work order that replaces the current one. The
        // edit state is then rebuilt from its new actionStatus.
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Assumes the result Intent carries extras with an "entity" WorkOrder; a missing one
            // fails here.
            workOrder = (WorkOrder) data.getExtras().getSerializable("entity");
            //再次验证是否可以操作
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                // Unlike initView, this path also hides the whole photo area when it is read-only
                // and holds no photos, since the add entry would be unusable.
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
                // An operable order shows the area even when empty, so the user can still reach
                // the add entry.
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

        // The three construction camera codes differ only in the watermark suffix (前, 中, 后) and the
        // upload type (1, 2, 3).
        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera result must carry a "path" extra; a missing one throws
            // NullPointerException, and a path whose file no longer exists uploads nothing.
            String path = data.getStringExtra("path");
            Objects.requireNonNull(path);
            File file = new File(path);
            if (file.exists()) {
                // The watermark lines are built from project code, project name and the task name
                // with the "前" suffix.
                String[] des = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, (workOrder.projectTaskName + "前"));
                // The upload runs 200 ms later on mHandler with upload type 1.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, Integer.parseInt(workOrder.processCode), 1, file, des), 200);
            }
        }
        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_IN_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            Objects.requireNonNull(path);
            File file = new File(path);
            if (file.exists()) {
                String[] des = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, (workOrder.projectTaskName + "中"));
                // Same flow as the before-photo branch, with the "中" suffix and upload type 2.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, Integer.parseInt(workOrder.processCode), 2, file, des), 200);
            }
        }
        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            Objects.requireNonNull(path);
            File file = new File(path);
            if (file.exists()) {
                String[] des = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, (workOrder.projectTaskName + "后"));
                // Same flow again, with the "后" suffix and upload type 3.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, Integer.parseInt(workOrder.processCode), 3, file, des), 200);
            }
        }
    }


    /**
     * 保存返回
     *
     * @param response HttpResponse<String>
     */
    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> response) {
        // Only a null response is skipped; any other response shows the success toast.
        if (null == response) return;
        toast("提交成功");
    }


    /**
     * 添加图片返回
     *
     * @param response HttpResponse
     */
    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        // A null response changes nothing. A null or empty list leaves the adapter's current items
        // in place and only sets the area's visibility: hidden when not operable, visible when
        // operable so photos can be added.
        if (null == response) return;
        if (response.response == null || response.response.size() == 0) {
            //无图片时，不可操作状态下隐藏拍照区域
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                if (viewBinding.headCameraLayout.getVisibility() != View.GONE) {
                    viewBinding.headCameraLayout.setVisibility(View.GONE);
                }
            } else {
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        // Any non-empty list forces the area visible, even in read-only states.
        if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
            viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
        }
        // The list from the response replaces what the adapter shows.
        mHeadCameraAdapter.setList(response.response);
    }

    /**
     * Built in initView and shown from the add-entry click, so initView has to run before that
     * click can happen.
     */
    private BottomListSelectPopupMenuWidget photoTypeMenu;
}
