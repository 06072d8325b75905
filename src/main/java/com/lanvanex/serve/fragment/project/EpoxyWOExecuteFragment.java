/*
 * Drives the execution screen of one epoxy work order. It reads the plan and work IDs from its
 * arguments and asks the view model for work order details, step names and two lists of pause
 * reasons, then reacts to each LiveData response. The first details response sets ownership and
 * header fields and chains a second details request. That second response decodes status codes
 * into PGStatus, WOStatus and currentStep and repaints the step buttons through updateStepColor.
 * Each action response, and each RESULT_OK from pages opened with request code 818 or 827, calls
 * getWorkOrderDetails1 again so the buttons follow the server state.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentEpoxyExecuteBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyStepName;
import com.lanvanex.serve.model.EpoxyWODetails0;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.EpoxyClockInViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 环氧工单执行
 */

public class EpoxyWOExecuteFragment extends BindMainFragment<FragmentEpoxyExecuteBinding, EpoxyClockInViewModel> {

    /**
     * Copied into the view model in initData and passed to every child page this screen opens.
     */
    public int PlanId; //维修项目施工单id
    public int PlanWorkId; //工单id
    /**
     * Filled from facilityName by the first details response and passed to the technique pages; it
     * stays empty until that response arrives.
     */
    String EpoxyWOEQ = "";//维修设备
    /**
     * Holds the label decoded from the numeric status in mWorkOrderDetailsResponse1; all later
     * branching compares against these labels, so renaming a label in that switch changes which
     * buttons are enabled.
     */
    String PGStatus = "";//工单状态
    /**
     * Label decoded from workStatus; a code outside the switch leaves the previous label in place.
     */
    String WOStatus = "";//工人作业状态
    /**
     * Step code reported by the server, or empty when none is sent; updateStepColor uses it to
     * decide which step button is active.
     */
    String currentStep = "";//当前执行中步骤编码
    String currentStepName = "";//当前执行中步骤名称
    String epPrjCode;  //维修项目编码
    int epPrjId;//维修项目ID
    String nowClickStepCode;//当前点击的步骤编码
    public String epoxyType;//环氧类型
    public int prjId;//项目Id
    List<EpoxyStepName> stepNames;//步骤名称
    /**
     * Each reason list arrives with a parallel list of its valueName strings, which is what the
     * choice dialogs show.
     */
    List<AppType> woPauseReasons;
    List<CharSequence> woPauseReasonNames;
    List<AppType> pgPauseReasons;
    List<CharSequence> pgPauseReasonNames;
    /**
     * When true, updateStepColor greys out B101, B301, B501 and B701 and hides the work order
     * pause/continue button, ahead of every other condition.
     */
    Boolean isStop = false;//工单是否暂停
    public String planCode;//施工单编码
    public String from;
    /**
     * Raw status code from the second details response, with null stored as an empty string.
     */
    String status; //工单状态
    //是否有操作权限
    private boolean isOwner;
    private final String tips = "仅相关人员可操作";

    /**
     * The keys written here must match those read in onCreate; a missing key reads back as 0 or an
     * empty string there.
     */
    public static Bundle builder(int prjId, int PlanId, int PlanWorkId, String from, String epoxyType) {
        Bundle args = new Bundle();
        args.putInt("prjId", prjId);
        args.putInt("PlanId", PlanId);
        args.putInt("PlanWorkId", PlanWorkId);
        args.putString("from", from);
        args.putString("epoxyType", epoxyType);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without a bundle, so it must be
        // opened with builder's output.
        from = requireArguments().getString("from", "");
        prjId = requireArguments().getInt("prjId", 0);
        PlanId = requireArguments().getInt("PlanId", 0);
        PlanWorkId = requireArguments().getInt("PlanWorkId", 0);
        epoxyType = requireArguments().getString("epoxyType", "");
        // Location is requested at creation, before any click handler reads getBDLocation or
        // getMarkLocation to post an operation.
        MainActivity.getInstance().requestLocation();//请求获取当前位置
    }

    @Override
    protected void updateTitle() {
        // The right-hand text opens the clock-in record list for the same plan and work IDs.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("环氧工单执行").setRightTxt("打卡记录").setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                // 记录
                MainActivity.getInstance().startFragment(EpoxyWOClockRecordFragment.class,
                        EpoxyWOClockRecordFragment.builder(PlanId, PlanWorkId));
            }

