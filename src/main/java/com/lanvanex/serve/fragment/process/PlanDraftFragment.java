/*
 * Shows the schemes planned for a work order's project, lets the user open, add, reorder and
 * import them, and records a free-text work description. onCreate reads the work order from the
 * arguments and builds the adapter. initView sets what can be edited from the order's
 * actionStatus. initListener connects the view model's LiveData and the click handlers. initData
 * then asks for the project's BOM parts and schemes by projectId. The details screen and the
 * template picker report back through onActivityResult, which reloads the list or imports a
 * template. It may also replace the work order itself and redo the editability toggling.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.adapter.PlanDraftAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPlanDraftBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.CheckParts;
import com.lanvanex.serve.model.SchemeFormwork;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.model.request.SchemeSeq;
import com.lanvanex.serve.utils.SimpleItemTouchHelperCallback;
import com.lanvanex.serve.viewmodel.PlanDraftViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 方案草案
 */
public class PlanDraftFragment extends BindMainFragment<FragmentPlanDraftBinding, PlanDraftViewModel> {

    /**
     * Built in onCreate, before any view exists, so initView and initListener can both use it. The
     * order of its list is the order sent by updateSchemeSeqNo.
     */
    private PlanDraftAdapter adapter;
    /**
     * Stays null until onGetBomByProInfoIdResponse runs, and is passed as it stands to every
     * details screen opened from here.
     */
    private List<CheckParts> checkPartsList;
    /**
     * Read from the arguments in onCreate and replaced on an UPDATE_REQUEST_CODE result. Every
     * later projectId or actionStatus read uses whichever instance is current.
     */
    private WorkOrder workOrder;

