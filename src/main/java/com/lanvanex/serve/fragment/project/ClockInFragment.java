/*
 * Shows one work order, lets the signed-in user move it between its states (start, pause, resume,
 * complete, and supervisor open or stop), and hosts the process form that belongs to the order.
 * onCreate reads the order id and asks for a location. initData requests the order, and each order
 * that arrives goes through onWorkOrderResponse, which stores it, computes its action status and
 * calls initView. initView redraws the header and the clock button for the status and role, then
 * either builds the child form once or forwards the new order to the existing one. The click
 * handlers call the view model, and a successful clock-in reloads the order, so the same path runs
 * again.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentClockInBinding;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.enums.WorkOrderStatus;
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
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.ProLocationBean;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.viewmodel.ClockInViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 工单执行打卡界面
 */
public class ClockInFragment extends BindMainFragment<FragmentClockInBinding, ClockInViewModel> {

    /**
     * Latest order from the server, null until the first response arrives. Every click handler and
     * initView check it first, and each reload replaces it.
     */
    private WorkOrder workOrder;
    /**
     * Pause reasons offered in the single-choice dialog when an opener pauses. It is created in
     * onCreate, so the dialog gets an empty list if the reasons have not arrived yet.
     */
    private List<CharSequence> appTypeList;
    /**
     * Child process form placed in frame_page. It is created once, on the first full initView, and
     * later orders reach it through onActivityResult calls rather than a rebuild.
     */
    private Fragment sonFragment;

    /**
     * Id from the arguments. It is used for the first load and the record page; later reloads use
     * the id inside the loaded order instead.
     */
    private int workOrderId;
    /**
     * Becomes true once a second or later order arrives, which happens after a successful action
     * reloads it. popBackStackBefore reads it to decide whether to report a result.
     */
    private boolean isRefresh;