            @Override
            public boolean onBtnLeftClick() {
                // Both the left button and the back path report RESULT_OK to the page that opened
                // this one before the default handling runs.
                setResult(Activity.RESULT_OK);
                return super.onBtnLeftClick();
            }

            @Override
            public boolean onBackClick() {
                setResult(Activity.RESULT_OK);
                return super.onBackClick();
            }
        }).show();
    }

    @Override
    protected FragmentEpoxyExecuteBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEpoxyExecuteBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The view model builds its requests from these IDs, so they are set before any request
        // below is issued.
        viewModel.PlanId = PlanId;
        viewModel.PlanWorkId = PlanWorkId;
        // These lists must exist before the reason responses arrive, because those responses
        // append to woPauseReasonNames and pgPauseReasonNames.
        woPauseReasons = new ArrayList<>();
        woPauseReasonNames = new ArrayList<>();
        pgPauseReasons = new ArrayList<>();
        pgPauseReasonNames = new ArrayList<>();
        // These four requests go out together and their responses can arrive in any order; the
        // second details request is not sent here but only after the first details response.
        viewModel.getWorkOrderDetails();
        //获取环氧B系列步骤名称
        viewModel.getEpoxyStepName();
        //暂停工单原因
        viewModel.getEpoxyStopWOReason();
        //暂停派工单原因
        viewModel.getEpoxyStopPGDReason();
    }

    @Override
    protected void initListener() {
        // Each response LiveData is bound to one handler below; the action responses all end by
        // refetching details through mWorkOrderDetailsResponse1.
        viewModel.mWorkOrderDetailsResponse.observe(this, this::mWorkOrderDetailsResponse);
        viewModel.mEpoxyPWOPauseReasonResponse.observe(this, this::mEpoxyPWOPauseReasonResponse);
        viewModel.mEpoxyWOPGPauseResponse.observe(this, this::mEpoxyWOPGPauseResponse);
        viewModel.mEpoxyWOPGContinueResponse.observe(this, this::mEpoxyWOPGContinueResponse);
        viewModel.mWorkOrderDetailsResponse1.observe(this, this::mWorkOrderDetailsResponse1);
        viewModel.mAddEpoxyStepOperationResponse.observe(this, this::mAddEpoxyStepOperationResponse);
        viewModel.mEpoxyStepNameResponse.observe(this, this::mEpoxyStepNameResponse);
        viewModel.mEpoxyWOPauseReasonResponse.observe(this, this::mEpoxyWOPauseReasonResponse); //工单暂停原因
        viewModel.mEpoxyWOContinueNResponse.observe(this, this::mEpoxyWOContinueNResponse);//工单继续
        viewModel.mEpoxyWOFinishResponse.observe(this, this::mEpoxyWOFinishResponse);//工单完工
        viewModel.mEpoxyWOPauseNResponse.observe(this, this::mEpoxyWOPauseNResponse);//工单暂停
        viewModel.mEpoxyWOUndoFinishResponse.observe(this, this::mEpoxyWOUndoFinishResponse);//撤销工单完工
        //工单执行
        viewBinding.tvB101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every guarded button returns here after the toast when the current user does not
                // own the work order.
                if (!isOwner) {
                    toast(tips);
                    return;
                }
                // Request code 818 makes onActivityResult refetch the details once the page
                // returns RESULT_OK; the button's current text is passed as the step name.
                MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment8.class,
                        EpoxyTechniqueInfoFragment8.builder(prjId, "B101", PlanId, PlanWorkId, false, EpoxyWOEQ, epPrjCode, epoxyType,
                                viewBinding.tvB101.getText().toString()), 818);
            }
        });
        viewBinding.tvB101R.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOwner) {
                    toast(tips);
                    return;
                }
                // Opens the same page for B101 with the flag set to true and no step name; no
                // request code is given, so returning from it does not trigger a refetch here.
                MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment8.class,
                        EpoxyTechniqueInfoFragment8.builder(prjId, "B101", PlanId, PlanWorkId, true, EpoxyWOEQ, epPrjCode, epoxyType,
                                ""));
            }
        });

        // B201 is recorded directly, with no page in between; the result reaches
        // mAddEpoxyStepOperationResponse, which refetches the details.
        viewBinding.tvB201.setOnClickListener(v -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            nowClickStepCode = "B201";
            viewModel.addEpoxyStepOperation(MainActivity.getInstance().getMarkLocation(), MainActivity.getInstance().getBDLocation(),
                    nowClickStepCode, viewBinding.tvB201.getText().toString());
        });
        viewBinding.tvB301.setOnClickListener(v -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            nowClickStepCode = "B301";
            viewModel.addEpoxyStepOperation(MainActivity.getInstance().getMarkLocation(), MainActivity.getInstance().getBDLocation(),
                    nowClickStepCode, viewBinding.tvB301.getText().toString());
        });
        viewBinding.tvB401.setOnClickListener(v -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            // B401 opens its page with the flag true only when PGStatus is "施工中"; every other
            // state passes false.
            Log.i(TAG, "onClick: " + PGStatus);
            nowClickStepCode = "B401";
            if (PGStatus.equals("施工中")) {
                MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment.class,
                        EpoxyTechniqueInfoFragment.builder(prjId, "B401", PlanId, PlanWorkId, true, EpoxyWOEQ, epPrjCode, epoxyType
                                , planCode), 827);
            } else {
                MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment.class,
                        EpoxyTechniqueInfoFragment.builder(prjId, "B401", PlanId, PlanWorkId, false, EpoxyWOEQ, epPrjCode, epoxyType
                                , planCode), 827);
            }
        });
        // Opens the technique page with step code B601 and the flag true; request code 827
        // refreshes the screen on RESULT_OK.
        viewBinding.tvB701.setOnClickListener(v -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            nowClickStepCode = "B601";
            MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment.class,
                    EpoxyTechniqueInfoFragment.builder(prjId, "B601", PlanId, PlanWorkId, true, EpoxyWOEQ, epPrjCode, epoxyType
                            , planCode), 827);
        });

        // View entry for B601: the same page with the flag false and request code 827.
        viewBinding.tvB601R.setOnClickListener(v -> {
            nowClickStepCode = "B701";
            //查看
            MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment.class,
                    EpoxyTechniqueInfoFragment.builder(prjId, "B601", PlanId, PlanWorkId, false, EpoxyWOEQ, epPrjCode, epoxyType
                            , planCode), 827);
        });
        viewBinding.tvB501.setOnClickListener(v -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            nowClickStepCode = "B501";
            viewModel.addEpoxyStepOperation(MainActivity.getInstance().getMarkLocation(), MainActivity.getInstance().getBDLocation(),
                    nowClickStepCode, viewBinding.tvB501.getText().toString());
        });
        // Undo sends the current step code and name; the button is only visible while PGStatus is
        // "浇筑完成", as set in mWorkOrderDetailsResponse1.
        viewBinding.undoTvB501.setOnClickListener(v -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            viewModel.EpWOUndoFinish(MainActivity.getInstance().getBDLocation(), currentStep, currentStepName);
        });
        viewBinding.tvB801.setOnClickListener(v -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            nowClickStepCode = "B801";
            viewModel.addEpoxyStepOperation(MainActivity.getInstance().getMarkLocation(), MainActivity.getInstance().getBDLocation(),
                    nowClickStepCode, viewBinding.tvB801.getText().toString());
        });

        //暂停与继续按钮被点击
        viewBinding.tvWOPauseContinueOp.setOnClickListener(view -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            // The button's text carries the state: updateStepColor sets it to "暂停" or "继续", and
            // any other text makes a tap do nothing.
            if (viewBinding.tvWOPauseContinueOp.getText().toString().equals("暂停")) {
                // If the reason names have not arrived or the server returned none, the tap does
                // nothing and no dialog appears.
                if (woPauseReasonNames != null && woPauseReasonNames.size() > 0) {
                    MaterialUI.showMaterialListChoiceDialog(getContext(), "请选择", woPauseReasonNames, (dialog, which, text) -> {
                        //点击暂停
                        viewModel.EpWOPause(MainActivity.getInstance().getBDLocation(), text.toString());
                        return null;
                    });
                }
            } else if (viewBinding.tvWOPauseContinueOp.getText().toString().equals("继续")) {
                //点击继续
                viewModel.EpWOContinue(MainActivity.getInstance().getBDLocation());
            }
        });
        //工单完工按钮被点击_
        viewBinding.tvWOFinish.setOnClickListener(view -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            // The finish button is only visible while PGStatus is "施工中" and WOStatus is not "完工".
            viewModel.EpWOFinish(MainActivity.getInstance().getBDLocation());
        });
        //暂停与继续按钮被点击
        viewBinding.tvPGOPauseContinueOp.setOnClickListener(view -> {
            if (!isOwner) {
                toast(tips);
                return;
            }
            // The text is set by mWorkOrderDetailsResponse1: "工单继续" while the plan is paused
            // (status 6), otherwise "工单暂停".
            if (viewBinding.tvPGOPauseContinueOp.getText().toString().equals("工单暂停")) {
                if (pgPauseReasonNames != null && pgPauseReasonNames.size() > 0) {
                    MaterialUI.showMaterialListChoiceDialog(getContext(), "请选择", pgPauseReasonNames, (dialog, which, text) -> {
                        //点击暂停
                        viewModel.EpWOPGPause(MainActivity.getInstance().getBDLocation(), currentStep, currentStepName, text.toString());
                        return null;
                    });
                }
            } else if (viewBinding.tvPGOPauseContinueOp.getText().toString().equals("工单继续")) {
                //点击继续
                viewModel.EpWOPGContinue(MainActivity.getInstance().getBDLocation(), currentStep, currentStepName);
            }
        });
        //施工单编号被点击 并进入施工单详情
        viewBinding.tvPGNum.setOnClickListener(view ->
                MainActivity.getInstance().startFragment(EpoxyPWODetailsFragment.class,
                        EpoxyPWODetailsFragment.builder(epPrjId, PlanId, 2), 124)
        );

    }

    /**
     * 工单详情
     *
     * @param response 响应数据
     */
    private void mWorkOrderDetailsResponse(HttpResponse<EpoxyWODetails0> response) {
        // A null response, body or epPrjWorkInfo ends here silently, and the second details
        // request is then never sent.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        if (response.response.epPrjWorkInfo == null) {
            return;
        }
        epPrjId = response.response.epPrjWorkInfo.epPrjId;
        planCode = response.response.epPrjWorkInfo.planCode;
        // Ownership compares the order's userId with the logged-in user's ID; it decides the toast
        // gate on the buttons.
        isOwner = response.response.epPrjWorkInfo.userId.equals(User.getInstance().userID);
        // A null planCode shows as empty text, while the planCode field itself keeps the null.
        viewBinding.tvPGNum.setText(response.response.epPrjWorkInfo.planCode == null ?
                "" : response.response.epPrjWorkInfo.planCode);
        epPrjCode = response.response.epPrjWorkInfo.epPrjCode == null ?
                "" : response.response.epPrjWorkInfo.epPrjCode; //维修项目编码
        viewBinding.tvEpoxyWOEQ.setText(response.response.epPrjWorkInfo.facilityName == null ?
                "" : response.response.epPrjWorkInfo.facilityName);
        EpoxyWOEQ = response.response.epPrjWorkInfo.facilityName == null ? "" :
                response.response.epPrjWorkInfo.facilityName; //维修设备
        viewBinding.tvShipAddress.setText(response.response.epPrjWorkInfo.shipAddress != null ?
                response.response.epPrjWorkInfo.shipAddress : ""); //船舶地址
        // The second details request is chained here so that ownership and header fields are set
        // before the step state is decoded.
        if (response.response.epPrjWorkInfo != null) {
            //获取工单步骤
            viewModel.getWorkOrderDetails1();
        }
    }


    /**
     * 工单详情  获取B系列步骤编码
     *
     * @param response 响应数据
     */
    private void mWorkOrderDetailsResponse1(HttpResponse<EpoxyWODetails0> response) {
        // Same guards as the first details handler; any null leaves every status field and button
        // unchanged.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        if (response.response.epPrjWorkInfo == null) {
            return;
        }
        // A null status becomes an empty string, which matches no case below, so PGStatus keeps
        // its previous value.
        status = response.response.epPrjWorkInfo.status == null ? "" : response.response.epPrjWorkInfo.status;
        // Status 6 also shows the pause reason box with the server's remark text.
        if (status.equals("6")) { //6工单暂停
            viewBinding.layPauseReason.setVisibility(View.VISIBLE);
            viewBinding.tvRemark.setText(response.response.epPrjWorkInfo.remark);
        } else {
            viewBinding.layPauseReason.setVisibility(View.GONE);
        }
        // Example: status "1" gives PGStatus "施工中"; with WOStatus "施工中", updateStepColor then
        // shows the finish button and sets the pause button text to "暂停".
        switch (status) {
            case "0":
                PGStatus = "待施工";
                break;
            case "1":
                PGStatus = "施工中";
                break;
            case "2":
                PGStatus = "浇筑完成";
                break;
            case "3":
                PGStatus = "预约报验";
                break;
            case "4":
                PGStatus = "待签字";
                break;
            case "5":
                PGStatus = "验收完成";
                break;
            case "6":
                PGStatus = "工单暂停";
                break;
        }

        viewBinding.tvNowPWOState.setText(PGStatus); //施工单状态
        Log.i(TAG, "mWorkOrderDetailsResponse1: " + PGStatus);

        //设置按钮显示
        if (PGStatus.equals("工单暂停")){
            viewBinding.tvPGOPauseContinueOp.setText("工单继续");
        }else {
            viewBinding.tvPGOPauseContinueOp.setText("工单暂停");;
        }

        // Undo-finish is offered only at "浇筑完成", which is status "2".
        if (PGStatus.equals("浇筑完成")) {
            viewBinding.undoTvB501.setVisibility(View.VISIBLE);
        } else {
            viewBinding.undoTvB501.setVisibility(View.GONE);
        }


        String workStatus = response.response.epPrjWorkInfo.workStatus == null ?
                "" : response.response.epPrjWorkInfo.workStatus;
        //工单状态{0-待接单人接单;1-待施工;2-施工中;3-暂停;4-完工}
        switch (workStatus) {
            case "0":
                WOStatus = "待接单人接单";
                break;
            case "1":
                WOStatus = "待施工";
                break;
            case "2":
                WOStatus = "施工中";
                break;
            case "3":
                WOStatus = "暂停";
                break;
            case "4":
                WOStatus = "完工";
                break;
        }

        // Null step code or name become empty strings; an empty currentStep is one of the two
        // states in which B101 can be enabled.
        currentStep = response.response.epPrjWorkInfo.stepCode == null ?
                "" : response.response.epPrjWorkInfo.stepCode;
        currentStepName = response.response.epPrjWorkInfo.stepName == null ?
                "" : response.response.epPrjWorkInfo.stepName;

        // The plan-level pause/continue button is shown only while the current step is B301 or
        // B501.
        if (currentStep.equals("B301") || currentStep.equals("B501")) {
            viewBinding.tvPGOPauseContinueOp.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvPGOPauseContinueOp.setVisibility(View.GONE);
        }

        //更新步骤颜色
        updateStepColor();
    }

    /**
     * 环氧步骤名称
     *
     * @param response 响应数据
     */
    private void mEpoxyStepNameResponse(HttpResponse<List<EpoxyStepName>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        // Each loop scans the whole list for one code and copies its name onto the matching
        // button; a code that is absent keeps the layout text, and a repeated code leaves the last
        // name. These texts are later sent as step names when the buttons are clicked.
        stepNames = response.response;
        for (int i = 0; i < stepNames.size(); i++) {
            Log.i(TAG, "mEpoxyStepNameResponse: " + stepNames.get(i).stepCode);
            if (stepNames.get(i).stepCode.equals("B101")) {
                viewBinding.tvB101.setText(stepNames.get(i).stepName);
            }
        }
        for (int i = 0; i < stepNames.size(); i++) {
            if (stepNames.get(i).stepCode.equals("B201")) {
                viewBinding.tvB201.setText(stepNames.get(i).stepName);
            }
        }
        for (int i = 0; i < stepNames.size(); i++) {
            if (stepNames.get(i).stepCode.equals("B301")) {
                viewBinding.tvB301.setText(stepNames.get(i).stepName);
            }
        }
        for (int i = 0; i < stepNames.size(); i++) {
            if (stepNames.get(i).stepCode.equals("B401")) {
                viewBinding.tvB401.setText(stepNames.get(i).stepName);
            }
        }
        for (int i = 0; i < stepNames.size(); i++) {
            if (stepNames.get(i).stepCode.equals("B501")) {
                viewBinding.tvB501.setText(stepNames.get(i).stepName);
            }
        }

        for (int i = 0; i < stepNames.size(); i++) {
            if (stepNames.get(i).stepCode.equals("B701")) {
                viewBinding.tvB701.setText(stepNames.get(i).stepName);
            }
        }

        for (int i = 0; i < stepNames.size(); i++) {
            if (stepNames.get(i).stepCode.equals("B801")) {
                viewBinding.tvB801.setText(stepNames.get(i).stepName);
            }
        }

    }

    /**
     * 添加环氧步骤操作
     *
     * @param response 响应数据
     */
    private void mAddEpoxyStepOperationResponse(HttpResponse<String> response) {
        // The response body is not read; any posted value just refetches the details so the
        // buttons advance to the new step.
        viewModel.getWorkOrderDetails1();
    }


    //更新步骤颜色
    private void updateStepColor() {
        // Every button ends up in one of two looks: an orange ring that is clickable, or a grey
        // ring that is not. setClickable(false) is what stops the listeners from firing, and a
        // later setOnClickListener call would make the view clickable again. Example: PGStatus
        // "施工中" and an empty currentStep enable B101; once the server reports B101, B101 turns
        // grey and B201 turns orange.
        if (isStop) {
            viewBinding.tvB101.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB101.setClickable(false);
            viewBinding.tvB101.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        } else if ((PGStatus.equals("待施工") || PGStatus.equals("施工中") || PGStatus.equals("浇筑完成")) &&
                (currentStep.equals("") || currentStep.equals("B801"))) {
            viewBinding.tvB101.setBackgroundResource(R.drawable.circle_ring_orange);
            viewBinding.tvB101.setClickable(true);
            viewBinding.tvB101.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
        } else {
            viewBinding.tvB101.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB101.setClickable(false);
            viewBinding.tvB101.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        }

        // B201 depends only on the current step being B101 and ignores isStop and PGStatus.
        if (currentStep.equals("B101")) {
            viewBinding.tvB201.setBackgroundResource(R.drawable.circle_ring_orange);
            viewBinding.tvB201.setClickable(true);
            viewBinding.tvB201.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
        } else {
            viewBinding.tvB201.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB201.setClickable(false);
            viewBinding.tvB201.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        }

        if (isStop) {
            viewBinding.tvB301.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB301.setClickable(false);
            viewBinding.tvB301.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        } else if (!(PGStatus.equals("待施工") || PGStatus.equals("施工中")) || !currentStep.equals("B201")) {
            viewBinding.tvB301.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB301.setClickable(false);
            viewBinding.tvB301.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        } else {
            viewBinding.tvB301.setBackgroundResource(R.drawable.circle_ring_orange);
            viewBinding.tvB301.setClickable(true);
            viewBinding.tvB301.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
        }
        //环氧施工暂停 | 继续按钮

        //施工单状态 【待施工、施工中】
        if (isStop) {
            viewBinding.tvWOPauseContinueOp.setVisibility(View.GONE);
        } else {
            if (PGStatus.equals("待施工") || PGStatus.equals("施工中")) {
                if (WOStatus.equals("施工中")) {
                    viewBinding.tvWOPauseContinueOp.setVisibility(View.VISIBLE);
                    viewBinding.tvWOPauseContinueOp.setText("暂停");
                } else if (WOStatus.equals("暂停") || WOStatus.equals("完工")) {
                    viewBinding.tvWOPauseContinueOp.setVisibility(View.VISIBLE);
                    viewBinding.tvWOPauseContinueOp.setText("继续");
                }
            }
            //工单完工
            //施工单状态 【施工中】 并且工单状态不是【完工】
            if (PGStatus.equals("施工中") && !WOStatus.equals("完工")) {
                viewBinding.tvWOFinish.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvWOFinish.setVisibility(View.GONE);
            }
        }

        /**
         * B501
         */
        if (isStop) {
            viewBinding.tvB501.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB501.setClickable(false);
            viewBinding.tvB501.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        } else {
            // B501 is enabled only while PGStatus is "施工中" and the current step is B201 or B301.
            if ((PGStatus.equals("施工中")) && (currentStep.equals("B201") || currentStep.equals("B301"))) {
                viewBinding.tvB501.setBackgroundResource(R.drawable.circle_ring_orange);
                viewBinding.tvB501.setClickable(true);
                viewBinding.tvB501.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            } else {
                viewBinding.tvB501.setBackgroundResource(R.drawable.circle_ring_gray);
                viewBinding.tvB501.setClickable(false);
                viewBinding.tvB501.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
            }
        }


        if (isStop) {
            viewBinding.tvB701.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB701.setClickable(false);
            viewBinding.tvB701.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        } else {
            Log.i(TAG, "updateStepColor: " + PGStatus + "___" + currentStep);
            // The tvB701 button is enabled in the four states from "预约报验" through "验收完成", whatever
            // the current step is.
            if (PGStatus.equals("浇筑完成") || PGStatus.equals("验收完成") || PGStatus.equals("预约报验") || PGStatus.equals("待签字")) {
                viewBinding.tvB701.setBackgroundResource(R.drawable.circle_ring_orange);
                viewBinding.tvB701.setClickable(true);
                viewBinding.tvB701.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            } else {
                viewBinding.tvB701.setBackgroundResource(R.drawable.circle_ring_gray);
                viewBinding.tvB701.setClickable(false);
                viewBinding.tvB701.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
            }
        }

        // B801 is enabled after B201, B301, B501 or B701, and ignores isStop and PGStatus.
        if (currentStep.equals("B201") || currentStep.equals("B301") || currentStep.equals("B501") || currentStep.equals("B701")) {
            viewBinding.tvB801.setBackgroundResource(R.drawable.circle_ring_orange);
            viewBinding.tvB801.setClickable(true);
            viewBinding.tvB801.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
        } else {
            viewBinding.tvB801.setBackgroundResource(R.drawable.circle_ring_gray);
            viewBinding.tvB801.setClickable(false);
            viewBinding.tvB801.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey1));
        }
    }

    /**
     * The dialog shows only valueName strings. woPauseReasonNames holds the names in the same order as the
     * AppType entries in woPauseReasons.
     */
    private void mEpoxyWOPauseReasonResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        // The reason list is replaced, but the names are appended to the list created in initData
        // rather than put into a new list.
        woPauseReasons = response.response;
        for (int i = 0; i < response.response.size(); i++) {
            woPauseReasonNames.add(response.response.get(i).valueName);
        }

    }

    /**
     * This holds the plan-level reasons shown by the "工单暂停" dialog, in the same order as pgPauseReasons.
     */
    private void mEpoxyPWOPauseReasonResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        // Same pattern as the work order reasons: the entries replace the list, and the names are
        // appended to the list from initData.
        pgPauseReasons = response.response;
        for (int i = 0; i < response.response.size(); i++) {
            pgPauseReasonNames.add(response.response.get(i).valueName);
        }

    }

    /**
     * This handler and the five after it show a fixed success toast for every value posted,
     * without reading the response, then refetch the details to repaint the buttons.
     */
    private void mEpoxyWOContinueNResponse(HttpResponse<String> response) {
        toast("继续成功");
        viewModel.getWorkOrderDetails1();
    }

    private void mEpoxyWOPauseNResponse(HttpResponse<String> response) {
        toast("暂停成功");
        viewModel.getWorkOrderDetails1();
    }

    private void mEpoxyWOFinishResponse(HttpResponse<String> response) {
        toast("完工成功");
        viewModel.getWorkOrderDetails1();
    }

    private void mEpoxyWOUndoFinishResponse(HttpResponse<String> response) {
        toast("撤销完工成功");
        viewModel.getWorkOrderDetails1();
    }

    private void mEpoxyWOPGContinueResponse(HttpResponse<String> response) {
        toast("派工单继续成功");
        viewModel.getWorkOrderDetails1();
    }

    private void mEpoxyWOPGPauseResponse(HttpResponse<String> response) {
        toast("派工单暂停成功");
        viewModel.getWorkOrderDetails1();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under request codes 818 or 827 triggers a refetch; a cancelled return
        // leaves the screen as it was.
        if (requestCode == 818 && resultCode == Activity.RESULT_OK) {
            viewModel.getWorkOrderDetails1();
        }
        if (requestCode == 827 && resultCode == Activity.RESULT_OK) {
            viewModel.getWorkOrderDetails1();
        }
    }
}
