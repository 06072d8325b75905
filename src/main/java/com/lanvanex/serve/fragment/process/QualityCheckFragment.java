/*
 * Runs the quality-check page for one work order: a horizontal strip of project photos, a list of
 * inspection schemes that can be selected and confirmed in bulk, a work-description field and a
 * submit button. The work order comes from the "entity" argument, and its actionStatus decides
 * whether photos, description and submit are editable. It is read in initView and read again when
 * an UPDATE_REQUEST_CODE result replaces the order. Requests go through the view model, whose
 * LiveData responses, observed in initListener, fill the two adapters. Photos come from the camera
 * or the offline photo list, and onActivityResult maps each request code back to a PhotoPurpose
 * and watermark label before uploading.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.SpacesItemDecoration;
import com.lanvanex.serve.adapter.HeadCameraAdapter;
import com.lanvanex.serve.adapter.QualityCheckAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentQualityCheckBinding;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.home.OfflinePhotoFragment;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.QualityCheckViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The type arguments fix the view binding and view model that the base class provides as
 * viewBinding and viewModel; mHandler, TAG and toast are also used here without being declared in
 * this class.
 */
public class QualityCheckFragment extends BindMainFragment<FragmentQualityCheckBinding, QualityCheckViewModel> {
    /**
     * Scheme list adapter; its selection drives the select-all box, the bottom bar and the batch
     * confirm request.
     */
    private QualityCheckAdapter adapter;
    /**
     * Set in onCreate from the arguments and replaced by an UPDATE_REQUEST_CODE result; every
     * request reads projectId, projectCode, projectName or workOrderId from whichever order is
     * current at that moment.
     */
    private WorkOrder workOrder;
    /**
     * Built in initView, so the add-photo path and the import button depend on initView having run
     * first.
     */
    private BottomListSelectPopupMenuWidget photoTypeMenu;
    /**
     * Photo strip adapter, filled only by onAddFileResponse and shrunk by a confirmed delete.
     */
    HeadCameraAdapter mHeadCameraAdapter;

    /**
     * The key "entity" must match the reads in onCreate and in the UPDATE_REQUEST_CODE result.
     */
    public static Bundle builder(WorkOrder workOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", workOrder);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without arguments, and a missing
        // "entity" key leaves workOrder null, which initView then dereferences, so callers should
        // build the arguments with builder.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        // Glide.with(this) binds image loading in both adapters to this fragment's lifecycle.
        adapter = new QualityCheckAdapter(Glide.with(this));
        mHeadCameraAdapter = new HeadCameraAdapter(Glide.with(this));
    }

