/*
 * Runs the pre-repair disassembly check screen for one work order: it lists the order's parts and
 * check items, shows a strip of project photos, and lets the operator bind a device, add parts or
 * check items, take or import photos and submit a work description. The work order comes from the
 * fragment arguments, and its actionStatus decides, in initView and again in onActivityResult,
 * whether the screen is editable or preview only. Requests go through the view model, and their
 * replies come back through LiveData observed in initListener. Most replies reload the list
 * through getCheckItemInfoList, using the shared filter fields checkedType and maintTypes and the
 * search text. Screens opened with request codes report back through onActivityResult, which
 * routes each code to a reload, a device bind or a photo upload.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.SpacesItemDecoration;
import com.lanvanex.serve.adapter.DisassemblyCheckAdapter;
import com.lanvanex.serve.adapter.HeadCameraAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentDisassemblyCheck2Binding;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.home.OfflinePhotoFragment;
import com.lanvanex.serve.fragment.project.PartsMeasureFragment;
import com.lanvanex.serve.model.Device;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.DisassemblyCheckViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lanvanex.serve.widget.BottomSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * 拆检修前记录
 */
public class DisassemblyCheckFragment extends BindMainFragment<FragmentDisassemblyCheck2Binding, DisassemblyCheckViewModel> {

    /**
     * Holds the horizontal strip of project photos. It is created in onCreate with a Glide request
     * manager tied to this fragment, filled by onAddFileResponse, and switched between preview and
     * editable mode by the action status.
     */
    HeadCameraAdapter mHeadCameraAdapter;
    /**
     * Holds the list of parts and check items. onEquipmentPartsResponse fills it, and its item
     * clicks open PartCheckEditFragment.
     */
    private DisassemblyCheckAdapter mDisassemblyCheckAdapter;
    /**
     * Built in initView. setType(0) is used from the photo strip's add slot and setType(1) from
     * the import button. Its item listener treats id 0 as taking a camera photo and any other id
     * as opening the offline photo list.
     */
    private BottomListSelectPopupMenuWidget photoTypeMenu;
    /**
     * Multi-select filter dialog whose selection sets checkedType and maintTypes and then reloads
     * the list.
     */
    private BottomSelectPopupMenuWidget screeningDialog;

    /**
     * Read from the arguments in onCreate and replaced when an UPDATE_REQUEST_CODE result returns.
     * Its actionStatus gates every editing action on this screen.
     */
    private WorkOrder workOrder;

