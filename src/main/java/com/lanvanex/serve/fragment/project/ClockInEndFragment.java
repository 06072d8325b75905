/*
 * Runs one work order: it shows the order's header fields and embeds a child step screen picked by
 * the order's pageCode. onCreate reads the id, initData requests the order, and
 * onWorkOrderResponse stores it, forces its action status, marks the page as changed and reruns
 * initView to fill the header and replace the child in frame_page. A clock-in answer triggers the
 * same reload. On back, a loaded order makes the page return RESULT_OK. Activity results are
 * passed on to the current child.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentClockInEndBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.process.AssembleFragment;
import com.lanvanex.serve.fragment.process.BeforeWorkFragment;
import com.lanvanex.serve.fragment.process.CustomProcessFragment;
import com.lanvanex.serve.fragment.process.DefaultProcessFragment;
import com.lanvanex.serve.fragment.process.DisassemblyCheckFragment;
import com.lanvanex.serve.fragment.process.PlanDraftFragment;
import com.lanvanex.serve.fragment.process.PlanExecutFragment;
import com.lanvanex.serve.fragment.process.ProductInspectionFragment;
import com.lanvanex.serve.fragment.process.QualityCheckFragment;
import com.lanvanex.serve.fragment.process.RepairCheckFragment;
import com.lanvanex.serve.fragment.process.RepairPlan2Fragment;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.viewmodel.ClockInViewModel;
import com.lib.http.common.HttpResponse;

public class ClockInEndFragment extends BindMainFragment<FragmentClockInEndBinding, ClockInViewModel> {

    /**
     * Builds the arguments onCreate expects: the id goes under the key "int".
     */
    public static Bundle builder(int workOrderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("int", workOrderId);
        return bundle;
    }

    /**
     * Read from arguments; 0 if the key is absent.
     */
    private int workOrderId;
    /**
     * Set on the first loaded order and never cleared, so going back returns RESULT_OK to the
     * caller.
     */
    private boolean isRefresh;
    /**
     * Null until the first work-order answer; replaced by each reload.
     */
    private WorkOrder workOrder;
    /**
     * The child currently in frame_page; it receives forwarded activity results.
     */
    private Fragment sonFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so this page must
        // be opened with builder's bundle.
        workOrderId = requireArguments().getInt("int", 0);
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("工单执行")
                .setRightTxt("打卡记录")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // workOrder stays null until the first work-order response arrives, so
                        // this tap uses the id the page was opened with.
                        MainActivity.getInstance().startFragment(ClockInRecordFragment.class, ClockInRecordFragment.builder(workOrderId));
                    }
                })
                .show();
    }

    @Override
    protected FragmentClockInEndBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentClockInEndBinding.inflate(inflater, container, false);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Nothing is returned to the caller if no order ever loaded.
        if (isRefresh) {
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void initView() {
        // Returns while no order is loaded; onWorkOrderResponse calls initView again once one
        // arrives.
        if (workOrder == null)
            return;
        viewBinding.txtPrjTaskName.setText(workOrder.projectTaskName);
        viewBinding.txtUserName.setText(workOrder.userName);
        viewBinding.txtPrjName.setText(workOrder.projectName);
        viewBinding.txtPrjCode.setText(workOrder.projectCode);
        viewBinding.txtPrjTeamLeader.setText(workOrder.constructionSupervisor);
        viewBinding.txtUpdateTime.setText(workOrder.confirmTime);
        // pageCode "1" to "9" and "11" each map to their own step screen. Any other value, such as
        // "10" or "12", goes to the default case, and an empty or null code goes to the else
        // branch. Each child gets the whole order through its builder.
        if (StringUtils.isNotEmpty(workOrder.pageCode)) {
            switch (workOrder.pageCode) {
                case "1":
                    sonFragment = new BeforeWorkFragment();
                    sonFragment.setArguments(BeforeWorkFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "2":
                    sonFragment = new DisassemblyCheckFragment();
                    sonFragment.setArguments(DisassemblyCheckFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "3":
                    sonFragment = new RepairPlan2Fragment();
                    sonFragment.setArguments(RepairPlan2Fragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "4":
                    sonFragment = new PlanDraftFragment();
                    sonFragment.setArguments(PlanDraftFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "5":
                    sonFragment = new RepairCheckFragment();
                    sonFragment.setArguments(RepairCheckFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "6":
                    sonFragment = new AssembleFragment();
                    sonFragment.setArguments(AssembleFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "7":
                    sonFragment = new ProductInspectionFragment();
                    sonFragment.setArguments(ProductInspectionFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "8":
                    sonFragment = new PlanExecutFragment();
                    sonFragment.setArguments(PlanExecutFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "9":
                    sonFragment = new QualityCheckFragment();
                    sonFragment.setArguments(QualityCheckFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                case "11":
                    sonFragment = new CustomProcessFragment();
                    sonFragment.setArguments(CustomProcessFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
                // Unlisted codes, for example "10", fall back to the default step screen.
                default:
                    sonFragment = new DefaultProcessFragment();
                    sonFragment.setArguments(DefaultProcessFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
            }
        } else {
            // Same fallback as the default case, for an order with no pageCode.
            sonFragment = new DefaultProcessFragment();
            sonFragment.setArguments(DefaultProcessFragment.builder(workOrder));
            showFragment(sonFragment);
        }
    }

    @Override
    protected void initListener() {
        viewModel.mClockInResponse.observe(this, this::onClockInResponse);
        viewModel.mWorkOrderResponse.observe(this, this::onWorkOrderResponse);
        // Both taps read workOrder when they happen, so they open the details of the order stored
        // by the latest answer.
        viewBinding.txtPrjTaskName.setOnClickListener(view -> MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(workOrder.projectId, workOrder.projectCode, workOrder.constructionSupervisorID, " ")));
        viewBinding.txtPrjName.setOnClickListener(view -> MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(workOrder.projectId, workOrder.projectCode, workOrder.constructionSupervisorID, "")));
    }

    @Override
    protected void initData() {
        viewModel.initTypes();
        viewModel.getWorkOrder(workOrderId);
    }

    private void onClockInResponse(HttpResponse<String> response) {
        if (response == null)
            return;
        //打卡成功 刷新工单数据
        viewModel.getWorkOrder(workOrder.workOrderId);
    }

    private void onWorkOrderResponse(HttpResponse<WorkOrder> response) {
        if (response == null)
            return;
        // Any non-null answer counts as a change to report on back.
        isRefresh = true;
        // The order comes from the answer's response field.
        workOrder = response.response;
        // The status is overwritten on every load, before initView hands the order to the child,
        // so each child sees this status and not the server's.
        workOrder.actionStatus = WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT;
        // Rerunning initView rebuilds the child, so the previous child and its state are replaced
        // by a new one built from the new order.
        initView();
    }

    private void showFragment(Fragment fragment) {
        // A response can arrive after the fragment has been detached, and a transaction then would
        // fail. commitAllowingStateLoss also lets the replace go through after state is saved, though
        // it is then lost on restore.
        if (!isAdded())
            return;
        // replace removes whatever was in frame_page, so only one step screen is shown at a time.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frame_page, fragment)
                .show(fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the current child, whatever its requestCode; nothing happens if no
        // child has been built yet.
        if (sonFragment != null)
            sonFragment.onActivityResult(requestCode, resultCode, data);
    }

}
