/*
 * Shows the construction schemes for a work order's project and lets the user write and submit a
 * work record for that order. onCreate reads the WorkOrder from the "entity" argument. initView
 * unlocks the description field and submit bar only when actionStatus is OPERABLE. initData asks
 * the view model for the scheme list by projectId and fills in the saved workRecord, and the view
 * model's LiveData results flow back into the adapter or a toast. Tapping a scheme opens
 * PlanExecutDetailsFragment, and a result from another page can replace the work order or reload
 * the list.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.adapter.PlanExecutAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPlanExecutBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.viewmodel.PlanExecutViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

/**
 * 施工方案
 */
public class PlanExecutFragment extends BindMainFragment<FragmentPlanExecutBinding, PlanExecutViewModel> {
    /**
     * Stores the order under "entity", the key onCreate reads back, so WorkOrder has to be
     * Serializable.
     */
    public static Bundle builder(WorkOrder workOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", workOrder);
        return bundle;
    }

    /**
     * Created in onCreate so that it exists before initView attaches it and before initListener
     * sets its click listener.
     */
    private PlanExecutAdapter adapter;
    //工单
    private WorkOrder workOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化数据
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        // Glide.with(this) ties the adapter's image loading to this fragment's lifecycle.
        adapter = new PlanExecutAdapter(Glide.with(this));
    }

    @Override
    protected FragmentPlanExecutBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlanExecutBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {
    }

    @Override
    protected void initView() {
        //是否允许操作
        if (workOrder.actionStatus == WorkOrderActionStatus.OPERABLE) {
            viewBinding.etxtCheckDesc.setHint("描述工作情况");
            viewBinding.etxtCheckDesc.setEnabled(true);
            //显示 提交按钮
            if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                viewBinding.submitLayout.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.etxtCheckDesc.setHint("无");
            viewBinding.etxtCheckDesc.setEnabled(false);
            //隐藏 提交按钮
            if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                viewBinding.submitLayout.setVisibility(View.GONE);
            }
        }
        //初始化recyclerView
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Both observers use this fragment as lifecycle owner, so LiveData stops delivering once
        // the fragment is destroyed.
        viewModel.mGetSchemeByProInfoIdResponse.observe(this, this::onGetSchemeByProInfoIdResponse);
        viewModel.mSaveWorkOrderRecordsResponse.observe(this, this::onSaveWorkOrderRecordsResponse);

        // Sends the field's current text with the order id; the reply arrives through
        // mSaveWorkOrderRecordsResponse.
        viewBinding.btnSubmit.setOnClickListener(v ->
                viewModel.saveWorkOrderRecords(workOrder.workOrderId, viewBinding.etxtCheckDesc.getText().toString()));
        // Every tap opens the scheme details with REFRESH_REQUEST_CODE, so a RESULT_OK from that
        // page reloads the list in onActivityResult.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            if (workOrder.actionStatus == WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT) {
                MainActivity.getInstance().startFragment(PlanExecutDetailsFragment.class,
                        PlanExecutDetailsFragment.builder(workOrder, adapter.getItem(position)), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            } else {
                MainActivity.getInstance().startFragment(PlanExecutDetailsFragment.class,
                        PlanExecutDetailsFragment.builder(workOrder, adapter.getItem(position)), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void initData() {
        // The list arrives in onGetSchemeByProInfoIdResponse through the observer registered in
        // initListener.
        viewModel.getSchemeByProInfoId(workOrder.projectId);
        // Pre-fills the field with the record already saved on the work order.
        viewBinding.etxtCheckDesc.setText(workOrder.workRecord);
    }

    private void onSaveWorkOrderRecordsResponse(HttpResponse<String> response) {
        // Only a null response is ignored; response.code is not read, so any non-null reply shows
        // the success toast.
        if (response == null) return;
        toast("提交成功");
    }

    private void onGetSchemeByProInfoIdResponse(HttpResponse<List<AczoilingScheme>> response) {
        // Replaces the adapter's whole list with the payload rather than appending to it.
        if (response == null) return;
        //赋值数据
        adapter.setList(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An UPDATE_REQUEST_CODE result carries a replacement WorkOrder under "entity".
        // requireNonNull throws if the intent, its extras or the entity is missing. The same
        // OPERABLE rules as initView are then applied again.
        if (requestCode == IntentConstants.IntentCode.UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            workOrder = (WorkOrder) Objects.requireNonNull(bundle).getSerializable("entity");
            //是否允许操作
            if (Objects.requireNonNull(workOrder).actionStatus == WorkOrderActionStatus.OPERABLE) {
                viewBinding.etxtCheckDesc.setHint("描述工作情况");
                viewBinding.etxtCheckDesc.setEnabled(true);

                //显示 提交按钮
                if (viewBinding.submitLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.submitLayout.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.etxtCheckDesc.setHint("无");
                viewBinding.etxtCheckDesc.setEnabled(false);
                //隐藏 提交按钮
                if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                    viewBinding.submitLayout.setVisibility(View.GONE);
                }
            }
        }
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Uses workOrder after any UPDATE_REQUEST_CODE replacement above.
            viewModel.getSchemeByProInfoId(workOrder.projectId);
        }
    }
}