    /**
     * Stores the work order under the key "entity", which onCreate reads back, so the two keys
     * must stay equal and WorkOrder must be Serializable.
     */
    public static Bundle builder(WorkOrder entity) {
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without arguments. The cast assumes
        // the bundle came from builder.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        mHeadCameraAdapter = new HeadCameraAdapter(Glide.with(this));
        mDisassemblyCheckAdapter = new DisassemblyCheckAdapter();
        // Asks the main activity for a location request as soon as this screen is created.
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected FragmentDisassemblyCheck2Binding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passes false for attach-to-parent, so the returned view is not added to the parent here.
        return FragmentDisassemblyCheck2Binding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        // 定义筛选窗，复选
        screeningDialog = new BottomSelectPopupMenuWidget(requireContext())
                .setTitle("条件筛选")
                .setFatherTitle("部件类型")
                .setSonTitle("检查类型")
                .setFatherList(Arrays.asList("零部件", "检查项"))
                .setList(Arrays.asList("待检", "留用", "更换", "维修", "缺失", "未送修"))
                .setFatherChoiceModeMultiple()
                .setSonChoiceModeMultiple()
                .setOnItemCheckedListener((firstPositionList, list) -> {
                    // 只选一种部件类型时按该类型筛选，否则不限
                    if (firstPositionList.length == 1)
                        checkedType = (int) (firstPositionList[0] + 1);
                    else
                        checkedType = 0;
                    // Logs the selected check-type indexes before they are turned into the
                    // maintTypes string.
                    LogsUtils.e(TAG, Arrays.toString(list));
                    if (list.length > 0) {
                        // The chosen check types become a comma list without brackets, e.g.
                        // selections [1, 3] give "1, 3". The empty fallback must keep the same
                        // format as the maintTypes default.
                        maintTypes = Arrays.toString(list).replace("[", "").replace("]", "");
                    } else {
                        maintTypes = "0, 1, 2, 3, 4, 5";
                    }
                    // Reloads at once with the new filter together with the current search text.
                    getCheckItemInfoList();
                });

        // 仅预览模式, 判断是否可提交
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            // Preview mode: the photo strip becomes view-only, adding parts is hidden, the
            // description is locked and the submit bar is hidden.
            mHeadCameraAdapter.onlyPreview();
            viewBinding.txtAddPart.setVisibility(View.GONE);
            viewBinding.etxtCheckDesc.setEnabled(false);
            viewBinding.etxtCheckDesc.setHint("无");
            if (viewBinding.submitLayout.getVisibility() != View.GONE)
                viewBinding.submitLayout.setVisibility(View.GONE);
        } else {
            // Editable mode reverses each preview change, so both branches must touch the same set
            // of views.
            mHeadCameraAdapter.setOnlyPreview(false);
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);
            viewBinding.txtAddPart.setVisibility(View.VISIBLE);
            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE)
                viewBinding.submitLayout.setVisibility(View.VISIBLE);
        }

        // 本次实施照片
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // The photo strip scrolls horizontally and uses the head camera adapter.
        viewBinding.recyclerView.setAdapter(mHeadCameraAdapter);
        // Adds a spacing of 8 between photo items.
        viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));

        // 照片上传选择部件
        photoTypeMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg("请选择")
                // 点击上传时只有整体拍照、故障照片、设备铭牌、关键部位
                .setList(Arrays.asList("整体拍照", "故障照片", "设备铭牌", "关键部位"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    // Each menu position is one photo purpose: 0 overall, 1 failure, 2 nameplate,
                    // 3 key parts. Each has a camera request code and an offline request code, and
                    // onActivityResult matches them to pick the purpose and watermark label.
                    switch (position) {
                        case 0:
                            // An id of 0 opens the camera. Any other id opens OfflinePhotoFragment
                            // for this project code, which returns a list of files.
                            if (id == 0)
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_REQUEST_CODE);
                            else
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_OFFLINE_REQUEST_CODE);
                            break;
                        case 1:
                            if (id == 0)
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_REQUEST_CODE);
                            else
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_OFFLINE_REQUEST_CODE);
                            break;
                        case 2:
                            if (id == 0)
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_REQUEST_CODE);
                            else
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_OFFLINE_REQUEST_CODE);
                            break;
                        case 3:
                            if (id == 0)
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.KEY_PARTS_CAMERA_REQUEST_CODE);
                            else
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.KEY_PARTS_CAMERA_OFFLINE_REQUEST_CODE);
                            break;
                    }
                });

        // 明细
        viewBinding.recyclerViewParts.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The parts and check items list uses the default vertical layout.
        viewBinding.recyclerViewParts.setAdapter(mDisassemblyCheckAdapter);

    }

    /**
     * Each observer uses this fragment as its lifecycle owner, so replies are delivered only while
     * the fragment is active.
     */
    @Override
    protected void initListener() {
        // 设备绑定判断
        viewModel.mBindDeviceResponse.observe(this, this::onBindDeviceResponse);
        // 设备绑定强制执行
        viewModel.mBindDeviceForceResponse.observe(this, this::onBindDeviceForceResponse);
        // 设备未绑定判断
        viewModel.mBindNoDeviceResponse.observe(this, this::onBindNoDeviceResponse);
        // 设备未绑定强制执行
        viewModel.mBindNoDeviceForceResponse.observe(this, this::onBindNoDeviceForceResponse);
        // 设备解绑定强制执行
        viewModel.mUnbindDeviceResponse.observe(this, this::onUnbindDeviceResponse);
        // 检查项信息
        viewModel.mEquipmentPartsResponse.observe(this, this::onEquipmentPartsResponse);
        // 先前照片
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        // 记录检查项信息
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);

        // 添加零部件检查项
        viewBinding.txtAddPart.setOnClickListener(view -> onAddPartClick());
        // 设备操作
        viewBinding.txtDevice.setOnClickListener(view -> onDeviceClick());
        // 本次实施照片
        mHeadCameraAdapter.setOnItemClickListener((parent, view, position, id) -> onItemCameraAdapterClick(position, id));
        // 添加的零部件与检查项列表点击
        mDisassemblyCheckAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // A work order in the PROHIBIT status still opens any item, including unchecked ones.
            // It skips the INITIALIZE check below, and the flag passed to the editor tells it the
            // order is not operable.
            if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                MainActivity.getInstance().startFragment(PartCheckEditFragment.class, PartCheckEditFragment.builder(mDisassemblyCheckAdapter.getItem(position), workOrder.actionStatus != WorkOrderActionStatus.OPERABLE, workOrder.projectCode, workOrder.projectName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                return;
            }

            // In other non-operable states, items with maint_Type INITIALIZE have no recorded
            // data, so opening them is refused.
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                if (mDisassemblyCheckAdapter.getItem(position).maint_Type == PartCheckType.INITIALIZE.getCode()) {
                    toast("该零部件/检查项还未检查，无检查数据！");
                    return;
                }
            }

            // Operable orders open every item. The second builder argument is true whenever the
            // status is not OPERABLE.
            MainActivity.getInstance().startFragment(PartCheckEditFragment.class, PartCheckEditFragment.builder(mDisassemblyCheckAdapter.getItem(position), workOrder.actionStatus != WorkOrderActionStatus.OPERABLE, workOrder.projectCode, workOrder.projectName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
        // 提交
        viewBinding.btnSubmit.setOnClickListener(view -> {
            // Sends the work order id and the current description text. The reply is handled by
            // onSaveWorkOrderRecordsResponse.
            viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString());
        });

        // 筛选
        viewBinding.txtScreen.setOnClickListener(v -> screeningDialog.show());

        // 搜索
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action reloads the list, but the keyboard is hidden for any editor
            // action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getCheckItemInfoList();
            }
            InputMethodManager manager = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // requireNonNull throws if the input method service is unavailable. Returning false
            // leaves the default editor handling in place.
            Objects.requireNonNull(manager).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        // The import button opens the same photo-purpose menu with type 1. The strip's add slot
        // uses type 0.
        viewBinding.txtImportPhoto.setOnClickListener(view -> photoTypeMenu.setType(1).show());

        // Uses REFRESH_REQUEST_CODE, so returning OK from measurements reloads the list.
        viewBinding.txtPartsMeasure.setOnClickListener(view -> MainActivity.getInstance().startFragment(PartsMeasureFragment.class, PartsMeasureFragment.builder(workOrder.projectId, workOrder.actionStatus != WorkOrderActionStatus.OPERABLE, true), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
    }

    @Override
    protected void initData() {
        // The first load uses the default filter, with no part-type limit and all check types,
        // plus whatever is in the search box.
        getCheckItemInfoList();
        // 本次实施照片历史图片
        viewModel.getPrjImg(workOrder.projectId);
        // Pre-fills the description with the work record already stored on the order.
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    /**
     * Left empty, so the base class sets no title for this screen.
     */
    @Override
    protected void updateTitle() {
    }

    //region 工具方法

    private int checkedType = 0;
    /**
     * Filter state shared by the filter dialog and getCheckItemInfoList. checkedType 0 means no
     * part-type limit. Otherwise it is the chosen index plus 1, so choosing only "检查项" (index 1)
     * gives 2, while choosing both types gives 0 again.
     */
    private String maintTypes = "0, 1, 2, 3, 4, 5";

    /**
     * 加载部件列表
     */
    private void getCheckItemInfoList() {
        // Sends the project id, part-type filter, check-type list and search text together. The
        // result arrives through mEquipmentPartsResponse in onEquipmentPartsResponse, which
        // replaces the adapter list.
        viewModel.getCheckItemInfo(workOrder.projectId, checkedType, maintTypes,
                viewBinding.etxtSearch.getText().toString());
    }

    /**
     * Every branch tests its own request code together with RESULT_OK. The ifs are independent,
     * and any other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result UPDATE_REQUEST_CODE replaces workOrder with the returned one and reapplies the
        // preview/editable state. Unlike initView, it also hides an empty photo strip in preview
        // mode.
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The nested requireNonNull calls throw if the result has no intent or no extras. The
            // returned entity then replaces the current work order.
            workOrder = (WorkOrder) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            if (Objects.requireNonNull(workOrder).actionStatus != WorkOrderActionStatus.OPERABLE) {
                // Unlike initView, preview mode here also hides the photo strip, but only when the
                // strip holds no photos. The editable branch shows it again.
                if ((StringUtils.isBlank(mHeadCameraAdapter.getList()) || mHeadCameraAdapter.getList().size() == 0) && viewBinding.headCameraLayout.getVisibility() != View.GONE) {
                    viewBinding.headCameraLayout.setVisibility(View.GONE);
                }
                mHeadCameraAdapter.setOnlyPreview(true);
                viewBinding.txtAddPart.setVisibility(View.GONE);
                viewBinding.etxtCheckDesc.setEnabled(false);
                viewBinding.etxtCheckDesc.setHint("无");
                if (viewBinding.submitLayout.getVisibility() != View.GONE)
                    viewBinding.submitLayout.setVisibility(View.GONE);
            } else {
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE)
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
                mHeadCameraAdapter.setOnlyPreview(false);
                viewBinding.etxtCheckDesc.setHint("描述工作情况");
                viewBinding.etxtCheckDesc.setEnabled(true);
                viewBinding.txtAddPart.setVisibility(View.VISIBLE);
                if (viewBinding.submitLayout.getVisibility() != View.VISIBLE)
                    viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }
        }

        // 添加部件回调
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getCheckItemInfoList();
        }

        // 设备列表回调
        if (requestCode == IntentConstants.IntentCode.ENTITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The chosen device's eppId is put on the view model before bindDevice, which receives
            // only the project id. The reply goes to onBindDeviceResponse.
            Device entity = (Device) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            if (entity != null) {
                viewModel.eppId = entity.eppId;
                viewModel.bindDevice(workOrder.projectId);
            }
        }

        // 整体拍摄回调
        if (requestCode == IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A camera result carries a "path" extra. requireNonNull throws if it is missing, and
            // a path whose file no longer exists is skipped silently.
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                // The watermark text is built from the project code, the project name and the
                // purpose label. The label must match the purpose code passed to addPicture.
                String[] stamp = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "整体拍摄");
                // The upload runs 200 ms later on the base-class handler, with the purpose code
                // matching the camera request code.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.OVERALL_PHOTO_GRAPHING.getCode(), file, stamp), 200);
            }
        }

        // 拍摄故障照片回调
        if (requestCode == IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] stamp = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "故障拍摄");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.FAILURE_PHOTOS.getCode(), file, stamp), 200);
            }
        }

        // 设备铭牌照片回调
        if (requestCode == IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] stamp = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "设备铭牌");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.EQUIPMENT_NAMEPLATE.getCode(), file, stamp), 200);
            }
        }

        // 拍摄关键部位
        if (requestCode == IntentConstants.IntentCode.KEY_PARTS_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] stamp = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "关键部位");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.KEY_PARTS.getCode(), file, stamp), 200);
            }
        }

        if (requestCode == IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The offline picker returns a serializable list of files under "list", and the cast
            // to List<File> is unchecked. The upload gets its own observer from
            // getOfflinePhotoResponse.
            List<File> list = (List<File>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            // Offline photos use the offline watermark builder, not the one used for camera shots.
            String[] stamp = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "整体拍摄");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.OVERALL_PHOTO_GRAPHING.getCode(), list, stamp, getOfflinePhotoResponse(list)), 200);
        }

        if (requestCode == IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<File> list = (List<File>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            String[] stamp = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "故障拍摄");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.FAILURE_PHOTOS.getCode(), list, stamp, getOfflinePhotoResponse(list)), 200);
        }

        if (requestCode == IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<File> list = (List<File>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            String[] stamp = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "设备铭牌");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.EQUIPMENT_NAMEPLATE.getCode(), list, stamp, getOfflinePhotoResponse(list)), 200);
        }

        if (requestCode == IntentConstants.IntentCode.KEY_PARTS_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<File> list = (List<File>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            String[] stamp = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "关键部位");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.KEY_PARTS.getCode(), list, stamp, getOfflinePhotoResponse(list)), 200);
        }
    }

    /**
     * Builds a separate observer with a fresh MutableLiveData for each offline upload. Only a
     * reply with code 200 is passed to onAddFileResponse to refresh the strip. Other codes go only
     * to DefaultObserver's own handling.
     */
    private Observer<HttpResponse<List<EquipmentParts.PartImg>>> getOfflinePhotoResponse(List<File> list) {
        return new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>(viewModel, new MutableLiveData<>()) {
            @Override
            public void onChanged(HttpResponse<List<EquipmentParts.PartImg>> response) {
                super.onChanged(response);
                if (response == null) return;
                if (response.code == 200) {
                    onAddFileResponse(response);
                }
            }
        };
    }

    /**
     * 设备绑定判断
     */
    private void onBindDeviceResponse(HttpResponse<Boolean> response) {
        // A reply whose payload is false shows the server message with a confirm button, and
        // confirming forces the bind. A null payload or true reloads the list at once. Cancelling
        // does nothing.
        if (response == null) return;

        if (response.response != null) {
            if (!response.response) {
                MaterialUI.showMaterialDialog(
                        requireContext(),
                        null,
                        response.msg,
                        "确定", materialDialog -> {
                            // The forced bind's reply arrives in onBindDeviceForceResponse, which
                            // reloads the list.
                            viewModel.bindDeviceForce(workOrder.projectId);
                            // Returns null for the Kotlin Unit expected by the dialog callback.
                            return null;
                        },
                        "取消", null);
                return;
            }
        }

        getCheckItemInfoList();
    }

    /**
     * 设备未绑定判断
     */
    private void onBindNoDeviceResponse(HttpResponse<Boolean> response) {
        // Works the same way as onBindDeviceResponse, but confirming calls bindNoDeviceForce,
        // whose reply lands in onBindNoDeviceForceResponse.
        if (response == null) return;

        if (response.response != null) {
            if (!response.response) {
                MaterialUI.showMaterialDialog(
                        requireContext(),
                        null,
                        response.msg,
                        "确定", materialDialog -> {
                            viewModel.bindNoDeviceForce(workOrder.projectId);
                            return null;
                        },
                        "取消", null);
                return;
            }
        }

        getCheckItemInfoList();
    }

    /**
     * 设备绑定强制执行
     */
    private void onBindDeviceForceResponse(HttpResponse<String> response) {
        // Any non-null reply reloads the list. The response code is not checked.
        if (response == null) return;

        getCheckItemInfoList();
    }

    /**
     * 设备未绑定强制执行
     */
    private void onBindNoDeviceForceResponse(HttpResponse<String> response) {
        if (response == null) return;

        getCheckItemInfoList();
    }

    /**
     * 设备解绑定强制执行
     */
    private void onUnbindDeviceResponse(HttpResponse<String> response) {
        // The reply to unbindDeviceForce. Any non-null reply reloads the list, so the device label
        // updates from the new data.
        if (response == null) return;

        getCheckItemInfoList();
    }

    /**
     * Device state copied from the latest list reply. deviceName is the value that gates adding
     * parts and check items in onAddPartClick.
     */
    private int deviceID;
    private boolean isDefault;
    private String deviceCode;
    private String deviceName;

    /**
     * 检查项信息
     */
    private void onEquipmentPartsResponse(HttpResponse<EquipmentParts> response) {
        if (response == null) return;

        // A null payload clears the device id, code and label and empties the list. deviceName
        // keeps its previous value.
        if (response.response == null) {
            deviceID = 0;
            deviceCode = "";
            // 设备绑定
            viewBinding.txtDevice.setText("");
            // 检查项信息
            mDisassemblyCheckAdapter.setList(null);
        } else {
            deviceID = response.response.deviceID;
            deviceCode = response.response.deviceCode;
            deviceName = response.response.deviceName;
            // 设备绑定，展示绑定之后的设备名称
            if (response.response.deviceID == 0) {
                if (StringUtils.isNotEmpty(response.response.deviceName)) {
                    // 当前绑定
                    viewBinding.txtDevice.setText(response.response.deviceName);
                    // 默认设备
                    if (!this.isDefault)
                        this.isDefault = true;
                }
            } else {
                StringBuilder builder = new StringBuilder();
                if (StringUtils.isNotEmpty(response.response.eqName))
                    builder.append(response.response.eqName);
                if (StringUtils.isNotEmpty(response.response.deviceCode)) {
                    builder.append("（").append(response.response.deviceCode).append("）");
                    // 当前绑定
                    viewBinding.txtDevice.setText(builder.toString());
                }
            }

            // isDefault becomes true on any non-null payload and is never set back to false in
            // this class.
            if (!this.isDefault)
                this.isDefault = true;

            // 检查项信息
            mDisassemblyCheckAdapter.setList(response.response.partInformation);
        }
    }

    /**
     * 先前照片
     */
    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        // An empty or null photo list hides the strip in preview mode but keeps it visible when
        // the order is operable, so photos can still be added. A non-empty list shows the strip
        // and replaces its contents.
        if (response == null) return;

        if (response.response == null || response.response.size() == 0) {
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                if (viewBinding.headCameraLayout.getVisibility() != View.GONE)
                    viewBinding.headCameraLayout.setVisibility(View.GONE);
            } else {
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE)
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE)
            viewBinding.headCameraLayout.setVisibility(View.VISIBLE);

        // 先前照片
        mHeadCameraAdapter.setList(response.response);
    }

    /**
     * 记录检查项信息
     */
    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> response) {
        if (response == null) return;

        // Shows success for any non-null reply without checking its code.
        toast("提交成功");
    }

    /**
     * 添加零部件检查项
     */
    private void onAddPartClick() {
        // Checks run in order: PROHIBIT first, then any other non-operable status, then a missing
        // device name.
        if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
            toast("请先开卡，再执行此次操作！");
            return;
        }

        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            toast("无权限");
            return;
        }

        if (StringUtils.isEmpty(deviceName)) {
            toast("请绑定设备后，再进行操作");
            return;
        }

        // When deviceName is empty, the last two arguments are {0} and 1. Otherwise they are an
        // empty array and 0.
        MaterialUI.showMaterialSingleChoiceDialog(
                requireContext(),
                null,
                Arrays.asList(new CharSequence[]{"添加零部件", "添加检查项"}),
                (materialDialog, index, text) -> {
                    // Index 0 opens part checking and any other index opens matter checking. Both
                    // use REFRESH_REQUEST_CODE so the list reloads on return.
                    if (index == 0) {
                        // Checks deviceName again before opening part checking, since the dialog's
                        // callback can still be reached with index 0.
                        if (StringUtils.isEmpty(deviceName)) {
                            toast("未绑定设备");
                            return null;
                        }
                        MainActivity.getInstance().startFragment(PartCheckFragment.class, PartCheckFragment.builder(workOrder.projectId,
                                workOrder.projectCode,
                                workOrder.projectName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    } else {
                        // 0-零部件，1-检查项。
                        MainActivity.getInstance().startFragment(MatterCheckFragment.class, MatterCheckFragment.builder(workOrder.projectId,
                                workOrder.projectCode,
                                workOrder.projectName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    }
                    // Returns null for the Kotlin Unit expected by the dialog callback.
                    return null;
                }, StringUtils.isEmpty(deviceName) ? new int[]{0} : new int[]{}, StringUtils.isEmpty(deviceName) ? 1 : 0
        );
    }

    /**
     * 设备操作
     */
    private void onDeviceClick() {
        // The same two status gates as adding parts. Binding returns through REFRESH_REQUEST_CODE,
        // which reloads the list.
        if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
            toast("请先开卡，再执行此次操作！");
            return;
        }

        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            toast("无权限");
            return;
        }

        // Opens the bind screen with the project id, work order id and owner unit.
        MainActivity.getInstance().startFragment(DeviceBind2Fragment.class, DeviceBind2Fragment.builder(workOrder.projectId, workOrder.workOrderId, workOrder.ownerUnit), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
    }

    /**
     * Choice 1 opens the device list with ENTITY_REQUEST_CODE, and the returned device is bound in
     * onActivityResult. Choice 2 unbinds the device, and the reply reloads the list through
     * onUnbindDeviceResponse. Other values do nothing, and the method returns null for Kotlin
     * Unit.
     */
    private Unit onDeviceMenuSelected(MaterialDialog m, Integer i, CharSequence c) {
        switch (i) {
            case 1:
                // 设备列表
                MainActivity.getInstance().startFragment(DeviceListFragment.class, DeviceListFragment.builder(), IntentConstants.IntentCode.ENTITY_REQUEST_CODE);
                break;
            case 2:
                // 退绑设备
                viewModel.unbindDeviceForce(workOrder.projectId, workOrder.workOrderId);
                break;
        }
        return null;
    }

    /**
     * 本次实施照片点击事件
     *
     * @param position position
     * @param id       id
     */
    private void onItemCameraAdapterClick(int position, long id) {
        // position -1 为添加；否则 id 1 删除、0 预览
        if (position == -1) {
            if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                toast("请先开卡，再执行此次操作！");
                return;
            }

            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                toast("无权限");
                return;
            }

            // Opens the photo-purpose menu with type 0, the same menu the import button opens with
            // type 1.
            photoTypeMenu.setType(0).show();
        } else {
            // Deleting passes the same two status gates as adding, then asks for confirmation.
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
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                        "提示", "确认删除吗?",
                        "确认", materialDialog -> {
                            // The photo is looked up only when deletion is confirmed, using the
                            // position captured at click time. Its own observer removes that
                            // position only when the reply code is 200.
                            EquipmentParts.PartImg entity = mHeadCameraAdapter.getItem(position);
                            viewModel.deletePicture(entity.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                                @Override
                                public void onChanged(HttpResponse<String> response) {
                                    super.onChanged(response);
                                    if (response == null) return;
                                    if (response.code == 200) {
                                        // 删除成功
                                        mHeadCameraAdapter.remove(position);
                                    }
                                }
                            });
                            return null;
                        }, "取消", null);
            }

            // Opens the full-screen viewer with the strip's picture list. The clicked position is
            // mapped to the viewer's index by getPicCurrentItem.
            if (id == 0) {
                LogsUtils.e(TAG, "点击");
                // 图片预览
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mHeadCameraAdapter.getPicList(), mHeadCameraAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
            }
        }
    }

    //endregion  工具方法

}
