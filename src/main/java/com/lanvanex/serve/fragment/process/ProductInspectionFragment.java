/*
 * Shows a work order's inspection items and a strip of project photos, and lets the user add
 * photos in three stages, delete them, and submit a work description. onCreate reads the work
 * order from the arguments, initView sets the editable or read-only state from its actionStatus,
 * initListener wires the LiveData observers and click handlers, and initData requests the
 * inspection list. When that list first arrives the photo list is requested, and the
 * mAddFileResponse observer fills the strip. Each photo taken comes back through onActivityResult
 * and is sent to addPicture a short moment later. The workOrder field is shared by every handler
 * and can be replaced by an UPDATE_REQUEST_CODE result.
 */
package com.lanvanex.serve.fragment.process;

import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.lanvanex.serve.enums.WorkOrderActionStatus.OPERABLE;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.SpacesItemDecoration;
import com.lanvanex.serve.adapter.HeadCameraAdapter;
import com.lanvanex.serve.adapter.ProductInspectionAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentProductInspectionBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.ProductInspectionViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * viewBinding, viewModel, mHandler, TAG and toast are not declared here and come from
 * BindMainFragment.
 */
public class ProductInspectionFragment extends BindMainFragment<FragmentProductInspectionBinding, ProductInspectionViewModel> {

  /**
   * The key "entity" must match the one read in onCreate and in the UPDATE_REQUEST_CODE result.
   */
  public static Bundle builder(WorkOrder workOrder) {
    Bundle args = new Bundle();
    args.putSerializable("entity", workOrder);
    return args;
  }

  /**
   * Feeds the horizontal photo strip; onItemCameraAdapterClick treats position -1 from it as the
   * add tile and any other position as an existing photo.
   */
  HeadCameraAdapter mHeadCameraAdapter;

  /**
   * Only replaced when a non-empty inspection list arrives, so an empty response keeps the items
   * already shown.
   */
  private ProductInspectionAdapter mProductInspectionAdapter;

  /**
   * Every handler reads actionStatus from the current value, so replacing it in onActivityResult
   * changes later click behaviour too.
   */
  private WorkOrder workOrder;
  private final String master = User.getInstance().userAuto;
  /**
   * Built in initView with one entry per stage; the clicked position chooses the camera request
   * code.
   */
  private BottomListSelectPopupMenuWidget photoTypeMenu;
  /**
   * Starts true so the first inspection list response triggers the one photo request, then stays
   * false.
   */
  private boolean isLoadPicture = true;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs a Bundle made by builder; requireArguments throws when the fragment has no arguments,
    // and a missing "entity" leaves workOrder null, which fails in initView.
    workOrder = (WorkOrder) requireArguments().getSerializable("entity");