    @Override
    protected FragmentQualityCheckBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentQualityCheckBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Any status other than OPERABLE makes the page read-only: photos are preview-only, the
        // description is locked and the submit bar is hidden. onActivityResult repeats this when an
        // UPDATE_REQUEST_CODE result changes the order.
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            mHeadCameraAdapter.onlyPreview();
            viewBinding.etxtCheckDesc.setEnabled(false);
            viewBinding.etxtCheckDesc.setHint("无");
            if (viewBinding.submitLayout1.getVisibility() != View.GONE) {
                viewBinding.submitLayout1.setVisibility(View.GONE);
            }
        } else {
            mHeadCameraAdapter.setOnlyPreview(false);
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);
            if (viewBinding.submitLayout1.getVisibility() != View.VISIBLE) {
                viewBinding.submitLayout1.setVisibility(View.VISIBLE);
            }
        }
        // A horizontal layout turns the photo list into a single scrolling row.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerView.setAdapter(mHeadCameraAdapter);
        viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));
        // Position picks the photo purpose; an id of 0 takes a new photo and any other id opens the
        // offline photo list. Positions 0 to 3 use the overall, failure, nameplate and key-parts
        // camera codes and their offline pairs, and onActivityResult must check the same codes.
        photoTypeMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg("请选择")
                .setList(Arrays.asList("整体拍照", "故障照片", "设备铭牌", "关键部位"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    // Positions follow the menu list order; a position outside 0 to 3 does
                    // nothing.
                    switch (position) {
                        case 0:
                            if (id == 0) {
                                // The camera result comes back to onActivityResult with the file
                                // location in the "path" extra.
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_REQUEST_CODE);
                            } else {
                                // The offline list is opened with the project code and returns its
                                // chosen files in the "list" extra under the matching offline
                                // code.
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_OFFLINE_REQUEST_CODE);
                            }
                            break;
                        case 1:
                            if (id == 0) {
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_REQUEST_CODE);
                            } else {
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_OFFLINE_REQUEST_CODE);
                            }
                            break;
                        case 2:
                            if (id == 0) {
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_REQUEST_CODE);
                            } else {
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_OFFLINE_REQUEST_CODE);
                            }
                            break;
                        case 3:
                            if (id == 0) {
                                CameraUtils.takePhoto(this, IntentConstants.IntentCode.KEY_PARTS_CAMERA_REQUEST_CODE);
                            } else {
                                MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.KEY_PARTS_CAMERA_OFFLINE_REQUEST_CODE);
                            }
                            break;
                    }
                });
        viewBinding.recyclerViewItem.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Observing with the fragment as lifecycle owner means responses are only delivered while
        // the fragment is at least started.
        viewModel.mGetSchemeByProInfoIdResponse.observe(this, this::onGetSchemeByProInfoIdResponse);
        viewModel.mAffirmSchemeResponse.observe(this, this::onAffirmSchemeResponse);
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);
        // Sends whatever text the description field holds at tap time; the response only shows a
        // toast.
        viewBinding.btnSubmit.setOnClickListener(view -> viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString()));
        // Opens the scheme's details with REFRESH_REQUEST_CODE, so returning RESULT_OK from there
        // reloads the scheme list.
        adapter.setOnItemClickListener((parent, view, position, id) -> MainActivity.getInstance().startFragment(QualityCheckDetailsFragment.class, QualityCheckDetailsFragment.builder(workOrder, adapter.getItem(position)), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        adapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The bottom bar is shown while at least one scheme is selected and hidden once
                // the selection is empty.
                showMenu(adapter.getSelectList().size() > 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        viewBinding.chkSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                adapter.selectAll();
            } else adapter.clearSelectAll();

        });
        viewBinding.txtCheck.setOnClickListener(view -> {
            // An empty selection sends no request.
            if (adapter.getSelectList().size() <= 0) return;
            // Collects schemeId in selection order; for example three selected schemes with ids 5,
            // 7 and 9 produce the array [5, 7, 9].
            int[] ids = new int[adapter.getSelectList().size()];
            for (int i = 0; i < adapter.getSelectList().size(); i++) {
                ids[i] = adapter.getSelectList().get(i).schemeId;
            }
            // On success onAffirmSchemeResponse clears the selection and reloads the list.
            viewModel.batchAffirmScheme(ids);
        });
        mHeadCameraAdapter.setOnItemClickListener((parent, view, position, id) -> onItemCameraAdapterClick(position, id));
        // Opens the same menu instance that the strip's add item opens, after calling setType(1)
        // on it.
        viewBinding.txtImportPhoto.setOnClickListener(view -> photoTypeMenu.setType(1).show());
    }

    @Override
    protected void initData() {
        // Loads schemes and project photos and prefills the description with the order's saved
        // work record.
        viewModel.getSchemeByProInfoId(workOrder.projectId);
        viewModel.getPrjImg(workOrder.projectId);
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    @Override
    protected void updateTitle() {
    }

    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> res) {
        // A null value stops here; any other response shows the success toast.
        if (res == null) return;
        toast("提交成功");
    }

    private void onGetSchemeByProInfoIdResponse(HttpResponse<List<AczoilingScheme>> res) {
        if (res == null) return;
        // Replaces the whole scheme list with the server's list.
        adapter.setList(res.response);
    }

    private void onAffirmSchemeResponse(HttpResponse<String> res) {
        if (res == null) return;
        // Clearing first ensures no selection from confirmed schemes survives when the reloaded
        // list arrives.
        adapter.clearSelectAll();
        viewModel.getSchemeByProInfoId(workOrder.projectId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for this code is expected to carry extras with a new "entity", which
        // replaces the current order before the editable state is redone.
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            workOrder = (WorkOrder) data.getExtras().getSerializable("entity");
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                // In read-only mode the strip is hidden only when it holds no photos, so existing
                // photos can still be previewed.
                if (StringUtils.isBlank(mHeadCameraAdapter.getList()) || mHeadCameraAdapter.getList().size() == 0) {
                    if (viewBinding.headCameraLayout.getVisibility() != View.GONE) {
                        viewBinding.headCameraLayout.setVisibility(View.GONE);
                    }
                }
                mHeadCameraAdapter.setOnlyPreview(true);
                viewBinding.etxtCheckDesc.setEnabled(false);
                viewBinding.etxtCheckDesc.setHint("无");
                if (viewBinding.submitLayout1.getVisibility() != View.GONE) {
                    viewBinding.submitLayout1.setVisibility(View.GONE);
                }
            } else {
                // In editable mode the strip is always shown, even when empty, so photos can still
                // be added.
                if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
                }
                mHeadCameraAdapter.setOnlyPreview(false);
                viewBinding.etxtCheckDesc.setHint("描述工作情况");
                viewBinding.etxtCheckDesc.setEnabled(true);
                if (viewBinding.submitLayout1.getVisibility() != View.VISIBLE) {
                    viewBinding.submitLayout1.setVisibility(View.VISIBLE);
                }
            }
        }

        // Reload after the details page reports a change; the project id comes from the current
        // order.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.getSchemeByProInfoId(workOrder.projectId);
        }

        if (requestCode == IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera reports the saved file location; if no file exists there, nothing is
            // uploaded.
            String path = data.getStringExtra("path");
            File img = new File(path);
            if (img.exists()) {
                // The watermark text is built from the project code, project name and the purpose
                // label.
                String[] array = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "整体拍摄");
                // The upload runs on mHandler 200 ms later, and the lambda reads workOrder when it
                // runs, not when it is posted. An UPDATE_REQUEST_CODE result handled in between
                // changes which project receives the picture.
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.OVERALL_PHOTO_GRAPHING.getCode(), img, array), 200);
            }
        }
        // Same flow as the overall-photo case; only the request code, purpose code and watermark
        // label differ, and the remaining two cases follow the same pattern.
        if (requestCode == IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            File img = new File(path);
            if (img.exists()) {
                String[] array = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "故障拍摄");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.FAILURE_PHOTOS.getCode(), img, array), 200);
            }
        }
        if (requestCode == IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            File img = new File(path);
            if (img.exists()) {
                String[] array = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "设备铭牌");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.EQUIPMENT_NAMEPLATE.getCode(), img, array), 200);
            }
        }
        if (requestCode == IntentConstants.IntentCode.KEY_PARTS_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            File img = new File(path);
            if (img.exists()) {
                String[] array = CameraUtils.getWatermarkDes(workOrder.projectCode, workOrder.projectName, "关键部位");
                mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.KEY_PARTS.getCode(), img, array), 200);
            }
        }
