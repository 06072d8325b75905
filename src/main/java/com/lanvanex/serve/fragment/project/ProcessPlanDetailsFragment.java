/*
 * Shows one process task of a project and lets the user complete it, restart it, or add a plan
 * entry for it. onCreate reads the Process passed in through builder's Bundle into mProcess.
 * setInitView draws every field from mProcess and runs again whenever the view model delivers
 * fresh details. Completing, restarting, or coming back with RESULT_OK from a child screen sets
 * isRefresh and reloads details for the same projectInfoId and projectTaskId. popBackStackBefore
 * then passes RESULT_OK on to this screen's caller. For processCode "4" at or past
 * COMPLETION_CONFIRMED, the project package report status is also fetched and shown.
 */
package com.lanvanex.serve.fragment.project;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.WorkOrderHoursAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentProcessPlanDetailsBinding;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.enums.ProjectReportStatus;
import com.lanvanex.serve.enums.WorkOrderStatus;
import com.lanvanex.serve.model.Personnel;
import com.lanvanex.serve.model.Process;
import com.lanvanex.serve.model.ProcessScheme;
import com.lanvanex.serve.model.ProjectReportInfo;
import com.lanvanex.serve.viewmodel.ProcessPlanDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class ProcessPlanDetailsFragment extends BindMainFragment<FragmentProcessPlanDetailsBinding, ProcessPlanDetailsViewModel> {

    private Process mProcess; //工序模型
    private boolean isPrjTeamLeader; //是否项目负责人
    private int prjType; //项目类型
    private String serviceOwner;//服务商

    /**
     * Stores the arguments under the keys "process", "boolean", "type" and "company". onCreate
     * reads them back with the same keys, so a key changed here must also change there.
     */
    public static Bundle builder(Process process, boolean isPrjTeamLeader, int prjType, String serviceOwner) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("process", process);
        bundle.putBoolean("boolean", isPrjTeamLeader);
        bundle.putInt("type", prjType);
        bundle.putString("company", serviceOwner);
        return bundle;
    }

    /**
     * Set to true by a completion or restart answer, or by a child screen's RESULT_OK. It is never
     * set back to false, so after the first change, leaving this screen always reports RESULT_OK.
     */
    private boolean isRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without a Bundle. When a key is
        // absent, prjType falls back to 1 and serviceOwner to an empty string.
        mProcess = (Process) requireArguments().getSerializable("process");
        isPrjTeamLeader = requireArguments().getBoolean("boolean", false);
        prjType = requireArguments().getInt("type", 1);
        serviceOwner = requireArguments().getString("company", "");
        // Built here rather than in initView, so the adapter already exists when initView attaches
        // it and initListener sets its click listener.
        adapter = new WorkOrderHoursAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("任务详情")
                .show();
    }


    @Override
    protected FragmentProcessPlanDetailsBinding initViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentProcessPlanDetailsBinding.inflate(inflater, container, false);
    }

    private WorkOrderHoursAdapter adapter;

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        // The action bar is shown only to the project team leader. setInitView can still hide it
        // afterwards when projectStatus is "6".
        if (isPrjTeamLeader) {
            viewBinding.linearLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.linearLayout.setVisibility(View.GONE);
        }
        // The first draw uses the Process from the arguments; later refreshes call this again with
        // server data.
        setInitView();

    }


    @Override
    protected void initListener() {
        // The position of the clicked row selects that row's workOrderId, which is passed to the
        // clock-in screen.
        adapter.setOnItemClickListener((adapter, view, position, id) -> {
            // Status "3" (paused), status "6" (aborted) or a completed task opens
            // ClockInEndFragment; anything else opens ClockInFragment. Every child screen uses
            // REFRESH_REQUEST_CODE, which onActivityResult checks.
            if (Objects.equals(mProcess.projectStatus, "3")
                    || (Objects.equals(mProcess.projectStatus, "6"))
                    || mProcess.status == ProjectPlanningStatus.COMPLETION.getCode()) {
                MainActivity.getInstance().startFragment(ClockInEndFragment.class,
                        ClockInEndFragment.builder(this.adapter.getItem(position).workOrderId), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            } else {
                MainActivity.getInstance().startFragment(ClockInFragment.class,
                        ClockInFragment.builder(this.adapter.getItem(position).workOrderId), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            }
        });
        //完结
        viewModel.mCompletionProcessResponse.observe(this, this::onContinueConstructionProcessResponse);

        viewModel.mContinueConstructionProcessResponse.observe(this, this::onContinueConstructionProcessResponse);
        viewModel.mGetProcessPlanDetailsResponse.observe(this, this::onGetProcessPlanDetailsResponse);
        viewModel.mGetProjectPackageReportInfoResponse.observe(this, this::onGetProjectPackageReportInfoResponse);
        //保存
        viewBinding.btnSave.setOnClickListener(v -> {
            // btnSave toggles by status. A task not yet in COMPLETION is completed, and one in
            // COMPLETION is restarted. Completion is refused while any listed row's work order is
            // not COMPLETION; for example, one finished row and one open row give the toast and
            // send no request.
            if (mProcess.status != ProjectPlanningStatus.COMPLETION.getCode()) {
                if (isWorkOrderUnCompleted()) {
                    toast("有未完成的工单，不允许关闭!");
                } else {
                    viewModel.completionProcess("", mProcess.projectTaskId);
                }
            } else {
                viewModel.continueConstructionProcess(mProcess.projectInfoId, mProcess.projectTaskId);
            }
        });
        //项目进度
        viewBinding.btnSubmit.setOnClickListener(v -> {
            // Opens the plan entry screen with the project and task ids plus the prjType and
            // serviceOwner from the arguments. When it returns RESULT_OK, onActivityResult reloads
            // the details.
            MainActivity.getInstance().startFragment(AddPrjPlanFragment.class,
                    AddPrjPlanFragment.builder(mProcess.projectInfoId,
                            mProcess.projectInfoName, mProcess.projectTaskId, prjType, serviceOwner), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
    }

    @Override
    protected void initData() {
        //项目组装请求
        if (Objects.equals(mProcess.processCode, "4")
                && mProcess.status >= ProjectPlanningStatus.COMPLETION_CONFIRMED.getCode())
            viewModel.getProjectPackageReportInfo(mProcess.projectInfoId);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Lets the previous screen know it should reload, but only if something changed while this
        // screen was open.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    //-------------------------------------------------------------------------------------网络请求回调

    //完结回调
    private void onContinueConstructionProcessResponse(HttpResponse<String> response) {
        // A null response leaves isRefresh and the screen unchanged.
        if (response == null) {
            return;
        }
        isRefresh = true;
        // The reload uses the ids of the current mProcess, which stay the same task across
        // refreshes.
        viewModel.getProcessPlanDetails(mProcess.projectInfoId, mProcess.projectTaskId);
    }

    //详情回调
    private void onGetProcessPlanDetailsResponse(HttpResponse<ProcessScheme> response) {
        if (response == null) {
            return;
        }
        // Replaces mProcess as a whole, so later clicks, the btnSave toggle and the report check
        // all use the server's state.
        mProcess = response.response.requstProjectProcessInformation;
        setInitView();
    }

    //项目组装报告信息回调
    private void onGetProjectPackageReportInfoResponse(HttpResponse<ProjectReportInfo> response) {
        if (response == null) {
            return;
        }
        // When the report is missing, schemeLayout keeps its current visibility, so it stays as it
        // was and is not hidden again.
        if (response.response == null) {
            return;
        }
        viewBinding.txtScheme.setText(ProjectReportStatus.getName(response.response.status));
        // A listener is attached only once a report exists. It is cleared in the other branch
        // because an earlier response may have attached one.
        if (response.response.status != ProjectReportStatus.NOT_GENERATE.getCode()) {
            viewBinding.txtScheme.setOnClickListener(v -> {
                MainActivity.getInstance().startFragment(SchemeReceiptFragment.class,
                        SchemeReceiptFragment.builder(mProcess.projectInfoId), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            });
        } else {
            viewBinding.txtScheme.setOnClickListener(null);
        }

        if (viewBinding.schemeLayout.getVisibility() != View.VISIBLE) {
            viewBinding.schemeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from screens started with REFRESH_REQUEST_CODE that return RESULT_OK
        // trigger a reload. The report check repeats the rule used in initData.
        if (IntentConstants.IntentCode.REFRESH_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            isRefresh = true;
            viewModel.getProcessPlanDetails(mProcess.projectInfoId, mProcess.projectTaskId);
            //项目组装请求
            if (Objects.equals(mProcess.processCode, "4")
                    && mProcess.status >= ProjectPlanningStatus.COMPLETION_CONFIRMED.getCode())
                viewModel.getProjectPackageReportInfo(mProcess.projectInfoId);
        }
    }


    //-------------------------------------------------------------------------------------辅助
    @SuppressLint("SetTextI18n")
    private void setInitView() {
        // projectStatus is compared as a string, so "3" matches but the number 3 would not.
        if (Objects.equals(mProcess.projectStatus, "3")) {
            //暂停
            viewBinding.btnSave.setVisibility(View.GONE);
        } else if (Objects.equals(mProcess.projectStatus, "6")) {
            //中止
            viewBinding.linearLayout.setVisibility(View.GONE);
        }
        // Adding a plan entry is offered for every status except COMPLETION.
        if (mProcess.status == ProjectPlanningStatus.COMPLETION.getCode()) {
            viewBinding.btnSubmit.setVisibility(View.GONE);
        } else {
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        }
        viewBinding.txtProcessName.setText(mProcess.processName);
        viewBinding.txtPrjName.setText(mProcess.projectInfoName);

        viewBinding.txtPrjTeamLeader.setText(mProcess.constructionSupervisor);
        if (Objects.equals(mProcess.projectStatus, "3")) {
            //暂停
            viewBinding.txtStatus.setText("项目暂停");
            viewBinding.txtStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        } else if (Objects.equals(mProcess.projectStatus, "6")) {
            //中止
            viewBinding.txtStatus.setText("项目中止");
            viewBinding.txtStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        } else {
            viewBinding.txtStatus.setText(ProjectPlanningStatus.getName(mProcess.status));
        }
        viewBinding.txtPlanStartTime.setText(TimeUtils.formatInterTransformation(mProcess.planBegin, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM));
        viewBinding.txtPlanEndTime.setText(TimeUtils.formatInterTransformation(mProcess.planEnd, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM));
        //实际
        if (StringUtils.isNotEmpty(mProcess.actualBegin)) {
            viewBinding.actualLayout.setVisibility(View.VISIBLE);
            viewBinding.txtActualStartTime.setText(TimeUtils.formatInterTransformation(mProcess.actualBegin, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM));
            viewBinding.txtActualEndTime.setText(TimeUtils.formatInterTransformation(mProcess.actualEnd, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM));
        } else {
            viewBinding.actualLayout.setVisibility(View.GONE);
        }
        viewBinding.txtPlanWorkTimesHours.setText(mProcess.planWorkTimesHours + " h");
        viewBinding.txtActTimes.setText(mProcess.actTimes + " h");
        // Turns the actual hours red when they exceed the plan; for example, 10 h against 8 h
        // planned.
        if (mProcess.actTimes > mProcess.planWorkTimesHours) {
            viewBinding.txtActTimes.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        }
        // A productTemplateId of 0 means the task has no template, so the template row is hidden.
        if (mProcess.productTemplateId != 0) {
            viewBinding.txtFormWork.setText(mProcess.productTemplateName);
            if (viewBinding.formWorkLayout.getVisibility() != View.VISIBLE) {
                viewBinding.formWorkLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBinding.formWorkLayout.getVisibility() != View.GONE) {
                viewBinding.formWorkLayout.setVisibility(View.GONE);
            }
        }
        // The personnel list feeds both the work order rows and isWorkOrderUnCompleted.
        adapter.setList(mProcess.personnel);
        if (mProcess.status != ProjectPlanningStatus.COMPLETION.getCode()) {
            viewBinding.btnSave.setText("完结任务");
        } else {
            viewBinding.btnSave.setText("重启任务");
        }
        // The label chosen above is shown only at COMPLETION_CONFIRMED or COMPLETION. At any other
        // status there is nothing to complete or restart, so btnSave is hidden.
        if (mProcess.status == ProjectPlanningStatus.COMPLETION_CONFIRMED.getCode()
                || mProcess.status == ProjectPlanningStatus.COMPLETION.getCode()) {
            viewBinding.btnSave.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnSave.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否有未完成的工单
     * true：有未完成的工单
     */
    private boolean isWorkOrderUnCompleted() {
        // Returns true at the first row that is not COMPLETION. An empty list returns false, so a
        // task with no personnel can be completed.
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getList().get(i).workOrderStatus != WorkOrderStatus.COMPLETION.getCode()) {
                return true;
            }
        }
        return false;
    }

}
