/*
 * Lists a project's processes and, for the team leader, lets them add, edit, delete, complete,
 * resume or open the plan receipt for a process. It uses a view model shared through
 * isViewModelShareData: initData asks for the cover picture and the process list, and three
 * LiveData observers react to the details, the list and the refresh results. Team-leader status
 * comes from the current user's id compared with prjTeamLeader, first from the arguments and later
 * from the view model once details arrive. This drives both the adapter's buttons and the add
 * button. Screens opened with REFRESH_REQUEST_CODE reload the list on return through
 * getProjectProcessList, which also notifies an optional outside refresh listener.
 */
package com.lanvanex.serve.fragment.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.PrjWorkingAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentProjectWorkingBinding;
import com.lanvanex.serve.enums.PrjStatusEnum;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.enums.ProjectReportStatus;
import com.lanvanex.serve.model.PrjProcess;
import com.lanvanex.serve.model.Process;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.model.ProjectReportInfo;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * Shows a project's process list and lets the team leader add, edit, delete, complete or resume
 * processes; every screen opened from here uses REFRESH_REQUEST_CODE.
 */
public class PrjWorkingFragment extends BindMainFragment<FragmentProjectWorkingBinding, ProjectDetailsViewModel> {

    /**
     * prjType, serviceOwner and prjName are copied from the details response and passed to the add
     * and detail screens. They keep their defaults until that response arrives.
     */
    private int prjType;
    private String serviceOwner;
    private String prjName;
    private String prjTeamLeader;
    private PrjWorkingAdapter adapter;
    /**
     * Outside callback set by the host. It is called each time getProjectProcessList reloads, but
     * not on a swipe refresh.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Remaining schedulable hours from the last process list. While it is unset, the add button
     * does nothing.
     */
    private Float surplusTime;

    @Override
    protected boolean isViewModelShareData() {
        return true;
    }

    @Override
    protected void updateTitle() {

    }