    /**
     * Stores the id under the key "int", the same key onCreate reads, so the two must change
     * together. For example, builder(42) leads onCreate to read 42, and a missing key reads as 0.
     */
    public static Bundle builder(int workOrderID) {
        Bundle args = new Bundle();
        args.putInt("int", workOrderID);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        workOrderId = requireArguments().getInt("int", 0);
        appTypeList = new ArrayList<>();
        // Asked for early because both the clock and done clicks refuse to act until MainActivity
        // has a location.
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected void updateTitle() {
        // Sets the title bar; its right-hand text opens the clock-in record page for this order.
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("工单执行")
                .setRightTxt("打卡记录")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();

                        // Uses the id from the arguments, so the record page opens even before the
                        // order has loaded.
                        MainActivity.getInstance().startFragment(ClockInRecordFragment.class,
                                ClockInRecordFragment.builder(workOrderId));
                    }
                })
                .show();
    }

    @Override
    protected FragmentClockInBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentClockInBinding.inflate(inflater, container, false);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();

        // A page that loaded the order only once closes without a result. After any reload, the
        // caller gets RESULT_OK, so it can refresh its own list.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void initView() {
        // Returns when no order has been loaded yet, so a call before the first order response
        // changes nothing.
        if (workOrder == null) {
            return;
        }

        // The hint text depends only on whether the project code contains "WX".
        if (workOrder.projectCode.contains("WX")) {
            viewBinding.txtAvailableHours.setText("打卡2小时内无照片上传或超过4小时，将自动暂停。未开卡，仅供查看。");
        } else {
            viewBinding.txtAvailableHours.setText("打卡时长超过4小时, 将自动暂停。开卡状态方可进行工单操作，" +
                    "否则仅供查看。");
        }
        // True when the user is none of three roles: opener (userId), construction lead
        // (constructionSupervisorID) or a listed supervisor. Unlike getWorkOrderActionStatus, the
        // supervisor list counts here.
        boolean unrelated = !Objects.equals(workOrder.userId, User.getInstance().userID)
                && !Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                && !workOrder.supervisor.contains(User.getInstance().userID);

        viewBinding.txtPrjTaskName.setText(workOrder.projectTaskName);
        viewBinding.txtPrjCode.setText(workOrder.projectCode);
        viewBinding.txtUserName.setText(workOrder.userName);
        viewBinding.txtPrjName.setText(workOrder.projectName);
        viewBinding.txtPrjTeamLeader.setText(workOrder.constructionSupervisor);
        // Shows only the time-of-day part of the last update. The row is visible only in
        // CONSTRUCTION status.
        viewBinding.txtUpdateTime.setText(TimeUtils.formatInterTransformation(
                workOrder.updateTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.HH_MM_SS));
        // Plan begin and end are each reformatted from full date-time and joined with "~".
        viewBinding.txtPlanTime.setText(TimeUtils.formatInterTransformation(workOrder.planBegin,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_MM_DD_HH_MM) + "~" +
                TimeUtils.formatInterTransformation(workOrder.planEnd,
                        TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_MM_DD_HH_MM));
        // Picks the status icon. A status outside these four leaves the icon and the update-time
        // row as they were.
        if (workOrder.status == WorkOrderStatus.INITIALIZE.getCode()) {
            viewBinding.updateTimeLayout.setVisibility(View.GONE);
            viewBinding.imageStatus
                    .setImageDrawable(ContextCompat
                            .getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_work_order_status_initialize));
        } else if (workOrder.status == WorkOrderStatus.SUSPEND.getCode()) {
            viewBinding.updateTimeLayout.setVisibility(View.GONE);
            viewBinding.imageStatus
                    .setImageDrawable(ContextCompat
                            .getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_work_order_status_suspend));
        } else if (workOrder.status == WorkOrderStatus.CONSTRUCTION.getCode()) {
            viewBinding.updateTimeLayout.setVisibility(View.VISIBLE);
            viewBinding.imageStatus
                    .setImageDrawable(ContextCompat
                            .getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_work_order_status_construction));
        } else if (workOrder.status == WorkOrderStatus.COMPLETION.getCode()) {
            viewBinding.updateTimeLayout.setVisibility(View.GONE);
            viewBinding.imageStatus
                    .setImageDrawable(ContextCompat
                            .getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_work_order_status_completion));
        }

        // Unrelated users get a view-only page with no clock and no done controls. Each visibility
        // call runs only when the state actually differs.
        if (unrelated) {
            if (viewBinding.btnDone.getVisibility() != View.GONE) {
                viewBinding.btnDone.setVisibility(View.GONE);
            }
            if (viewBinding.clockInLayout.getVisibility() != View.GONE) {
                viewBinding.clockInLayout.setVisibility(View.GONE);
            }
        } else {
            if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                viewBinding.btnDone.setVisibility(View.VISIBLE);
            }
            if (viewBinding.clockInLayout.getVisibility() != View.VISIBLE) {
                viewBinding.clockInLayout.setVisibility(View.VISIBLE);
            }
            // The notice shows for abnormal 1 or 2. Its text names the construction lead for 1 and
            // the supervisor for any other value.
            viewBinding.txtAbnormal.setVisibility(workOrder.abnormal == 1 || workOrder.abnormal == 2
                    ? View.VISIBLE : View.GONE);
            viewBinding.txtAbnormal.setText(workOrder.abnormal == 1 ? "该工单需要施工负责人开卡" : "该工单需要项目监工开卡");

            // 对应四种状态
            if (workOrder.status == WorkOrderStatus.INITIALIZE.getCode()) {
                // 未开始
                // 当前登录人为指定负责人，且非开卡人，则无法操作
                if (Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                        && !Objects.equals(workOrder.userId, User.getInstance().userID)){
                    viewBinding.clockInLayout
                            .setBackground(ContextCompat.getDrawable(requireContext(),
                                    R.drawable.selector_circle_grey));
                    viewBinding.clockInLayout.setEnabled(false);
                } else {
                    viewBinding.clockInLayout
                            .setBackground(ContextCompat.getDrawable(requireContext(),
                                    R.drawable.selector_circle_orange));
                    viewBinding.clockInLayout.setEnabled(true);
                }
                // An order that has not started has nothing to complete, so done is hidden in
                // every role.
                viewBinding.txtClockIn.setText("开始打卡");

                if (viewBinding.btnDone.getVisibility() != View.GONE) {
                    viewBinding.btnDone.setVisibility(View.GONE);
                }
            } else if (workOrder.status == WorkOrderStatus.SUSPEND.getCode()) {
                // 暂停中
                if ((!Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                        && !workOrder.supervisor.contains(User.getInstance().userID))
                        || Objects.equals(workOrder.userId, User.getInstance().userID)) {
                    // 普通工人或开卡人
                    viewBinding.txtClockIn.setText("继续打卡");
                    // Reached exactly when the user is the opener: the unrelated case is handled
                    // above, so "neither lead nor supervisor" already implies opener.
                    viewBinding.clockInLayout
                            .setBackground(ContextCompat.getDrawable(requireContext(),
                                    R.drawable.selector_circle_orange));

                    if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                        viewBinding.btnDone.setVisibility(View.VISIBLE);
                    }
                    viewBinding.clockInLayout.setEnabled(true);
                } else {
                    // 当前工单处于异常，施工或监工可开卡
                    if (workOrder.abnormal == 1 || workOrder.abnormal == 2) {
                        // Here the user is the lead or a supervisor but not the opener. On an
                        // abnormal order they may open the card.
                        viewBinding.txtClockIn.setText("开卡");
                        viewBinding.clockInLayout
                                .setBackground(ContextCompat.getDrawable(requireContext(),
                                        R.drawable.selector_circle_orange));
                        // 施工负责人且是项目监工则有完成按钮
                        if (Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                                && workOrder.supervisor.contains(User.getInstance().userID)) {
                            if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                                viewBinding.btnDone.setVisibility(View.VISIBLE);
                            }
                        } else if (workOrder.supervisor.contains(User.getInstance().userID)) {
                            // 是项目监工
                            if (viewBinding.btnDone.getVisibility() != View.GONE) {
                                viewBinding.btnDone.setVisibility(View.GONE);
                            }
                        } else {
                            // Left case: the user is the lead but is not in the supervisor list,
                            // so done stays available.
                            if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                                viewBinding.btnDone.setVisibility(View.VISIBLE);
                            }
                        }
                        viewBinding.clockInLayout.setEnabled(true);
                    } else {
                        // 其它的根据开卡人限制开卡、暂停、完成操作
                        viewBinding.txtClockIn.setText("继续打卡");
                        // On a normal suspended order, a lead or supervisor who is not the opener
                        // sees a grey, disabled clock button, yet the done button stays visible.
                        viewBinding.clockInLayout
                                .setBackground(ContextCompat.getDrawable(requireContext(),
                                        R.drawable.selector_circle_grey));
                        if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                            viewBinding.btnDone.setVisibility(View.VISIBLE);
                        }
                        viewBinding.clockInLayout.setEnabled(false);
                    }
                }
            } else if (workOrder.status == WorkOrderStatus.CONSTRUCTION.getCode()) {
                // 状态为施工中
                if ((Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                        || workOrder.supervisor.contains(User.getInstance().userID))
                        && !Objects.equals(workOrder.userId, User.getInstance().userID)) {
                    // 当前打卡状态，若当前登录人为施工负责人、监工角色，且非开卡人
                    viewBinding.txtClockIn.setText("停卡");

                    // 且是【施工负责人】的监工，则有完成按钮
                    if (Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                            && workOrder.supervisor.contains(User.getInstance().userID)) {
                        // For example, a user who is both the lead and a listed supervisor sees
                        // "停卡" together with done.
                        if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                            viewBinding.btnDone.setVisibility(View.VISIBLE);
                        }
                    } else if (workOrder.supervisor.contains(User.getInstance().userID)) {
                        // 是【其它施工】的监工，则无完成按钮
                        if (viewBinding.btnDone.getVisibility() != View.GONE) {
                            viewBinding.btnDone.setVisibility(View.GONE);
                        }
                    } else {
                        // The user is the lead but not a listed supervisor.
                        if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                            viewBinding.btnDone.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // By the same reasoning as the suspended case, this else is reached only by
                    // the opener, who pauses their own work.
                    viewBinding.txtClockIn.setText("暂停打卡");
                    if (viewBinding.btnDone.getVisibility() != View.VISIBLE) {
                        viewBinding.btnDone.setVisibility(View.VISIBLE);
                    }
                }
                // In CONSTRUCTION status the button is red and enabled for every related role;
                // only the label differs.
                viewBinding.clockInLayout
                        .setBackground(ContextCompat.getDrawable(requireContext(),
                                R.drawable.selector_circle_red));
                viewBinding.clockInLayout.setEnabled(true);
            } else if (workOrder.status == WorkOrderStatus.COMPLETION.getCode()) {
                // A closed order (isClose 1) cannot be clocked again.
                if (workOrder.isClose == 1) {
                    // 不能打卡、隐藏完成按钮
                    viewBinding.txtClockIn.setText("已完工");
                    viewBinding.clockInLayout.setEnabled(false);
                } else {
                    // Enabled unless the user is the lead and not the opener. For example, lead A
                    // with opener B is disabled, while lead A who is also the opener is enabled.
                    viewBinding.txtClockIn.setText("继续打卡");
                    viewBinding.clockInLayout
                            .setEnabled(!Objects.equals(workOrder.constructionSupervisorID,
                                    User.getInstance().userID)
                                    || Objects.equals(workOrder.userId,
                                    User.getInstance().userID));
                }

                // Grey in both completion cases, so an enabled resume button still looks inactive.
                // Done is always hidden here.
                viewBinding.clockInLayout
                        .setBackground(ContextCompat.getDrawable(requireContext(),
                                R.drawable.selector_circle_grey));
                if (viewBinding.btnDone.getVisibility() != View.GONE) {
                    viewBinding.btnDone.setVisibility(View.GONE);
                }
            }
        }

        // Once a child form exists, a reload does not rebuild it. The fresh order goes to the
        // child as a result with UPDATE_REQUEST_CODE under the key "entity", and the child must
        // handle that code. The early return also skips the project location request, so the range
        // text is fetched only on the first load.
        if (sonFragment != null) {
            // onActivityResult is called directly on the child; the framework is not involved.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", workOrder);
            intent.putExtras(bundle);
            sonFragment.onActivityResult(IntentConstants.IntentCode.UPDATE_REQUEST_CODE, Activity.RESULT_OK, intent);
            return;
        }

        // Codes "1" to "9" and "11" choose their own form. Any other code, including "10", and an
        // empty pageCode fall back to DefaultProcessFragment. Each form receives the whole order
        // through its builder.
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
                    sonFragment = new  RepairPlan2Fragment();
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
                default:
                    // 默认模板
                    sonFragment = new DefaultProcessFragment();
                    sonFragment.setArguments(DefaultProcessFragment.builder(workOrder));
                    showFragment(sonFragment);
                    break;
            }
        } else {
            sonFragment = new DefaultProcessFragment();
            sonFragment.setArguments(DefaultProcessFragment.builder(workOrder));
            showFragment(sonFragment);
        }

        // With no project id, no location is requested and the range text keeps what the layout
        // shows.
        if (workOrder.projectId == 0) {
            return;
        }
        // The answer is handled in mProjectLocationResponse, which fills the range text.
        viewModel.getProLocation(workOrder.projectId);
    }

    @Override
    protected void initListener() {
        // Observers use this fragment as lifecycle owner, so responses stop arriving once it is
        // destroyed.
        viewModel.mProjectLocationResponse
                .observe(this, this::mProjectLocationResponse);
        viewModel.mAppTypeResponse
                .observe(this, this::onAppTypeResponse);
        viewModel.mClockInResponse
                .observe(this, this::onClockInResponse);
        viewModel.mWorkOrderResponse
                .observe(this, this::onWorkOrderResponse);
        // The clock button does nothing without an order. Without a location it asks for one
        // again, shows a toast and waits for the next tap.
        viewBinding.clockInLayout.setOnClickListener(v -> {
            if (workOrder == null) {
                return;
            }
            if (MainActivity.getInstance().getBDLocation() == null) {
                MainActivity.getInstance().requestLocation();
                toast("未获取到位置");
                return;
            }

            LogsUtils.e(TAG, User.getInstance().userID);
            LogsUtils.e(TAG, workOrder.userId);
            LogsUtils.e(TAG, workOrder.constructionSupervisorID);
            // Opener, lead and listed supervisors may use the clock button; anyone else gets a
            // "无权限" toast.
            if (Objects.equals(workOrder.userId, User.getInstance().userID)
                    || Objects.equals(workOrder.constructionSupervisorID,
                    User.getInstance().userID)
                    || workOrder.supervisor.contains(User.getInstance().userID)) {
                // Starting sends an empty reason and asks for CONSTRUCTION status, along with the
                // current location.
                if (workOrder.status == WorkOrderStatus.INITIALIZE.getCode()) {
                    // 状态为未开始，点击执行下一步操作
                    viewModel.clockIn(workOrder.workOrderId, "", User.getInstance().userID,
                            WorkOrderStatus.CONSTRUCTION.getCode(), MainActivity.getInstance().getBDLocation());
                } else if (workOrder.status == WorkOrderStatus.SUSPEND.getCode()) {
                    // 状态为暂停中
                    if ((Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                            || workOrder.supervisor.contains(User.getInstance().userID))
                            && !Objects.equals(workOrder.userId, User.getInstance().userID)
                            && (workOrder.abnormal == 1 || workOrder.abnormal == 2)) {
                        // 当前为施工负责人、监工角色，非开卡人，且为异常工单
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                                "继续开始该工单？", "确认",
                                materialDialog -> {
                                    // The label names the lead whenever the user is the lead, even
                                    // if they are also a supervisor; otherwise it names the
                                    // supervisor.
                                    viewModel.startWorkOrder(Objects.equals(workOrder.constructionSupervisorID,
                                            User.getInstance().userID) ? "施工负责人开卡" : "项目监工开卡", workOrder.workOrderId, workOrder.projectId);

                                    return null;
                                }, "取消", null);
                        // Return here so the plain clockIn below does not also fire while the
                        // dialog is open.
                        return;
                    }

                    // Resumes to CONSTRUCTION. initView disables the button for a non-opener lead
                    // or supervisor on a normal order, so only the opener normally reaches this
                    // call.
                    viewModel.clockIn(workOrder.workOrderId, "", User.getInstance().userID,
                            WorkOrderStatus.CONSTRUCTION.getCode(), MainActivity.getInstance().getBDLocation());
                } else if (workOrder.status == WorkOrderStatus.CONSTRUCTION.getCode()) {
                    // 状态为施工中，点击暂停
                    // 当前为施工负责人、监工角色，且非开卡人，则停卡
                    if ((Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID)
                            || workOrder.supervisor.contains(User.getInstance().userID))
                            && !Objects.equals(workOrder.userId, User.getInstance().userID)) {
                        // A lead or supervisor who is not the opener stops the card after
                        // confirming, instead of choosing a pause reason.
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                                "确定暂停该工单？", "确认",
                                materialDialog -> {
                                    // Same role-based label rule as for opening the card.
                                    viewModel.stopWorkOrder(Objects.equals(workOrder.constructionSupervisorID,
                                            User.getInstance().userID) ? "施工负责人停卡" : "项目监工停卡", workOrder.workOrderId, workOrder.projectId);

                                    return null;
                                }, "取消", null);

                        return;
                    }
                    // The opener picks a reason, and its text is sent with SUSPEND status. An
                    // empty appTypeList gives no choice to make.
                    MaterialUI.showMaterialSingleChoiceDialog(requireContext(),
                            "请选择暂停原因",
                            appTypeList,
                            (dialog, index, text) -> {
                                viewModel.clockIn(workOrder.workOrderId, text.toString(), User.getInstance().userID,
                                        WorkOrderStatus.SUSPEND.getCode(), MainActivity.getInstance().getBDLocation());
                                return null;
                            });
                } else if (workOrder.status == WorkOrderStatus.COMPLETION.getCode()) {
                    // Completed orders restart to CONSTRUCTION after confirmation. The button is
                    // enabled here only for an open order and a user who is not a non-opener lead.
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                            "重新开始工作", "确认",
                            materialDialog -> {
                                viewModel.clockIn(workOrder.workOrderId, "", User.getInstance().userID,
                                        WorkOrderStatus.CONSTRUCTION.getCode(), MainActivity.getInstance().getBDLocation());
                                return null;
                            }, "取消", null);
                }
            } else {
                toast("无权限");
            }
        });
        // Applies the same null-order and location guards as the clock button.
        viewBinding.btnDone.setOnClickListener(v -> {
            if (workOrder == null) {
                return;
            }
            if (MainActivity.getInstance().getBDLocation() == null) {
                MainActivity.getInstance().requestLocation();
                toast("未获取到位置");
                return;
            }

            // Only the opener or the lead may complete; a user who is only a supervisor gets
            // "无权限".
            if (Objects.equals(workOrder.userId, User.getInstance().userID)
                    || Objects.equals(workOrder.constructionSupervisorID,
                    User.getInstance().userID)) {

                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                        "确认完工吗?", "确认",
                        materialDialog -> {
                            // A lead who is not the opener ends the order directly. The opener,
                            // even one who is also the lead, completes through clockIn with a null
                            // reason and COMPLETION status.
                            if (Objects.equals(workOrder.constructionSupervisorID,
                                    User.getInstance().userID)
                                    && !Objects.equals(workOrder.userId, User.getInstance().userID)) {
                                // 施工负责人且非开卡人直接完成
                                viewModel.endWorkOrder(workOrder.workOrderId);
                            } else {
                                viewModel.clockIn(workOrder.workOrderId, null, User.getInstance().userID, WorkOrderStatus.COMPLETION.getCode(),
                                        MainActivity.getInstance().getBDLocation());
                            }

                            return null;
                        }, "取消", null);
            } else {
                toast("无权限");
            }

        });
        // Opens project details with the project id, code and lead id.
        viewBinding.txtPrjName.setOnClickListener(view -> {
            // The project details page is opened with REFRESH_REQUEST_CODE.
            MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class,
                    ProjectDetailsManagerFragment.builder(workOrder.projectId,
                            workOrder.projectCode, workOrder.constructionSupervisorID, ""), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
    }

    @Override
    protected void initData() {
        viewModel.initTypes();

        // The order arriving from this request triggers the first full initView through
        // onWorkOrderResponse.
        viewModel.getWorkOrder(workOrderId);
    }

    /**
     * 暂停原因加载
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }

        // Each AppType adds its valueName, in the order the server returned them.
        for (int i = 0; i < response.response.size(); i ++) {
            appTypeList.add(response.response.get(i).valueName);
        }
    }

    /**
     * 打卡操作结果类型
     */
    private void onClockInResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // 200 reloads the order, which redraws the page and sets isRefresh. 20006 asks whether to
        // pause the running order and run this one; confirming resends with COERCIVE_CONSTRUCTION.
        // Any other code shows the server message.
        switch (response.code) {
            case 200:
                viewModel.getWorkOrder(workOrder.workOrderId);

                break;
            case 20006:
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                        "已有工单正在进行", "是否暂停进行中的工单，执行当前工单?", "确认",
                        materialDialog -> {
                            viewModel.clockIn(workOrder.workOrderId, "", User.getInstance().userID,
                                    WorkOrderStatus.COERCIVE_CONSTRUCTION.getCode(), MainActivity.getInstance().getBDLocation());
                            return null;
                        }, "取消", null);
                break;
            default:
                toast(response.msg);
                break;
        }
    }

    /**
     * 工单详情
     */
    private void onWorkOrderResponse(HttpResponse<WorkOrder> response) {
        if (response == null) {
            return;
        }

        // The first load leaves isRefresh false; a reload after a successful clock-in sets it to
        // true.
        if (workOrder != null) {
            isRefresh = true;
        }
        workOrder = response.response;
        // The action status is set before initView, so the child form receives an order that
        // already carries it, whether through its builder or the forwarded intent.
        workOrder.actionStatus = getWorkOrderActionStatus();

        initView();
    }

    /**
     * 展示表单
     * @param fragment 表单界面
     */
    private void showFragment(Fragment fragment) {
        // Skips the transaction when the fragment is not attached, because the child fragment
        // manager needs an attached fragment.
        if (!isAdded()) {
            return;
        }
        // commitAllowingStateLoss lets the form be added even after state is saved, at the price
        // of that addition not being restored.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.frame_page, fragment)
                .show(fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the child form, which decides
        // what to handle.
        if (sonFragment != null) {
            sonFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * @return 工单限制
     */
    private WorkOrderActionStatus getWorkOrderActionStatus() {
        // Checks run in a fixed order, and the first match wins: project status "3" or "6", or a
        // completed process, gives PROJECT_STATUS_PROHIBIT; a user who is neither opener nor lead
        // gives UNRELATED_PERSON; a status other than CONSTRUCTION gives
        // WORK_ORDER_STATUS_PROHIBIT; anything else is OPERABLE.
        Objects.requireNonNull(workOrder);
        if (Objects.equals("3", workOrder.projectStatus)
                || Objects.equals("6", workOrder.projectStatus)
                || workOrder.processStatus == ProjectPlanningStatus.COMPLETION.getCode()) {
            return WorkOrderActionStatus.PROJECT_STATUS_PROHIBIT;
        }
        // Supervisors are not counted here. For example, a user who is only a supervisor on a
        // CONSTRUCTION order gets UNRELATED_PERSON, although initView shows them the clock button.
        if (!Objects.equals(workOrder.userId, User.getInstance().userID)
                && !Objects.equals(workOrder.constructionSupervisorID,
                User.getInstance().userID)) {
            return WorkOrderActionStatus.UNRELATED_PERSON;
        }
        if (workOrder.status != WorkOrderStatus.CONSTRUCTION.getCode()) {
            return WorkOrderActionStatus.WORK_ORDER_STATUS_PROHIBIT;
        }

        return WorkOrderActionStatus.OPERABLE;
    }

    /**
     * 项目地址
     */
    private void mProjectLocationResponse(HttpResponse<ProLocationBean> response) {
        // A missing location shows a hint to set the range in project details. Otherwise the text
        // is the GPS position followed by the range in metres, and a null position gives empty
        // text.
        if (response.response == null) {
            viewBinding.txtFanwei.setText("请到项目详情设置施工范围");
        } else {
            viewBinding.txtFanwei.setText(response.response.gpsPosition == null ? "" :
                response.response.gpsPosition + "(" + response.response.range + "m)");
        }
    }
}
