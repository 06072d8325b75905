/*
 * Runs the pre-work checklist screen for one work order, which holds a list of items and a work
 * description. onCreate reads the WorkOrder that builder stores under "entity". initView makes the
 * description and submit area editable only for OPERABLE orders, and initData asks the view model
 * for the project's items, which onGetBeforeWorkItemResponse shows. Tapping an item opens
 * PrepareRecordFragment with REFRESH_REQUEST_CODE, and an OK result from it reloads the list. An
 * UPDATE_REQUEST_CODE result swaps in a new order and reapplies the editable or read-only state.
 */
package com.lanvanex.serve.fragment.process;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.BeforeWorkAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentBeforeWorkBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.model.BeforeWorkItem;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.viewmodel.BeforeWorkViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class BeforeWorkFragment extends BindMainFragment<FragmentBeforeWorkBinding, BeforeWorkViewModel> {

    /**
     * Replaced by an UPDATE_REQUEST_CODE result, so later reloads use the new order's projectId.
     */
    private WorkOrder workOrder;
    /**
     * Created in onCreate so that it exists before initView attaches it and initListener sets its
     * click listener.
     */
    private BeforeWorkAdapter adapter;

    /**
     * The "entity" key must match the key read in onCreate and in onActivityResult.
     */
    public static Bundle builder(WorkOrder workOrder) {
        Bundle args = new Bundle();
        args.putSerializable("entity", workOrder);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no bundle was supplied, and initView needs a non-null
        // workOrder.
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        adapter = new BeforeWorkAdapter();
    }

    @Override
    protected FragmentBeforeWorkBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBeforeWorkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {
    }

    @Override
    protected void initView() {
        // Every non-OPERABLE status, PROHIBIT included, gets the read-only description and a
        // hidden submit area.
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            viewBinding.etxtCheckDesc.setEnabled(false);
            viewBinding.etxtCheckDesc.setHint("无");
            if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                viewBinding.submitLayout.setVisibility(View.GONE);
            }
        } else {
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);
            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }
        }
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetBeforeWorkItemResponse.observe(this, this::onGetBeforeWorkItemResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);
        viewBinding.btnSubmit.setOnClickListener(view -> {
            // Sends the current text without checking it for emptiness.
            viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString());
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Both branches open PrepareRecordFragment with the same arguments and
            // REFRESH_REQUEST_CODE. The PROHIBIT status does not change the destination.
            if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                MainActivity.getInstance().startFragment(PrepareRecordFragment.class, PrepareRecordFragment.builder(adapter.getItem(position), workOrder), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                return;
            }

            MainActivity.getInstance().startFragment(PrepareRecordFragment.class, PrepareRecordFragment.builder(adapter.getItem(position), workOrder), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
    }

    @Override
    protected void initData() {
        viewModel.getBeforeWorkItemList(workOrder.projectId);
        // The description comes from the order's workRecord, while the items come from the server
        // by projectId.
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> response) {
        if (response == null) return;
        // Any non-null reply shows the success toast, whatever its code.
        toast("提交成功");
    }

    private void onGetBeforeWorkItemResponse(HttpResponse<List<BeforeWorkItem>> response) {
        if (response == null) return;
        // Only a non-blank list reveals the section and replaces the adapter data. A blank reply
        // leaves both the section's visibility and the current items unchanged.
        if (StringUtils.isNotBlank(response.response)) {
            viewBinding.processCheckLayout.setVisibility(View.VISIBLE);
            adapter.setList(response.response);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == RESULT_OK) {
            // An UPDATE_REQUEST_CODE result replaces workOrder with the copy from the result. A
            // missing intent, extras bundle or "entity" throws instead of keeping the old order.
            workOrder = (WorkOrder) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            if (Objects.requireNonNull(workOrder).actionStatus != WorkOrderActionStatus.OPERABLE) {
                viewBinding.etxtCheckDesc.setEnabled(false);
                viewBinding.etxtCheckDesc.setHint("无");
                if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                    viewBinding.submitLayout.setVisibility(View.GONE);
                }
            } else {
                viewBinding.etxtCheckDesc.setHint("描述工作情况");
                viewBinding.etxtCheckDesc.setEnabled(true);
                if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.submitLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // A REFRESH_REQUEST_CODE result from PrepareRecordFragment reloads the item list for the
        // current project.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == RESULT_OK) {
            // Uses the projectId of the order held now, which may already have been replaced by an
            // UPDATE_REQUEST_CODE result.
            viewModel.getBeforeWorkItemList(workOrder.projectId);
        }
    }
}