    /**
     * Stores the order under "entity", the same key onCreate reads back.
     */
    public static Bundle builder(WorkOrder workOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", workOrder);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without a bundle such as the one
        // builder makes.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        adapter = new PlanDraftAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected FragmentPlanDraftBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlanDraftBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Only an OPERABLE order can be edited. Otherwise the description is locked, the submit bar
        // is hidden and the add button is hidden. The same toggling is repeated for
        // UPDATE_REQUEST_CODE in onActivityResult, so both places must stay in step.
        if (this.workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            viewBinding.etxtCheckDesc.setEnabled(false);
            viewBinding.etxtCheckDesc.setHint("无");
            if (viewBinding.submitLayout.getVisibility() != View.GONE)
                viewBinding.submitLayout.setVisibility(View.GONE);
        } else {
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);
            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE)
                viewBinding.submitLayout.setVisibility(View.VISIBLE);
        }
        if (this.workOrder.actionStatus != WorkOrderActionStatus.OPERABLE)
            viewBinding.floatingActionButton.hide();
        else
            viewBinding.floatingActionButton.show();
        /*初始设置左右滑*/
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        // The callback wraps the adapter, so touch gestures on rows are handed to the adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetBomByProInfoIdResponse.observe(this, (this::onGetBomByProInfoIdResponse));
        viewModel.mGetSchemeByProInfoIdResponse.observe(this, this::onGetSchemeByProInfoIdResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);
        viewModel.mImportSchemeFormworkResponse.observe(this, this::onImportSchemeFormworkResponse);
        // Sends whatever text is in the field at click time, which starts as workOrder.workRecord
        // from initData.
        viewBinding.btnSubmit.setOnClickListener(view -> viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString()));
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // An id of -1 opens the details screen for the tapped row. Any other id is taken as an
            // order change, and the whole current list is sent.
            if (id == -1L) {
                MainActivity.getInstance().startFragment(PlanDraftDetailsFragment.class, PlanDraftDetailsFragment.builder(workOrder, checkPartsList, adapter.getItem(position)), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                return;
            }
            List<AczoilingScheme> list = adapter.getList();
            List<SchemeSeq> idList = new ArrayList<>();
            // Each index becomes the sequence number. For a list [A, B, C] this sends (A.schemeId,
            // 0), (B.schemeId, 1), (C.schemeId, 2).
            for (int i = 0; i < list.size(); i++)
                idList.add(new SchemeSeq(list.get(i).schemeId, i));
            viewModel.updateSchemeSeqNo(idList);
        });
        viewBinding.floatingActionButton.setOnClickListener(view -> {
            // With no scheme argument, the details screen opens for a new scheme. Its result also
            // comes back as REFRESH_REQUEST_CODE.
            MainActivity.getInstance().startFragment(PlanDraftDetailsFragment.class, PlanDraftDetailsFragment.builder(workOrder, checkPartsList), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
        /*导入*/
        viewBinding.txtImportScheme.setOnClickListener(view -> {
            // PROHIBIT is checked first so it gets its own message. Every other non-OPERABLE
            // status falls through to the generic one below.
            if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                toast("请先开卡，再执行此次操作！");
                return;
            }
            if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
                toast("无权限");
                return;
            }
            // The chosen template comes back as ENTITY_REQUEST_CODE in onActivityResult.
            MainActivity.getInstance().startFragment(SchemeFormworkFragment.class, null, IntentConstants.IntentCode.ENTITY_REQUEST_CODE);
        });
    }

    @Override
    protected void initData() {
        // Both calls only start the requests. The results arrive through the observers registered
        // in initListener.
        this.viewModel.getBomByProInfoId(workOrder.projectId);
        this.viewModel.getSchemeByProInfoId(workOrder.projectId);
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    /*保存*/
    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> response) {
        // A null response is ignored here and in the other handlers, so no success toast is shown.
        if (response == null) return;
        toast("提交成功");
    }

    private void onGetBomByProInfoIdResponse(HttpResponse<List<CheckParts>> response) {
        if (response == null) return;
        // Kept only to pass to the details screen. Nothing on this screen displays it.
        this.checkPartsList = response.response;
    }

    private void onGetSchemeByProInfoIdResponse(HttpResponse<List<AczoilingScheme>> response) {
        if (response == null) return;
        // Replaces the adapter's whole list, so a reload after import or edit drops any local
        // reordering.
        this.adapter.setList(response.response);
    }

    private void onImportSchemeFormworkResponse(HttpResponse<String> response) {
        if (response == null) return;
        // A successful import reloads the schemes, so the imported ones appear in the list.
        this.viewModel.getSchemeByProInfoId(this.workOrder.projectId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the startFragment calls: REFRESH_REQUEST_CODE is the details screen
        // and ENTITY_REQUEST_CODE is the template picker.
        if (requestCode == IntentConstants.IntentCode.ENTITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picker must put a SchemeFormwork under "entity". Its id and the current
            // projectId go to the import call.
            SchemeFormwork entity = (SchemeFormwork) Objects.requireNonNull(data).getExtras().getSerializable("entity");
            viewModel.importSchemeFormwork(entity.id, workOrder.projectId);
        }
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The returned order replaces the field, so later reloads and permission checks use
            // the new actionStatus.
            this.workOrder = (WorkOrder) Objects.requireNonNull(data).getExtras().getSerializable("entity");
            if (Objects.requireNonNull(this.workOrder).actionStatus != WorkOrderActionStatus.OPERABLE) {
                viewBinding.floatingActionButton.hide();
                viewBinding.etxtCheckDesc.setEnabled(false);
                viewBinding.etxtCheckDesc.setHint("无");
                if (viewBinding.submitLayout.getVisibility() != View.GONE)
                    viewBinding.submitLayout.setVisibility(View.GONE);
            } else {
                viewBinding.floatingActionButton.show();
                viewBinding.etxtCheckDesc.setHint("描述工作情况");
                viewBinding.etxtCheckDesc.setEnabled(true);
                if (viewBinding.submitLayout.getVisibility() != View.VISIBLE)
                    viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the details screen returns RESULT_OK, for both an edited and a newly added
        // scheme.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            viewModel.getSchemeByProInfoId(this.workOrder.projectId);
    }

}