    this.mProductInspectionAdapter = new ProductInspectionAdapter();
    // Glide is bound to this fragment, so image loads follow its lifecycle.
    mHeadCameraAdapter = new HeadCameraAdapter(Glide.with(this));
    MainActivity.getInstance().requestLocation();
  }

  @Override
  protected FragmentProductInspectionBinding initViewBinding(
      LayoutInflater inflater, ViewGroup container) {
    return FragmentProductInspectionBinding.inflate(inflater, container, false);
  }

  @Override
  protected void updateTitle() {
  }

  @Override
  protected void initView() {
    // Any status other than OPERABLE makes the page read-only: the photo strip only previews, the
    // description is disabled, and the submit area is hidden. The visibility checks skip calls
    // that would change nothing.
    if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
      mHeadCameraAdapter.onlyPreview();
      viewBinding.etxtCheckDesc.setEnabled(false);
      viewBinding.etxtCheckDesc.setHint("无");
      if (viewBinding.submitLayout.getVisibility() != GONE) {
        viewBinding.submitLayout.setVisibility(GONE);
      }
    } else {
      mHeadCameraAdapter.setOnlyPreview(false);
      viewBinding.etxtCheckDesc.setHint("描述工作情况");
      viewBinding.etxtCheckDesc.setEnabled(true);
      if (viewBinding.submitLayout.getVisibility() != VISIBLE) {
        viewBinding.submitLayout.setVisibility(VISIBLE);
      }
    }

    // Photos scroll sideways, with a spacing of 8 between items.
    viewBinding.recyclerView.setLayoutManager(
        new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    viewBinding.recyclerView.setAdapter(mHeadCameraAdapter);
    viewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));

    // The labels add a stage suffix to projectTaskName; a task named "X" gives "X前", "X中" and
    // "X后", in that order. onActivityResult reuses the same suffix for the watermark.
    photoTypeMenu =
      new BottomListSelectPopupMenuWidget(requireContext())
        .setMsg("请选择")
        .setList(
          Arrays.asList(
            workOrder.projectTaskName + "前",
            workOrder.projectTaskName + "中",
            workOrder.projectTaskName + "后"))
        .setOnItemClickListener(
          (parent, view, position, id) -> {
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
              // Positions outside 0 to 2 do nothing.
              default:
            }
          });

    viewBinding.recyclerViewProductInspection.setLayoutManager(
        new LinearLayoutManager(requireContext()));
    viewBinding.recyclerViewProductInspection.setAdapter(this.mProductInspectionAdapter);
  }

  @Override
  protected void initListener() {
    // The observers use this fragment as their lifecycle owner, so responses are handled only
    // while it is active.
    viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
    viewModel.mGetProductInspectionListResponse.observe(this, this::onGetProductInspectionListResponse);
    viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);

    // Sends whatever text the description holds at click time; success is reported by
    // onSaveWorkOrderRecordsResponse.
    viewBinding.btnSubmit.setOnClickListener(
      v ->
        viewModel.saveWorkOrderRecords(
          workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString()));

    mHeadCameraAdapter.setOnItemClickListener(
        (adapterView, view, position, id) -> onItemCameraAdapterClick(position,id));

    // Details open with REFRESH_REQUEST_CODE, so a RESULT_OK return reloads the list in
    // onActivityResult. The last builder argument is true (read-only) for every status except
    // OPERABLE.
    mProductInspectionAdapter.setOnItemClickListener(
      (adapterView, view, position, id) -> {
        // A prohibited work order opens the details even for unchecked items, and read-only, since
        // PROHIBIT is not OPERABLE.
        if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
          MainActivity.getInstance().startFragment(
              ProductInspectionDetailsFragment.class,
              ProductInspectionDetailsFragment.builder(
                  workOrder.projectId,
                  mProductInspectionAdapter.getItem(position).prjCheckRecId,
                  workOrder.actionStatus == WorkOrderActionStatus.OPERABLE ? false : true),
              IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        } else {
          // In read-only mode an item with checkResult 0 has no data to show, so a toast replaces
          // navigation.
          if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE
              && mProductInspectionAdapter.getItem(position).checkResult == 0) {
            toast("该检查项还未检查，无检查数据！");
          } else {

            MainActivity.getInstance().startFragment(
                ProductInspectionDetailsFragment.class,
                ProductInspectionDetailsFragment.builder(
                    workOrder.projectId,
                    mProductInspectionAdapter.getItem(position).prjCheckRecId,
                    workOrder.actionStatus == WorkOrderActionStatus.OPERABLE ? false : true),
                IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
          }
        }
      });
  }

  @Override
  protected void initData() {
    // This request starts the chain: its response triggers the photo request once.
    viewModel.getProductInspectionList(workOrder.projectId);
    viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result for UPDATE_REQUEST_CODE carries a replacement work order under "entity". The
    // editable state is then reapplied as in initView, with the photo strip visibility added. This
    // throws if no intent came back.
    if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == RESULT_OK) {
      workOrder = (WorkOrder) Objects.requireNonNull(data).getExtras().getSerializable("entity");
      if (workOrder.actionStatus != OPERABLE) {
        // The photo strip is hidden only when it holds no photos and the order is no longer
        // operable; a strip with photos stays visible for preview.
        if ((StringUtils.isBlank(mHeadCameraAdapter.getList()) || mHeadCameraAdapter.getList().size() == 0) && viewBinding.headCameraLayout.getVisibility() != GONE) {
          viewBinding.headCameraLayout.setVisibility(GONE);
        }

        mHeadCameraAdapter.setOnlyPreview(true);
        viewBinding.etxtCheckDesc.setEnabled(false);
        viewBinding.etxtCheckDesc.setHint("无");

        if (viewBinding.submitLayout.getVisibility() != GONE) {
          viewBinding.submitLayout.setVisibility(GONE);
        }

      } else {
        if (viewBinding.headCameraLayout.getVisibility() != VISIBLE) {
          viewBinding.headCameraLayout.setVisibility(VISIBLE);
        }
        mHeadCameraAdapter.setOnlyPreview(false);
        viewBinding.etxtCheckDesc.setHint("描述工作情况");
        viewBinding.etxtCheckDesc.setEnabled(true);

        if (viewBinding.submitLayout.getVisibility() != VISIBLE) {
          viewBinding.submitLayout.setVisibility(VISIBLE);
        }
      }
    }

    // Reloads the inspection list after a details screen reports a change.
    if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == RESULT_OK) {
      viewModel.getProductInspectionList(workOrder.projectId);
    }

    // Each camera branch expects the photo path under "path"; a missing intent or extra throws. A
    // file that does not exist is ignored. The upload uses type 1 here, 2 for the middle stage and
    // 3 for the after stage, and runs 200 ms later on mHandler.
    if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
      File photoFile = new File(Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path")));
      if (photoFile.exists()) {
        String[] des = CameraUtils.getWatermarkDes(
            workOrder.projectCode,
            workOrder.projectName,
            workOrder.projectTaskName + "前"
        );
        mHandler.postDelayed(
            () ->
                viewModel.addPicture(
                    workOrder.projectId,
                    1,
                    photoFile,
                    des),
            200);
      }
    }

    // Same flow as the before-stage branch, with the "中" suffix and type 2.
    if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_IN_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
      File photoFile = new File(Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path")));
      if (photoFile.exists()) {
        String[] des = CameraUtils.getWatermarkDes(
            workOrder.projectCode,
            workOrder.projectName,
            workOrder.projectTaskName + "中"
        );
        mHandler.postDelayed(
            () ->
                viewModel.addPicture(
                    workOrder.projectId,
                    2,
                    photoFile,
                    des),
            200);
      }
    }

    // Same flow again, with the "后" suffix and type 3.
    if (requestCode == IntentConstants.IntentCode.CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
      File photoFile = new File(Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path")));
      if (photoFile.exists()) {
        String[] des = CameraUtils.getWatermarkDes(
            workOrder.projectCode,
            workOrder.projectName,
            workOrder.projectTaskName + "后"
        );
        mHandler.postDelayed(
            () ->
                viewModel.addPicture(
                    workOrder.projectId,
                    3,
                    photoFile,
                    des),
            200);
      }
    }
  }

  /**
   * A null response does nothing. A null or empty list leaves the adapter unchanged and hides the
   * strip unless the order is OPERABLE, so the add tile stays reachable. A non-empty list shows
   * the strip and replaces the adapter's contents.
   */
  private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> res) {
    if (res == null) {
      return;
    }

    if (null == res.response || res.response.size() == 0) {
      if (workOrder.actionStatus != OPERABLE) {
        if (viewBinding.headCameraLayout.getVisibility() != GONE) {
          viewBinding.headCameraLayout.setVisibility(GONE);
        }
      } else {
        if (viewBinding.headCameraLayout.getVisibility() != VISIBLE) {
          viewBinding.headCameraLayout.setVisibility(VISIBLE);
        }
      }
    } else {
      if (viewBinding.headCameraLayout.getVisibility() != VISIBLE) {
        viewBinding.headCameraLayout.setVisibility(VISIBLE);
      }
      mHeadCameraAdapter.setList(res.response);
    }
  }

  private void onGetProductInspectionListResponse(HttpResponse<List<ProductInspection>> res) {
    if (res == null) {
      return;
    }

    // The photo request runs at most once per fragment instance, after the inspection list first
    // comes back, whether it is empty or not.
    if (isLoadPicture) {
      isLoadPicture = false;
      viewModel.getPrjImg(workOrder.projectId);
    }
    // An empty or null list leaves the current items in place.
    if (null != res.response && res.response.size() != 0) {
      mProductInspectionAdapter.setList(res.response);
    }
  }

  /**
   * Any non-null response shows the success toast; its code is not checked here.
   */
  private void onSaveWorkOrderRecordsResponse(HttpResponse<String> res) {
    if (res == null) {
      return;
    }

    toast("提交成功");
  }

  /**
   * Position -1 is the add tile; for other positions id picks the action: 1 asks to delete, 0
   * opens the viewer, and other ids do nothing.
   */
  private void onItemCameraAdapterClick(int position,long id) {
    // Adding needs an OPERABLE order; a prohibited order gets its own message before the general
    // permission check.
    if (position == -1) {
      if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
        toast("请先开卡，再执行此次操作！");
        return;
      }
      if(workOrder.actionStatus != WorkOrderActionStatus.OPERABLE){
        toast("无权限");
        return;
      }
      // 添加
      photoTypeMenu.show();
    } else {
      // Deleting is held to the same status rules as adding.
      if (id == 1) {
        if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
          toast("请先开卡，再执行此次操作！");
          return;
        }

        if(workOrder.actionStatus != WorkOrderActionStatus.OPERABLE){
              toast("无权限");
              return;
        }

        LogsUtils.e(TAG, "删除");
        MaterialUI.showMaterialDialog(
            MainActivity.getInstance(),
            "提示",
            "确认删除吗?",
            "确认",
            dialog -> {
              // The position was captured when the dialog opened, and the item is looked up only
              // when the user confirms.
              EquipmentParts.PartImg partImg = mHeadCameraAdapter.getItem(position);
              viewModel.deletePicture(
                  partImg.imgId,
                  new DefaultObserver<HttpResponse<String>>(
                      viewModel, new MutableLiveData<>()) {
                    @Override
                    public void onChanged(HttpResponse<String> res) {
                      super.onChanged(res);
                      if (res == null) {
                        return;
                      }

                      if (res.code != 200) {
                        return;
                      }
                      mHeadCameraAdapter.remove(position);
                    }
                  });
              // The confirm callback must return a value; null is returned after starting the
              // delete.
              return null;
            },
            "取消",
            null);
      }

      if (id == 0) {
        LogsUtils.e(TAG, "点击");
        // Opens the full-screen viewer with all photos, starting at the index that
        // getPicCurrentItem maps from the strip position.
        MainActivity.getInstance()
            .startFragment(
                ImagePageFragment.class,
                ImagePageFragment.builder(
                    mHeadCameraAdapter.getPicList(), mHeadCameraAdapter.getPicCurrentItem(position)),
                StackAnimType.LEFT,
                true,
                true);
      }
    }
  }

}
