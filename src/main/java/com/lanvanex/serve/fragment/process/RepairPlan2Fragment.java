/*
 * Shows the repair plan items of one work order and lets the user save a written work record for
 * it. The work order arrives in the arguments, and every later step reads its projectId,
 * workOrderId and actionStatus, so onCreate must have set it before the view, listener and data
 * steps run. The list comes from viewModel.getSolutionParts and is pushed into the adapter by an
 * observer. Tapping an item opens a parts or program page with REFRESH_REQUEST_CODE, and a
 * successful return reloads the list. An UPDATE_REQUEST_CODE result replaces the work order and
 * reapplies the editable or read-only state.
 */
package com.lanvanex.serve.fragment.process;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.RepairPlan2Adapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentRepairPlan2Binding;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.viewmodel.RepairPlanViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class RepairPlan2Fragment extends BindMainFragment<FragmentRepairPlan2Binding, RepairPlanViewModel> {

	/**
	 * Puts the work order under "entity", the key onCreate reads back, so the fragment's arguments
	 * should be built here.
	 */
	public static Bundle builder(WorkOrder item) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("entity", item);
		return bundle;
	}

	private RepairPlan2Adapter adapter;
	private WorkOrder workOrder;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requireArguments throws IllegalStateException when no arguments were set. A bundle
		// without "entity" leaves workOrder null, and initView then fails on it.
		workOrder = (WorkOrder) requireArguments().getSerializable("entity");
		adapter = new RepairPlan2Adapter();
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected FragmentRepairPlan2Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
		return FragmentRepairPlan2Binding.inflate(inflater, container, false);
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void updateTitle() {
	}

	@Override
	protected void initView() {
		// Any status other than OPERABLE makes the page read-only: the description is disabled
		// with the hint "无" and the submit area is hidden. onActivityResult repeats these steps,
		// so both places must change together.
		if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
			viewBinding.etxtCheckDesc.setEnabled(false);
			viewBinding.etxtCheckDesc.setHint("无");
			if(viewBinding.submitLayout.getVisibility() != View.GONE)
				viewBinding.submitLayout.setVisibility(View.GONE);
		} else {
			viewBinding.etxtCheckDesc.setHint("描述工作情况");
			viewBinding.etxtCheckDesc.setEnabled(true);
			if(viewBinding.submitLayout.getVisibility() != View.VISIBLE)
				viewBinding.submitLayout.setVisibility(View.VISIBLE);
		}
		viewBinding.recyclerView.setAdapter(adapter);
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	protected void initListener() {
		// Both observers use the fragment as lifecycle owner, so responses are delivered only
		// while it is active.
		viewModel.mGetSolutionPartsResponse.observe(this, this::onGetSolutionPartsResponse);
		viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);
		viewBinding.btnSubmit.setOnClickListener(v -> {
			// Sends the current description text with the work order id. The outcome arrives
			// through mSaveWorkOrderRecordsResponse.
			viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString());
		});
		adapter.setOnItemClickListener((parent, view, position, id) -> {
			RepairPlan item = this.adapter.getItem(position);
			// piecesInfos may be empty. An item whose first piece has maintType INITIALIZE
			// is refused with a toast and opens nothing.
			if (!item.piecesInfos.isEmpty() && item.piecesInfos.get(0).maintType == PartCheckType.INITIALIZE.getCode()) {
				toast("部件尚未检查");
				return;
			}
			if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
				if (item.type == 1) {
					// Type 1 items open the parts plan for the item's testItemId. The last
					// argument is true when the order is not OPERABLE, so the next page opens
					// read-only.
					MainActivity.getInstance().startFragment(PartsPlanFragment.class, PartsPlanFragment.builder(
						workOrder.projectId,
						workOrder.projectName,
						item.testItemId,
						item.itemName,
						workOrder.actionStatus != WorkOrderActionStatus.OPERABLE), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
				} else {
					// Other types need at least one piece, because Program2Fragment is opened with
					// the first piece. An empty list opens nothing.
					if (this.adapter.getItem(position).piecesInfos.size() <= 0) {
						return;
					}
					MainActivity.getInstance().startFragment(Program2Fragment.class, Program2Fragment.builder(workOrder.projectId, workOrder.projectName, this.adapter.getItem(position).piecesInfos.get(0),
						workOrder.actionStatus != WorkOrderActionStatus.OPERABLE), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
				}
			} else {
				if (item.type == 1) {
					MainActivity.getInstance().startFragment(PartsPlanFragment.class, PartsPlanFragment.builder(
						workOrder.projectId,
						workOrder.projectName,
						item.testItemId,
						item.itemName,
						workOrder.actionStatus != WorkOrderActionStatus.OPERABLE), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
				} else {
					if (this.adapter.getItem(position).piecesInfos.size() <= 0) {
						return;
					}
					MainActivity.getInstance().startFragment(Program2Fragment.class, Program2Fragment.builder(workOrder.projectId, workOrder.projectName, this.adapter.getItem(position).piecesInfos.get(0),
						workOrder.actionStatus != WorkOrderActionStatus.OPERABLE), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
				}
			}

		});
	}

	@Override
	protected void initData() {
		// Loads the list and restores the saved work record into the description box.
		viewModel.getSolutionParts(workOrder.projectId);
		viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
	}

	private void onSaveWorkOrderRecordsResponse(HttpResponse<String> resp) {
		if (resp == null) {
			return;
		}
		// Any non-null response is reported as success. Its content is not inspected.
		toast("提交成功");
	}

	private void onGetSolutionPartsResponse(HttpResponse<List<RepairPlan>> resp) {
		if (resp == null) {
			return;
		}
		// Replaces the adapter's whole list with the response payload.
		adapter.setList(resp.response);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The new work order is read the same way as in onCreate, under "entity".
		if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// UPDATE_REQUEST_CODE returns an updated work order under "entity". A missing
				// intent, extras or entity throws NullPointerException here.
				workOrder = (WorkOrder) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
				Objects.requireNonNull(workOrder);
				if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
					viewBinding.etxtCheckDesc.setEnabled(false);
					viewBinding.etxtCheckDesc.setHint("无");
					if(viewBinding.submitLayout.getVisibility() != View.GONE)
						viewBinding.submitLayout.setVisibility(View.GONE);
				} else {
					viewBinding.etxtCheckDesc.setHint("描述工作情况");
					viewBinding.etxtCheckDesc.setEnabled(true);
					if(viewBinding.submitLayout.getVisibility() != View.VISIBLE)
						viewBinding.submitLayout.setVisibility(View.VISIBLE);
				}
			}
		}
		if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// REFRESH_REQUEST_CODE is the request code used when opening the parts or program
				// page. A successful return reloads the list for the current project.
				viewModel.getSolutionParts(workOrder.projectId);
			}
		}
	}
}
