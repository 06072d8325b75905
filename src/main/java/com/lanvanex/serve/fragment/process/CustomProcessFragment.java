/*
 * Displays one work order's custom process: a horizontal strip of task photos, a list of process
 * check items and a work description that can be submitted. onCreate reads the order from the
 * arguments. initView sets up both lists and locks or unlocks editing from the order's
 * actionStatus. initListener subscribes to the view model's LiveData results, and initData fires
 * the first photo and check-list requests. Camera and child-page results arrive in
 * onActivityResult, which uploads photos or reloads lists, and the shared workOrder field is
 * swapped there when an updated order comes back; the add, delete, toggle and check-photo actions
 * test its actionStatus before acting.
 */
package com.lanvanex.serve.fragment.process;

import static com.lanvanex.serve.enums.WorkOrderActionStatus.OPERABLE;
import static com.lanvanex.serve.enums.WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.SpacesItemDecoration;
import com.lanvanex.serve.adapter.CustomProcessCheckAdapter;
import com.lanvanex.serve.adapter.HeadCameraAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCustomProcessBinding;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ProcessCheck;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.CustomProcessViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomProcessFragment extends BindMainFragment<FragmentCustomProcessBinding, CustomProcessViewModel> {

    /**
     * Photo strip adapter. Its click listener encodes the action: position -1 is the add item, and
     * for a real photo id 1 means delete and id 0 means preview.
     */
    HeadCameraAdapter mHeadCameraAdapter;

    /**
     * The order this screen shows. It is replaced in onActivityResult, and its actionStatus,
     * projectId and processCode are read at the moment each handler runs rather than cached.
     */
    private WorkOrder workOrder;
    private CustomProcessCheckAdapter mCustomProcessCheckAdapter;

    /**
     * Built once in initView from projectTaskName, so its three labels do not change when
     * workOrder is replaced later.
     */
    private BottomListSelectPopupMenuWidget photoTypeMenu;

    /**
     * The "entity" key must match the one read in onCreate and in the UPDATE_REQUEST_CODE result
     * handler.
     */
    public static Bundle builder(WorkOrder entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        return bundle;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was opened without arguments, so callers must
        // pass the bundle from builder.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        // Glide is bound to this fragment, so image loads in the strip follow the fragment's
        // lifecycle.
        mHeadCameraAdapter = new HeadCameraAdapter(Glide.with(this));
        mCustomProcessCheckAdapter = new CustomProcessCheckAdapter();
        // Asks the host activity for a location update each time this fragment is created.
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected FragmentCustomProcessBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomProcessBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerView.setAdapter(mHeadCameraAdapter);
        viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));

        // The list order is load-bearing. Positions 0, 1 and 2 start the construction before, in
        // and after camera codes. onActivityResult pairs those with stage 1, 2 and 3 and the
        // matching watermark suffix, so reordering one side mismatches uploads.
        photoTypeMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg("请选择")
                .setList(Arrays.asList(workOrder.projectTaskName + "前"
                        , workOrder.projectTaskName + "中"
                        , workOrder.projectTaskName + "后"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    // The switch has no default branch, so a position outside 0 to 2 opens no
                    // camera.
                    switch (position) {
                        case 0: {
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE);
                        }
                        break;

                        case 1: {
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CONSTRUCTION_IN_CAMERA_REQUEST_CODE);
                        }
                        break;

                        case 2: {
                            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE);
                        }
                        break;

                    }
                });


        viewBinding.recyclerViewProcessCheck.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewProcessCheck.setAdapter(mCustomProcessCheckAdapter);
        // The check list becomes preview-only for any status other than OPERABLE, the same rule
        // used for the photo strip below.
        mCustomProcessCheckAdapter.setOnlyPreview(workOrder.actionStatus != OPERABLE);

        viewBinding.txtProcessName.setText(workOrder.projectTaskName + "拍照");
        // When the order is not OPERABLE, the strip only previews, the description is disabled
        // with a "无" hint, and the submit area is hidden. Otherwise all three are editable.
        // Visibility is only set when it differs from the current value.
        if (workOrder.actionStatus != OPERABLE) {
            mHeadCameraAdapter.onlyPreview();
            viewBinding.etxtCheckDesc.setHint("无");
            viewBinding.etxtCheckDesc.setEnabled(false);
            if (viewBinding.submitLayout.getVisibility() != View.GONE)
                viewBinding.submitLayout.setVisibility(View.GONE);
        } else {
            mHeadCameraAdapter.setOnlyPreview(false);
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);
            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE)
                viewBinding.submitLayout.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void initListener() {
        // Observers use the fragment as lifecycle owner, so each response handler below runs only
        // while the fragment is active.
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mAddCheckFileResponse.observe(this, this::onAddCheckFileResponse);
        viewModel.mGetCustomProcessCheckListResponse.observe(this, this::onGetCustomProcessCheckListResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);

        mHeadCameraAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // position -1 is the "add photo" item
            if (position == -1) {
                // PROHIBIT is tested before the general non-OPERABLE check so that status gets its
                // own message instead of the generic "无权限" toast. The same two-step guard repeats
                // for delete and for check items.
                if (workOrder.actionStatus == WORK_ORDER_STATUS_PROHIBIT) {
                    toast("请先开卡，再执行此次操作！");
                    return;
                }
                if (workOrder.actionStatus != OPERABLE) {
                    toast("无权限");
                    return;
                }
                photoTypeMenu.show();
                return;
            }


            // id 1: delete, id 0: preview
            if (id == 1) {
                if (workOrder.actionStatus == WORK_ORDER_STATUS_PROHIBIT) {
                    toast("请先开卡，再执行此次操作！");
                    return;
                }
                if (workOrder.actionStatus != OPERABLE) {
                    toast("无权限");
                    return;
                }
                LogsUtils.e(TAG, "删除");
                MaterialUI.showMaterialDialog(MainActivity.getInstance()
                        , "提示"
                        , "确认删除吗?"
                        , "确认"
                        , materialDialog -> {
                            // The position captured at click time is used once the user confirms,
                            // both to find the image id and to remove the row afterwards.
                            EquipmentParts.PartImg item = mHeadCameraAdapter.getItem(position);
                            // A fresh MutableLiveData is passed so this delete result is handled
                            // only by this anonymous observer and does not reach the fragment's
                            // other observers.
                            viewModel.deletePicture(item.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                                @Override
                                public void onChanged(@Nullable HttpResponse<String> sHttpResponse) {
                                    super.onChanged(sHttpResponse);
                                    if (sHttpResponse == null) {
                                        return;
                                    }

                                    // Only a 200 code removes the photo from the strip. A null or
                                    // failed response leaves the list untouched.
                                    if (sHttpResponse.code != 200) {
                                        return;
                                    }

                                    mHeadCameraAdapter.remove(position);

                                }
                            });
                            return null;
                        }
                        , "取消"
                        , null);

            }
            if (id == 0) {
                LogsUtils.e(TAG, "点击");
                // Opens the full-screen pager with every picture in the strip, starting at the
                // index the adapter maps this position to.
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mHeadCameraAdapter.getPicList(), mHeadCameraAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                return;
            }


        });


        viewBinding.btnSubmit.setOnClickListener(v -> {
            // Sends the current description text. The reply is handled by
            // onSaveWorkOrderRecordsResponse.
            viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString());
        });

        mCustomProcessCheckAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initData() {
        // processCode is stored as a string, and parseInt throws NumberFormatException if it is
        // not numeric. The check-list call parses it and turns it back into a string, so "03" is
        // sent as "3".
        viewModel.getPrjImg(workOrder.projectId, Integer.parseInt(workOrder.processCode));
        viewModel.getCustomProcessCheckList(workOrder.projectId, String.valueOf(Integer.parseInt(workOrder.processCode)));

        // Pre-fills the description with the record already saved on the order.
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // updated work order returned
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // requireNonNull makes a result with no intent or no extras fail fast with a
            // NullPointerException.
            Bundle extras = Objects.requireNonNull(data).getExtras();
            workOrder = (WorkOrder) Objects.requireNonNull(extras).getSerializable("entity");
            if (workOrder.actionStatus != OPERABLE) {
                // A read-only order with no photos hides the whole photo section, because there is
                // nothing to preview and nothing may be added.
                if ((StringUtils.isBlank(mHeadCameraAdapter.getList())
                        || mHeadCameraAdapter.getList().size() == 0)
                        && viewBinding.headCameraLayout.getVisibility() != View.GONE) {
                    viewBinding.headCameraLayout.setVisibility(View.GONE);
                }
                mHeadCameraAdapter.setOnlyPreview(true);
                viewBinding.etxtCheckDesc.setHint("无");
                viewBinding.etxtCheckDesc.setEnabled(false);
                if (viewBinding.submitLayout.getVisibility() != View.GONE)
                    viewBinding.submitLayout.setVisibility(View.GONE);
            } else {

                // An OPERABLE order always shows the photo section, even when it has no photos.
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE)
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
                mHeadCameraAdapter.setOnlyPreview(false);
                viewBinding.etxtCheckDesc.setHint("描述工作情况");
                viewBinding.etxtCheckDesc.setEnabled(true);
                if (viewBinding.submitLayout.getVisibility() != View.VISIBLE)
                    viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }

            // Keeps the check list's preview mode in step with the new status, matching what
            // initView does on first display.
            mCustomProcessCheckAdapter.setOnlyPreview(workOrder.actionStatus != OPERABLE);

        }


        // back from the process check page
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The check details page may have changed items, so the list is fetched again whenever
            // it returns RESULT_OK.
            viewModel.getCustomProcessCheckList(workOrder.projectId, String.valueOf(Integer.parseInt(workOrder.processCode)));
        }

        // photos taken before / during / after the task
        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera result must carry a "path" extra, otherwise requireNonNull throws.
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            // If the file is missing, the result is ignored silently and nothing is uploaded.
            if (file.exists()) {
                // The watermark suffix "前" matches the menu's first label, and the stage number
                // passed below is 1.
                String[] watermarkDes = CameraUtils.getWatermarkDes(workOrder.projectCode,workOrder.projectName,workOrder.projectTaskName+"前");
                // The lambda reads the workOrder field when it runs, not when it is posted. An
                // UPDATE_REQUEST_CODE result arriving in between would change the ids used.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, Integer.parseInt(workOrder.processCode), 1, file, watermarkDes), 200);
            }
        }

        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_IN_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] watermarkDes = CameraUtils.getWatermarkDes(workOrder.projectCode,workOrder.projectName,workOrder.projectTaskName+"中");
                // Stage 2 with the "中" suffix, matching menu position 1 and using the same 200 ms
                // delay.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, Integer.parseInt(workOrder.processCode), 2, file, watermarkDes), 200);
            }
        }

        if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                String[] watermarkDes = CameraUtils.getWatermarkDes(workOrder.projectCode,workOrder.projectName,workOrder.projectTaskName+"后");
                // Stage 3 with the "后" suffix, matching menu position 2.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, Integer.parseInt(workOrder.processCode), 3, file, watermarkDes), 200);
            }
        }


        // photo taken for a process check item
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            // Reads the "json" extra, the key that onItemClick uses for the metadata bundle it
            // passes to takePhoto.
            String json = data.getExtras().getString("json");


            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {

                // This upload uses the overload that takes only the json metadata and the file,
                // not the workOrder ids.
                mHandler.postDelayed(() -> viewModel.addPicture(json, file), 200);
            }
        }


    }


    /**
     * Handles the photo list result. A null response is ignored. An empty or null list hides the
     * section for read-only orders and shows it otherwise, but leaves the adapter's old items in
     * place. A non-empty list shows the section and replaces the items.
     */
    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> sHttpResponse) {
        if (sHttpResponse == null) {
            return;
        }

        if (sHttpResponse.response == null
                || sHttpResponse.response.size() == 0) {
            if (workOrder.actionStatus != OPERABLE) {
                if (viewBinding.headCameraLayout.getVisibility() != View.GONE)
                    viewBinding.headCameraLayout.setVisibility(View.GONE);
                return;
            } else {
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE)
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
            }


            return;
        }

        if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE)
            viewBinding.headCameraLayout.setVisibility(View.VISIBLE);

        mHeadCameraAdapter.setList(sHttpResponse.response);


    }

    /**
     * Any non-null response triggers a check-list reload, whatever its code, so the new photo
     * appears on its check item.
     */
    private void onAddCheckFileResponse(HttpResponse<List<EquipmentParts.PartImg>> sHttpResponse) {
        if (sHttpResponse == null) {
            return;
        }

        viewModel.getCustomProcessCheckList(workOrder.projectId, String.valueOf(Integer.parseInt(workOrder.processCode)));

    }


    /**
     * A null response, a null list or an empty list all hide the check section. Only a non-empty
     * list shows it and replaces the adapter items.
     */
    private void onGetCustomProcessCheckListResponse(HttpResponse<List<ProcessCheck>> sHttpResponse) {
        if (sHttpResponse == null) {
            if (viewBinding.processCheckLayout.getVisibility() != View.GONE)
                viewBinding.processCheckLayout.setVisibility(View.GONE);
            return;
        }

        if (sHttpResponse.response == null
                || sHttpResponse.response.size() == 0) {

            if (viewBinding.processCheckLayout.getVisibility() != View.GONE)
                viewBinding.processCheckLayout.setVisibility(View.GONE);
            return;
        }
        if (viewBinding.processCheckLayout.getVisibility() != View.VISIBLE)
            viewBinding.processCheckLayout.setVisibility(View.VISIBLE);

        mCustomProcessCheckAdapter.setList(sHttpResponse.response);

    }

    /**
     * Shows the success toast for any non-null response, without looking at its code.
     */
    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> sHttpResponse) {
        if (sHttpResponse == null) {
            return;
        }

        toast("提交成功");
    }


    // id 0: toggle check status, 1: open check details, 2: take a check photo
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up once, before the switch, and shared by all three actions.
        ProcessCheck item = mCustomProcessCheckAdapter.getItem(position);

        // The adapter passes the action in the id argument, which is cast from long to int for the
        // switch.
        switch ((int) id) {
            case 0:
                if (workOrder.actionStatus == WORK_ORDER_STATUS_PROHIBIT) {
                    toast("请先开卡，再执行此次操作！");
                    return;
                }
                if (workOrder.actionStatus != OPERABLE) {
                    toast("无权限");
                    return;
                }
                // Runs after the permission checks, so a missing item still lets the permission
                // toasts show first.
                if (item == null)
                    return;
                // Flips the status: 0 becomes 1 and any other value becomes 0. For example, a
                // status of 2 is sent as 0.
                viewModel.updateProcessCheck(item.prjInfoId,
                        item.processCode,
                        item.pieceProcessesId,
                        item.status == 0 ? 1 : 0,
                        new DefaultObserver<HttpResponse<ProcessCheck>>(viewModel, new MutableLiveData<>()) {
                            @Override
                            public void onChanged(@Nullable HttpResponse<ProcessCheck> sHttpResponse) {
                                super.onChanged(sHttpResponse);
                                if (sHttpResponse == null) {
                                    return;
                                }

                                if (sHttpResponse.code != 200) {
                                    return;
                                }

                                // The list is reloaded from the server rather than patched
                                // locally, so the toggled status shown is the one the server
                                // holds.
                                viewModel.getCustomProcessCheckList(workOrder.projectId, String.valueOf(Integer.parseInt(workOrder.processCode)));

                            }
                        });

                break;
            case 1:
                // The details page opens for an OPERABLE order, or for a read-only order whose
                // item already has pictures to show. A read-only item with no pictures does
                // nothing.
                if (workOrder.actionStatus == OPERABLE || (!StringUtils.isBlank(item.pictureInfos)
                        && item.pictureInfos.size() != 0)) {
                    // The third argument opens the details read-only when the order is not
                    // OPERABLE. The result returns through REFRESH_REQUEST_CODE.
                    MainActivity.getInstance().startFragment(CustomProcessCheckFragment.class
                            , CustomProcessCheckFragment.builder(item, workOrder.projectName, workOrder.actionStatus != OPERABLE)
                            , IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                }

                break;
            case 2:

                if (workOrder.actionStatus == WORK_ORDER_STATUS_PROHIBIT) {
                    toast("请先开卡，再执行此次操作！");
                    return;
                }
                if (workOrder.actionStatus != OPERABLE) {
                    toast("无权限");
                    return;
                }


                // The watermark text is built now and travels inside the json, so the
                // CAMERA_REQUEST_CODE handler needs nothing but that string.
                String[] watermarkDes = CameraUtils.getWatermarkDes(item.prjCode
                        , workOrder.projectName
                        ,item.processName + " " + item.pieceName);


                // These keys become the upload metadata. prjInfoId, processCode and pieceId come
                // from the check item, and the purpose comes from MAINTENANCE_PHOTOS.
                Map<String, Object> map = new ArrayMap<>();
                map.put("ProjectInfoId", item.prjInfoId);
                map.put("PhotoPurpose", PhotoPurpose.MAINTENANCE_PHOTOS.getCode());
                map.put("ProcessTypeCode", item.processCode);
                map.put("ProjectPieceId", item.pieceId);
                map.put("ServiceStep", 2);
                map.put("Status", 1);
                map.put("TextList", watermarkDes);
                Bundle bundle = new Bundle();
                bundle.putString("json", new Gson().toJson(map));
                // The result comes back through the CAMERA_REQUEST_CODE branch of
                // onActivityResult, which reads this json under the same key.
                CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE,bundle);
                break;
        }
    }


}