//        接收离线拍照返回的数据
        if (requestCode == IntentConstants.IntentCode.OVERALL_PHOTO_GRAPHING_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Offline results carry a serialized list of files; unlike the camera cases, no
            // existence check is made here and the whole list goes up in one request.
            Bundle bundle = data.getExtras();
            List<File> mList = (List<File>) bundle.getSerializable("list");
            // Offline uploads use a separate watermark builder and report through
            // getOfflinePhotoResponse instead of the observed mAddFileResponse LiveData.
            String[] array = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "整体拍摄");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.OVERALL_PHOTO_GRAPHING.getCode(), mList, array, getOfflinePhotoResponse(mList)), 200);
        }
        if (requestCode == IntentConstants.IntentCode.FAILURE_PHOTOS_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            List<File> mList = (List<File>) bundle.getSerializable("list");
            String[] array = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "故障拍摄");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.FAILURE_PHOTOS.getCode(), mList, array, getOfflinePhotoResponse(mList)), 200);
        }
        if (requestCode == IntentConstants.IntentCode.EQUIPMENT_NAMEPLATE_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            List<File> mList = (List<File>) bundle.getSerializable("list");
            String[] array = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "设备铭牌");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.EQUIPMENT_NAMEPLATE.getCode(), mList, array, getOfflinePhotoResponse(mList)), 200);
        }
        if (requestCode == IntentConstants.IntentCode.KEY_PARTS_CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            List<File> mList = (List<File>) bundle.getSerializable("list");
            String[] array = CameraUtils.getOfflineWatermarkDes(workOrder.projectCode, workOrder.projectName, "关键部位");
            mHandler.postDelayed(() -> viewModel.addPicture(workOrder.projectId, PhotoPurpose.KEY_PARTS.getCode(), mList, array, getOfflinePhotoResponse(mList)), 200);
        }
    }

    /**
     * Creates a fresh one-off observer on its own MutableLiveData for each offline upload;
     * super.onChanged runs first, then only a non-null response with code 200 reaches
     * onAddFileResponse and refreshes the strip.
     */
    private Observer<HttpResponse<List<EquipmentParts.PartImg>>> getOfflinePhotoResponse(List<File> fileList) {
        return new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>(viewModel, new MutableLiveData<>()) {
            @Override
            public void onChanged(HttpResponse<List<EquipmentParts.PartImg>> listHttpResponse) {
                super.onChanged(listHttpResponse);
                if (listHttpResponse == null) return;
                if (listHttpResponse.code != 200) return;
                onAddFileResponse(listHttpResponse);
            }
        };
    }

    /**
     * 显示隐藏底部工具
     */
    private void showMenu(boolean show) {
        // The bottom slide transition is started before the visibility change so that change can
        // be animated.
        Slide slide = new Slide(Gravity.BOTTOM);
        TransitionManager.beginDelayedTransition(viewBinding.submitLayout, slide);
        // Visibility is set only when it differs, so repeated selection events with the same
        // result do not reset it.
        if (show) {
            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                viewBinding.submitLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 图片列表点击回调
     *
     * @param position 图片位置，-1 为添加按钮
     * @param id       0:预览 1:删除
     */
    private void onItemCameraAdapterClick(int position, long id) {
        // Position -1 is the add item; a prohibited order gets the open-card message, checked
        // before the general non-OPERABLE refusal.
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
            // Delete applies the same status checks as adding, so a read-only order cannot lose
            // photos.
            if (id == 1) {//删除
                if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                    toast("请先开卡，再执行此次操作！");
                    return;
                }
                if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                    toast("无权限");
                    return;
                }
                LogsUtils.e(TAG, "删除");
                // The dialog's confirm callback reads the item at the captured position only when
                // the user confirms, not when the dialog opens.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", materialDialog -> {
                    EquipmentParts.PartImg img = mHeadCameraAdapter.getItem(position);
                    // The delete reports through its own one-off observer rather than a shared
                    // LiveData.
                    viewModel.deletePicture(img.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> stringHttpResponse) {
                            super.onChanged(stringHttpResponse);
                            if (stringHttpResponse == null) return;
                            if (stringHttpResponse.code != 200) return;
                            // The strip item is removed only after a non-null response with code
                            // 200; any other outcome leaves the strip unchanged.
                            mHeadCameraAdapter.remove(position);
                        }
                    });
                    return null;
                }, "取消", null);
            }
            // Preview is allowed in every status, since it changes nothing.
            if (id == 0) {//点击
                LogsUtils.e(TAG, "点击");
                // Opens the image pager on the full photo list, starting at the item that was
                // tapped.
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mHeadCameraAdapter.getPicList(), mHeadCameraAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
            }
        }
    }

    /**
     * 附件添加响应
     */
    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        if (response == null) {
            return;
        }

        // An empty or missing list leaves the adapter's previous items untouched and only sets the
        // strip's visibility: hidden for read-only orders, shown for editable ones so the add item
        // at position -1 stays reachable.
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
            return;
        }
        if (viewBinding.headCameraLayout.getVisibility() != View.VISIBLE) {
            viewBinding.headCameraLayout.setVisibility(View.VISIBLE);
        }
        // The strip then shows exactly the returned list, replacing earlier items rather than
        // appending to them.
        mHeadCameraAdapter.setList(response.response);
    }
}