    /**
     * Lets a host run its own refresh along with this list's reload. Passing null turns that off.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public static Bundle builder() {
        return new Bundle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to "" when the argument is missing. onProjectDetailsResponse later replaces it
        // with the view model's value.
        prjTeamLeader = requireArguments().getString("prjTeamLeader", "");
        adapter = new PrjWorkingAdapter(requireContext());
        // Set here so the adapter knows leader status before details load. It is set again when
        // details arrive.
        adapter.setPrjTeamLeader(Objects.equals(prjTeamLeader, User.getInstance().userID));
    }

    @Override
    protected void initData() {
        viewModel.getCoverPic();
        viewModel.getProjectProcessList();
    }

    @Override
    protected FragmentProjectWorkingBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectWorkingBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        //获得项目详情
        viewModel.mProjectDetailsResponse.observe(this, this::onProjectDetailsResponse);
        // 获得工序列表
        viewModel.mProjectProcessListResponse.observe(this, this::onProjectProcessListResponse);
        //刷新工序进度
        viewModel.mRefreshProjectProcessResponse.observe(this, this::onRefreshProjectProcessResponse);
        //刷新方法
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getProjectProcessList());
        viewBinding.floatingActionButton.setOnClickListener(view -> {
            // Adding a process needs the remaining-hours figure from the process list, so taps
            // before that list loads are ignored.
            if (StringUtils.isBlank(surplusTime)) {
                return;
            }
            MainActivity.getInstance().startFragment(AddPrjPlanFragment.class,
                    AddPrjPlanFragment.builder(viewModel.prjInfoId, prjName, prjType, serviceOwner),
                    IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Process item = adapter.getItem(position);
            // The adapter's id selects the action: 0 opens the row, 1 edits, 2 deletes, completes
            // or resumes, and 3 opens the plan receipt. Other values do nothing.
            switch ((int) id) {
                case 0:
                    // Anyone who is not the leader always gets the read-only details screen,
                    // whatever the process status.
                    if (!Objects.equals(prjTeamLeader, User.getInstance().userID)) {
                        MainActivity.getInstance().startFragment(ProcessPlanDetailsFragment.class,
                                ProcessPlanDetailsFragment.builder(item,
                                        Objects.equals(prjTeamLeader, User.getInstance().userID),
                                        prjType, serviceOwner),
                                IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                        return;
                    }
                    // For the leader, processes still in UNABSORBED or INITIALIZE open in the edit
                    // form. All other statuses open the details screen.
                    if (item.status == ProjectPlanningStatus.UNABSORBED.getCode() ||
                            item.status == ProjectPlanningStatus.INITIALIZE.getCode()) {
                        MainActivity.getInstance().startFragment(AddPrjPlanFragment.class,
                                AddPrjPlanFragment.builder(viewModel.prjInfoId, prjName,
                                        item.projectTaskId, prjType, serviceOwner),
                                IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    } else {
                        MainActivity.getInstance().startFragment(ProcessPlanDetailsFragment.class,
                                ProcessPlanDetailsFragment.builder(item,
                                        Objects.equals(prjTeamLeader, User.getInstance().userID),
                                        prjType, serviceOwner),
                                IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    }
                    break;
                case 1:
                    // 编辑工序
                    MainActivity.getInstance().startFragment(AddPrjPlanFragment.class, AddPrjPlanFragment.builder(viewModel.prjInfoId, prjName, item.projectTaskId, prjType, serviceOwner), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    break;
                case 2:
                    // 删除、完工或继续施工工序
                    if (item.status == ProjectPlanningStatus.UNABSORBED.getCode()
                            || item.status == ProjectPlanningStatus.INITIALIZE.getCode()) {
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                                "提示", "确认删除吗?", "确认", dialog -> {
                                    viewModel.deleteProjectProcess(item.projectInfoId, item.projectTaskId);
                                    return null;
                                }, "取消", null);
                    } else if (item.status == ProjectPlanningStatus.COMPLETION.getCode()) {
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                                "提示", "继续施工?", "确认", dialog -> {
                                    viewModel.continueConstructionProcess(item.projectInfoId, item.projectTaskId);
                                    return null;
                                }, "取消", null);
                    } else {
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                                "提示", "确认完工?", "确认", dialog -> {
                                    viewModel.completionProcess("", item.projectTaskId);
                                    return null;
                                }, "取消", null);
                    }
                    break;
                case 3:
                    // 方案接收
                    viewModel.getProjectPackageReportInfo(item.projectInfoId, new DefaultObserver<HttpResponse<ProjectReportInfo>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<ProjectReportInfo> response) {
                            super.onChanged(response);

                            if (response == null) {
                                return;
                            }
                            // Any response code other than 200 is dropped without a message, so
                            // the user sees nothing.
                            if (response.code != 200) {
                                return;
                            }
                            // 方案未制定完成
                            if (ProjectReportStatus.NOT_GENERATE.getCode() == response.response.status) {
                                toast("方案暂未制定完成");
                            } else {
                                // The scheme screen opens without REFRESH_REQUEST_CODE, so returning
                                // from it does not trigger the refresh in onActivityResult.
                                MainActivity.getInstance().startFragment(SchemeReceiptFragment.class, SchemeReceiptFragment.builder(item.projectInfoId));
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list reloads each time the fragment becomes visible again, for example when a hidden
        // tab is shown.
        if (!hidden) {
            viewModel.getProjectProcessList();
        }
    }


    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen opened from this list uses REFRESH_REQUEST_CODE. Returning from any of them shows the
        // spinner and reloads the list.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE) {
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            // This goes through the private helper, so the outside listener is also refreshed.
            getProjectProcessList();
        }
    }

    private void onProjectDetailsResponse(HttpResponse<ProjectDetails> response) {
        // The method returns early when there is no response or no body, leaving the earlier
        // fields and button state unchanged.
        if (response == null || response.response == null) {
            return;
        }

        serviceOwner = response.response.serviceOwner;
        // prjType arrives as a string and is parsed to an int here.
        prjType = Integer.parseInt(response.response.prjType);
        prjName = response.response.prjName;

        // The view model's leader id replaces the argument value, and the adapter is updated again
        // to match.
        prjTeamLeader = viewModel.prjTeamLeader;
        adapter.setPrjTeamLeader(Objects.equals(prjTeamLeader, User.getInstance().userID));

        //判断是不是组长  组长就显示加号  待施工 施工中 挂起中 才有权限
        if (Objects.equals(prjTeamLeader, User.getInstance().userID)) {
            if (
                Objects.equals(viewModel.prjStatus, "" + PrjStatusEnum.TO_BE_CONSTRUCTED.getCode()) ||
                Objects.equals(viewModel.prjStatus, "" + PrjStatusEnum.BE_UNDER_CONSTRUCTION.getCode()) ||
                Objects.equals(viewModel.prjStatus, "" + PrjStatusEnum.SUSPEND.getCode()) ||
                Objects.equals(viewModel.prjStatus, "" + PrjStatusEnum.SUSPENSION.getCode())
            ){
                viewBinding.floatingActionButton.show();
            }else {
                viewBinding.floatingActionButton.hide();
            }
        } else {
            viewBinding.floatingActionButton.hide();
        }
    }

    private void onProjectProcessListResponse(HttpResponse<PrjProcess> response) {
        if (response == null) {
            return;
        }
        // Stored for the add-button check. Later responses overwrite it.
        surplusTime = response.response.surplustime;
        // Builds the hours summary from the response. For example, stdHours 40, hplantime 25 and
        // surplustime 15 give "核准可用:40h，已安排:25h，剩余可安排:15h".
        viewBinding.txtAvailableHours.setText("核准可用:" + response.response.stdHours + "h，已安排:" + response.response.hplantime + "h，剩余可安排:" + response.response.surplustime + "h");
        adapter.setList(response.response.processInformation);
    }

    /**
     * The delete, resume and complete actions report here. Any non-null result shows the spinner
     * and reloads the list.
     */
    private void onRefreshProjectProcessResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // 刷新列表
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        getProjectProcessList();
    }

    /**
     * The outside listener runs before the view model reload, so a host refresh starts with every
     * reload made through this method.
     */
    private void getProjectProcessList() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
        viewModel.getProjectProcessList();
    }
}
