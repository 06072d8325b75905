/*
 * Loads a step template for one plan, fills it with the values already saved for that plan, and
 * lets the user edit and submit it. Loading is a fixed chain: initView requests the template,
 * mEpoxyWOTechInfoResponse0 keeps the template tree in eList and then requests the saved values,
 * and mEpoxyWOTechInfoDResponse merges those values into eList and binds a fresh adapter. On
 * submit, saveData flattens the three-level tree into one list, works out isData and posts it. The
 * add response then either opens a photo source chooser or records the step operation and returns
 * to the previous page. Other observers and onActivityResult handle the appointment text, the
 * report file and videos, and photo and video uploads, each keyed by a request code.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.EpoxyWOInfoAdapter0;
import com.lanvanex.serve.adapter.PWORadioFileAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentEpoxyWoTechInfoMBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.home.OfflinePhotoFragment;
import com.lanvanex.serve.model.AddEpoxyTemplateStepInfo;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.model.EpoxyTechInfo;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo0;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo1;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo2;
import com.lanvanex.serve.model.PWOReportRadioFile;
import com.lanvanex.serve.model.PWORadioFile;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.EpoxyWOOperationViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class EpoxyTechniqueInfoFragment extends BindMainFragment<FragmentEpoxyWoTechInfoMBinding, EpoxyWOOperationViewModel> {
    private String epoxyType;
    /**
     * picStepInfoId is only ever set through setPicStepInfoId. It is passed as the target of every
     * photo and video upload in onActivityResult.
     */
    private int prjId, PlanId, PlanWorkId, StepId, picStepInfoId;
    private EpoxyWOInfoAdapter0 adapter;
    private String tempStepId;
    private String EQName, epPrjCode;
    String Title;
    String PlanCode;
    private Boolean canWrite;
    /**
     * Holds the template tree from the first load response. mEpoxyWOTechInfoDResponse writes saved
     * values into these same objects and then hands the list to the adapter.
     */
    List<EpoxyTemplateStepInfo0> eList;
    /**
     * Set to true only for step B101, when at least one saved record matches a template item by
     * name.
     */
    Boolean isHaveData = false;
    /**
     * Set by saveData to 1 or 0 and sent both with the step data and with the later step operation
     * record.
     */
    int isData = 1;
    /**
     * Relative report path from the plan video response. The report link prefixes it with
     * Constants.FILE_PATH and stays inert while it is null.
     */
    String filePath;
    String stepName, stepCode;
    List<String> TypeCode;
    /**
     * Nothing here resets this to false. Once a response has carried a report path, later
     * refreshes keep the sign button visible.
     */
    Boolean isReport = false;
    PWORadioFileAdapter fAdapter;
    /**
     * Watermark text for photos added with request codes 1028 and 1018, supplied from outside
     * through setDataNameMask.
     */
    String dataNameMask;
    /**
     * Chooses the branch in mEpoxyWOTemplateStepInfoAddResponse. It starts false, and saveData
     * sets it to the opposite of its isJump argument.
     */
    Boolean needAddRecord = false;

    public int getPrjId() {
        return prjId;
    }

    public String getEpPrjCode() {
        return epPrjCode;
    }

    public void setPicStepInfoId(int picStepInfoId) {
        this.picStepInfoId = picStepInfoId;
    }

    /**
     * The keys here match the ones onCreate reads. stepCode, stepName and StepId are not put, so
     * they fall back to "" and 0 unless the caller adds them to the bundle.
     */
    public static Bundle builder(int prjId, String tempStepId, int planId, int planWorkId, Boolean CanWrite, String eqName, String epPrjCode,String strEpoxyType,String planCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjId", prjId);
        bundle.putInt("PlanId", planId);
        bundle.putInt("PlanWorkId", planWorkId);
        bundle.putString("tempStepId", tempStepId);
        bundle.putString("EQName", eqName);
        bundle.putString("epPrjCode", epPrjCode);
        bundle.putString("epoxyType", strEpoxyType);
        bundle.putBoolean("canWrite", CanWrite);
        bundle.putString("PlanCode", planCode);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without a bundle, so callers must
        // pass the bundle from builder.
        tempStepId = requireArguments().getString("tempStepId", "");
        epoxyType = requireArguments().getString("epoxyType", "");
        EQName = requireArguments().getString("EQName", "");
        epPrjCode = requireArguments().getString("epPrjCode", "");
        stepCode = requireArguments().getString("stepCode", "");
        stepName = requireArguments().getString("stepName", "");
        prjId = requireArguments().getInt("prjId", 0);
        PlanId = requireArguments().getInt("PlanId", 0);
        PlanWorkId = requireArguments().getInt("PlanWorkId", 0);
        StepId = requireArguments().getInt("StepId", 0);
        // Unlike the other keys, PlanCode has no default, so a bundle without it throws
        // NullPointerException here.
        PlanCode = Objects.requireNonNull(requireArguments().get("PlanCode")).toString();
        canWrite = requireArguments().getBoolean("canWrite", false);
        // The title is picked by step code, and for B401 and B601 also by write access. For
        // example, "B601" with canWrite false gives "硬度数据". A code not listed leaves Title null.
        switch (tempStepId) {
            case "B101":
                Title = "物品清单";
                break;
            case "B201":
                Title = "";
                break;
            case "B401":
                if (canWrite == true) {
                    Title = "填写施工数据";
                } else Title = "施工数据";
                break;
            case "B601":
                if (canWrite == true) {
                    Title = "验收";
                } else Title = "硬度数据";
                break;
        }
    }

    @Override
    protected void updateTitle() {
        // Both back routes set RESULT_OK before the default handling runs, so the opening fragment
        // gets RESULT_OK however the user leaves.
        MainActivity.getInstance().getBuilder().init().setTitleTxt(Title)
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                    }

                    @Override
                    public boolean onBtnLeftClick() {
                        EpoxyTechniqueInfoFragment.this.setResult(RESULT_OK);
                        return super.onBtnLeftClick();
                    }

                    @Override
                    public boolean onBackClick() {
                        EpoxyTechniqueInfoFragment.this.setResult(RESULT_OK);
                        return super.onBackClick();
                    }
                }).show();
    }

    @Override
    protected FragmentEpoxyWoTechInfoMBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEpoxyWoTechInfoMBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {

        // The submit button is the only way saveData(false) is reached here, so read-only users
        // cannot post step data from this screen.
        if (canWrite == true) {
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // The view model is given the type before any request starts. initView also runs again
        // after each photo upload, which recreates both adapters and restarts the whole load
        // chain.
        viewModel.epoxyType = epoxyType;
        TypeCode = new ArrayList<>();
        fAdapter = new PWORadioFileAdapter(this);
        adapter = new EpoxyWOInfoAdapter0(this, this.viewModel,canWrite);
        //指定预约核查人
        viewBinding.detail.layAppointCheck.setFocusable(true);
        // The appointment people are requested for every step code, although the layout that shows
        // them is made visible only for B601.
        viewModel.getAppointCheckPsn(prjId, PlanId);
        if (tempStepId != null) {
            // For B601, writable mode adds the report button and the appointment area. Read-only
            // mode shows the appointment area but hides video adding and the submit layout and
            // makes the appointment text unclickable. Both modes load the report and videos.
            if (tempStepId.equals("B601") && canWrite == true) {
                viewBinding.btnCreateEpoxyReport.setVisibility(View.VISIBLE);
                viewBinding.detail.layAppointCheck.setVisibility(View.VISIBLE);
                viewModel.EpPrj_PlanVideo(prjId,PlanId);
            }
            if (tempStepId.equals("B601") && canWrite == false) {
                viewBinding.detail.layAppointCheck.setVisibility(View.VISIBLE);
                viewBinding.detail.tvAddCheckRadio.setVisibility(View.GONE);
                viewBinding.submitLayout.setVisibility(View.GONE);
                viewBinding.detail.tvAppointmentInfo.setClickable(false);
                viewModel.EpPrj_PlanVideo(prjId,PlanId);
            }
            // For B401, the report, sign and appointment controls are hidden whatever the write
            // access.
            if (tempStepId.equals("B401")) {
                viewBinding.btnCreateEpoxyReport.setVisibility(View.GONE);
                viewBinding.btnLaunchSign.setVisibility(View.GONE);
                viewBinding.detail.layAppointCheck.setVisibility(View.GONE);
            }
        }
        // Starts the load chain. Its response lands in mEpoxyWOTechInfoResponse0.
        viewModel.ProjectEpoxy_TemplateStepInfoNew(tempStepId);
    }

    @Override
    public void initListener() {
        // Every LiveData is observed with the fragment as owner, and each handler below matches
        // one request made by the view model.
        viewModel.mEpoxyWOTechInfoResponse0.observe(this, this::mEpoxyWOTechInfoResponse0);
        viewModel.mAppointCheckPsnResponse.observe(this, this::mAppointCheckPsnResponse);
        viewModel.mEpoxyWOTechInfoDResponse.observe(this, this::mEpoxyWOTechInfoDResponse);
        viewModel.mEpoxyWOTemplateStepInfoAddResponse.observe(this, this::mEpoxyWOTemplateStepInfoAddResponse);
        viewModel.mCreateEpoxyReportResponse.observe(this, this::mCreateEpoxyReportResponse);
        viewModel.mAddPicResponse.observe(this, this::mAddPicResponse);
        viewModel.mAddPicsResponse.observe(this, this::mAddPic1Response);
        viewModel.mAddEpoxyStepOperationResponse.observe(this, this::mAddEpoxyStepOperationResponse);
        viewModel.mAddRadioResponse.observe(this, this::mAddRadioResponse);
        viewModel.mEpPWOPlanVideoResponse.observe(this, this::mEpPWOPlanVideoResponse);


        // Returning false leaves the long press unconsumed.
        fAdapter.setOnItemLongClickListener((adapter, view, position, id) -> false);
        viewBinding.detail.tvAddCheckRadio.setOnClickListener(view -> {
            // Request code 824 returns in onActivityResult, which uploads the captured file
            // through EpPrjCheckRadio.
            CameraUtils.takePhoto(EpoxyTechniqueInfoFragment.this, 824);
        });
        viewBinding.btnCreateEpoxyReport.setOnClickListener(view -> {
            if (canWrite == false) {
                return;
            }
                // Its response triggers mCreateEpoxyReportResponse, which reloads the report link.
                viewModel.CreateEpoxyReport(prjId, PlanId);
        });

        viewBinding.detail.tvAppointmentInfo.setOnClickListener(v -> {
            if (canWrite == false) {
                return;
            }
            // A RESULT_OK for request code 826 makes onActivityResult reload the appointment
            // people.
            MainActivity.getInstance().startFragment(EpoxyAppointCheckFragment.class, EpoxyAppointCheckFragment.builder(PlanId, prjId, epPrjCode,PlanCode), 826);
        });
        //发起签字
        viewBinding.btnLaunchSign.setOnClickListener(v -> {
            // Request code 819 is handled the same way as 826 and reloads the appointment text on
            // RESULT_OK.
            MainActivity.getInstance().startFragment(EpoxyLaunchSignFragment.class, EpoxyLaunchSignFragment.builder(PlanId, prjId, PlanWorkId, epPrjCode,PlanCode), 819);
        });

        viewBinding.btnSubmit.setOnClickListener(view -> {
            saveData(false);
        });

        viewBinding.detail.tvReport.setOnClickListener(view -> {
            if (filePath == null) {
                return;
            }
            // Only these suffixes open the reader, and the match is case-sensitive. For example,
            // "a.pdf" opens but "a.PDF" does nothing.
            if (filePath.endsWith(".doc") || filePath.endsWith(".docx") || filePath.endsWith(".xls") || filePath.endsWith(".xlsx") || filePath.endsWith(".ppt") || filePath.endsWith(".pptx") || filePath.endsWith(".pdf")) {
                MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + filePath));
            }
        });
    }


    /**
     * Builds the upload list in level order rather than tree order. For top items A and B, where A
     * has children A1 and A2 and A1 has child A1a, the result is [A, B, A1, A2, A1a]. Each entry
     * is a new AddEpoxyTemplateStepInfo, so later edits to it do not touch the adapter's items.
     */
    public void saveData(Boolean isJump) {
        List<AddEpoxyTemplateStepInfo> stepInfos = new ArrayList<>();
        List<AddEpoxyTemplateStepInfo> childStepInfos = new ArrayList<>();
        // A null or empty adapter list adds no top-level entries. The later loops check the same
        // condition, so the whole list then stays empty.
        if (adapter.getList()!=null&&adapter.getList().size() > 0) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getItem(i).isRequired == 1 && !adapter.getItem(i).dataName.contains("照片") && adapter.getItem(i).dataValue != null) {
                    adapter.getItem(i).dataValue.equals("");
                }
            }
            if (adapter.getList() != null) {
                for (EpoxyTemplateStepInfo0 e : adapter.getList()) {
                    AddEpoxyTemplateStepInfo addEpoxyTemplateStepInfo = new AddEpoxyTemplateStepInfo();
                    addEpoxyTemplateStepInfo.planId = PlanId;
                    addEpoxyTemplateStepInfo.tempStepCode = e.tempStepCode;
                    addEpoxyTemplateStepInfo.stepInfoId = e.stepInfoId;
                    addEpoxyTemplateStepInfo.stepCode = e.stepCode;
                    addEpoxyTemplateStepInfo.dataCode = e.dataCode;
                    addEpoxyTemplateStepInfo.stepInfoName = e.dataName;
                    // Top-level and second-level values are copied as they are and may be null
                    // here. The required check below turns a null into "".
                    addEpoxyTemplateStepInfo.stepContent = e.dataValue;
                    addEpoxyTemplateStepInfo.reminder = e.reminder;
                    addEpoxyTemplateStepInfo.dataUnit = e.dataUnit;
                    addEpoxyTemplateStepInfo.seqNo = e.seqNo;
                    addEpoxyTemplateStepInfo.isData = e.isData;
                    addEpoxyTemplateStepInfo.epoxyType = epoxyType;
                    addEpoxyTemplateStepInfo.isRequired = e.isRequired;
                    stepInfos.add(addEpoxyTemplateStepInfo);
                }
            }
        }

        if (adapter.getList() != null && adapter.getList().size() > 0) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).stepInfoOutput != null && adapter.getList().get(i).stepInfoOutput.size() > 0) {
                    for (int j = 0; j < adapter.getList().get(i).stepInfoOutput.size(); j++) {
                        if (adapter.getList().get(i).stepInfoOutput.get(j).isRequired == 1) {
                            if (adapter.getList().get(i).stepInfoOutput.get(j).dataValue != null) {
                                adapter.getList().get(i).stepInfoOutput.get(j).dataValue.equals("");
                            }
                        }
                    }
                    for (EpoxyTemplateStepInfo1 b : adapter.getList().get(i).stepInfoOutput) {
                        AddEpoxyTemplateStepInfo addEpoxyTemplateStepInfo = new AddEpoxyTemplateStepInfo();
                        addEpoxyTemplateStepInfo.planId = PlanId;
                        addEpoxyTemplateStepInfo.tempStepCode = b.tempStepCode;
                        addEpoxyTemplateStepInfo.stepInfoId = b.stepInfoId;
                        addEpoxyTemplateStepInfo.stepCode = b.stepCode;
                        addEpoxyTemplateStepInfo.dataCode = b.dataCode;
                        addEpoxyTemplateStepInfo.stepInfoName = b.dataName;
                        addEpoxyTemplateStepInfo.stepContent = b.dataValue;
                        addEpoxyTemplateStepInfo.reminder = b.reminder;
                        addEpoxyTemplateStepInfo.dataUnit = b.dataUnit;
                        addEpoxyTemplateStepInfo.seqNo = b.seqNo;
                        addEpoxyTemplateStepInfo.isData = b.isData;
                        addEpoxyTemplateStepInfo.epoxyType = epoxyType;
                        addEpoxyTemplateStepInfo.isRequired = b.isRequired;
                        childStepInfos.add(addEpoxyTemplateStepInfo);
                    }

                }
            }
        }
        List<AddEpoxyTemplateStepInfo> grandchildStepInfos = new ArrayList<>();
        if (adapter.getList() != null && adapter.getList().size() > 0) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).stepInfoOutput != null && adapter.getList().get(i).stepInfoOutput.size() > 0) {
                    for (int j = 0; j < adapter.getList().get(i).stepInfoOutput.size(); j++) {
                        if (adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput != null && adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput.size() > 0) {
                            for (int k = 0; k < adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput.size(); k++) {
                                if (adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput.get(k).isRequired == 1) {
                                    if (adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput.get(k).dataValue != null) {
                                        adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput.get(k).dataValue.equals("");
                                    }
                                }
                            }


                        }
                        // A second-level item with no child list adds nothing at the third level.
                        if (adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput == null) {
                            continue;
                        }
                        for (EpoxyTemplateStepInfo2 b : adapter.getList().get(i).stepInfoOutput.get(j).stepInfoOutput) {
                            AddEpoxyTemplateStepInfo addEpoxyTemplateStepInfo = new AddEpoxyTemplateStepInfo();
                            addEpoxyTemplateStepInfo.planId = PlanId;
                            addEpoxyTemplateStepInfo.tempStepCode = b.tempStepCode;
                            addEpoxyTemplateStepInfo.stepInfoId = b.stepInfoId;
                            addEpoxyTemplateStepInfo.stepCode = b.stepCode;
                            addEpoxyTemplateStepInfo.dataCode = b.dataCode;
                            addEpoxyTemplateStepInfo.stepInfoName = b.dataName;
                            // Third-level values are never sent as null. Null or empty both become
                            // "".
                            addEpoxyTemplateStepInfo.stepContent = StringUtils.isNotEmpty(b.dataValue) ? b.dataValue : "";
                            addEpoxyTemplateStepInfo.reminder = b.reminder;
                            addEpoxyTemplateStepInfo.dataUnit = b.dataUnit;
                            addEpoxyTemplateStepInfo.seqNo = b.seqNo;
                            addEpoxyTemplateStepInfo.isData = b.isData;
                            addEpoxyTemplateStepInfo.epoxyType = epoxyType;
                            addEpoxyTemplateStepInfo.isRequired = b.isRequired;
                            grandchildStepInfos.add(addEpoxyTemplateStepInfo);
                        }

                    }
                }
            }
        }

        if (childStepInfos.size() > 0) {
            stepInfos.addAll(childStepInfos);
        }
        if (grandchildStepInfos.size() > 0) {
            stepInfos.addAll(grandchildStepInfos);
        }

        // This must be set before the request is posted, because the add response handler reads it
        // to decide what happens next.
        needAddRecord = !isJump;
        // With no entries, nothing is posted, isData keeps its previous value, and no add response
        // follows.
        if (stepInfos.size() > 0) {
            List<String> requiredContents = new ArrayList<>();

            for (int j = 0; j < stepInfos.size(); j++) {

                //判断必填项
                if (stepInfos.get(j).isRequired == 1) {
                    if (stepInfos.get(j).stepContent == null) {
                        //为空时赋空串
                        stepInfos.get(j).stepContent = "";
                        requiredContents.add(stepInfos.get(j).stepContent.trim());
                    } else {
                        //如果stepContent不为空的话，requiredContents则加一个
                        requiredContents.add(stepInfos.get(j).stepContent.trim());
                    }

                }

            }
            if (requiredContents.size() > 0) {
                // Entries are trimmed, so any blank required entry shows up as "". For example,
                // ["5", "", "3"] gives isData 0.
                if (requiredContents.contains("")) {

                    isData = 0;
                } else {
                    isData = 1;
                }
            } else {
                // When no entry is required at all, isData is still 0. For example, three optional
                // entries, all filled, give 0.
                isData = 0;
            }

            viewModel.ProjectEpoxy_TemplateStepAdd(stepInfos, isData);


        }
    }

    /**
     * Shows the check time of the first person in the list, followed by the names of everyone with
     * appointStatus 1. For example, check time T with appointed names X and Y gives "T", a
     * newline, then "X ; Y".
     */
    private void mAppointCheckPsnResponse(HttpResponse<EpoxyCAPsn> response) {
        if (response == null) {
            return;
        }
        if (response.data == null) {
            return;
        }
        List<EpoxyCAPsn> capsn = response.data;
        String planCAPsnName = "";
        if (StringUtils.isNotBlank(capsn) && capsn.size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<EpoxyCAPsn> appointedPsns = new ArrayList<>();
            for (int i = 0; i < capsn.size(); i++) {
                if (capsn.get(i).appointStatus == 1) {
                    appointedPsns.add(capsn.get(i));
                }
            }
            if (StringUtils.isNotBlank(appointedPsns) && appointedPsns.size() > 0) {
                for (int i = 0; i < appointedPsns.size(); i++) {
                    sb.append(appointedPsns.get(i).contactsName);
                    if (i < appointedPsns.size() - 1) {
                        // The separator goes only between names, so one appointed person gives
                        // just that name.
                        sb.append(" ; ");
                    }
                }
                planCAPsnName = sb.toString();
            }
        }

        // An empty list leaves the previous text on screen.
        if (capsn.size() <= 0) {
            return;
        }
        // By operator precedence, the names belong to the non-null branch only. When the first
        // entry has no checkTime, the text is set to "" even if people are appointed.
        viewBinding.detail.tvAppointmentInfo.setText("" + (capsn.get(0).checkTime == null ? "" : (capsn.get(0).checkTime + "\n") + planCAPsnName));
    }

    /**
     * The report link appears only when planData exists and carries a non-empty filePath. The sign
     * button follows isReport, and the video list shows only entries whose fileType is exactly
     * ".mp4".
     */
    private void mEpPWOPlanVideoResponse(HttpResponse<PWOReportRadioFile> response) {

        if (response == null) {
            viewBinding.detail.tvReport.setVisibility(View.GONE);
            return;
        }
        if (response.response == null) {
            viewBinding.detail.tvReport.setVisibility(View.GONE);
            return;
        }
        if (response.response.planData == null || response.response.planData.toString().equals("")) {
            viewBinding.detail.tvReport.setVisibility(View.GONE);
        } else {
            if (response.response.planData.filePath == null || response.response.planData.filePath.equals("")) {
                viewBinding.detail.tvReport.setVisibility(View.GONE);
            } else {
                viewBinding.detail.tvReport.setVisibility(View.VISIBLE);
                isReport = true;
                this.filePath = response.response.planData.filePath;
            }
        }
        if (isReport == true) {
            viewBinding.btnLaunchSign.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnLaunchSign.setVisibility(View.GONE);
        }
        List<PWORadioFile> videos = new ArrayList<>();
        // With no video list, the method returns before touching the adapter, so any previously
        // shown videos remain.
        if (response.response.planVideo == null) {

            return;
        } else {
            for (int i = 0; i < response.response.planVideo.size(); i++) {
                if (response.response.planVideo.get(i).fileType.equals(".mp4")) {
                    videos.add(response.response.planVideo.get(i));
                }
            }
        }
        fAdapter.setList(videos);
        fAdapter.notifyDataSetChanged();
        viewBinding.detail.recyclerViewFile.setAdapter(fAdapter);
    }

    /**
     * After a successful add, saveData(true) leads to a chooser: the camera uses request code 1028
     * and the offline photo picker uses 1018. saveData(false) leads to recording the step
     * operation instead.
     */
    private void mEpoxyWOTemplateStepInfoAddResponse(HttpResponse<String> response) {
        if (!needAddRecord) {
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择方式", Arrays.<CharSequence>asList("随拍", "选择图片"), (dialog, index, text) -> {
                if (index == 0) {
                    CameraUtils.takePhoto(EpoxyTechniqueInfoFragment.this, 1028);
                }
                if (index == 1) {
                    MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(epPrjCode), 1018);
                }
                return null;
            });
        } else {
            toast("添加成功");
            // Sends the same isData that saveData posted, together with the current title and both
            // locations.
            viewModel.addEpoxyStepOperation1(PlanId, MainActivity.getInstance().getMarkLocation(), MainActivity.getInstance().getBDLocation(), tempStepId, Title, isData);
        }
    }

    private void mAddEpoxyStepOperationResponse(HttpResponse<String> response) {
        // The response content is not inspected. Any emitted response leaves the page.
        MainActivity.getInstance().prePage();
    }

    private void mCreateEpoxyReportResponse(HttpResponse<String> response) {
        // Creating a report only refreshes the report and video query, which then shows the link
        // and sign button if a path comes back.
        viewModel.EpPrj_PlanVideo(prjId, PlanId);
    }

    //=============================================数据加载=================================================================
    private void mEpoxyWOTechInfoResponse0(HttpResponse<List<EpoxyTemplateStepInfo0>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        eList = new ArrayList<>();
        eList = response.response;

        viewModel.EpPrj_StepInfo(PlanId, tempStepId, EQName);
        for (int i = 0; i < response.response.size(); i++) {
            Log.i(TAG, "mEpoxyWOTechInfoResponse0: " + eList.get(i).dataName);
        }
    }

    //技术方案
    private void mEpoxyWOTechInfoDResponse(HttpResponse<List<EpoxyTechInfo>> response) {

        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }

        if (response.response.size() > 0) {
            for (int j = 0; j < response.response.size(); j++) {
                for (int d = 0; d < eList.size(); d++) {
                    if (response.response.get(j).stepInfoName.equals(eList.get(d).dataName)) {
                        if (tempStepId.equals("B101")) {
                            isHaveData = true;
                        }

                        // When several saved records share a name, the last one in the response
                        // overwrites earlier values.
                        eList.get(d).dataValue = response.response.get(j).stepContent;
                        eList.get(d).stepInfoId = response.response.get(j).stepInfoId;
                    }

                    if (eList.get(d).stepInfoOutput != null && eList.get(d).stepInfoOutput.size() > 0) {

                        for (int k = 0; k < eList.get(d).stepInfoOutput.size(); k++) {
                            if (response.response.get(j).stepInfoName.equals(eList.get(d).stepInfoOutput.get(k).dataName)) {
                                if (tempStepId.equals("B101")) {
                                    isHaveData = true;
                                }
                                eList.get(d).stepInfoOutput.get(k).dataValue = response.response.get(j).stepContent;
                                eList.get(d).stepInfoOutput.get(k).stepInfoId = response.response.get(j).stepInfoId;
                            }
                            if (eList.get(d).stepInfoOutput.get(k).stepInfoOutput != null && eList.get(d).stepInfoOutput.get(k).stepInfoOutput.size() > 0) {
                                for (int l = 0; l < eList.get(d).stepInfoOutput.get(k).stepInfoOutput.size(); l++) {
                                    if (response.response.get(j).dataCode.equals("" + eList.get(d).stepInfoOutput.get(k).stepInfoOutput.get(l).dataCode)) {
                                        if (response.response.get(j).stepInfoName.equals(eList.get(d).stepInfoOutput.get(k).stepInfoOutput.get(l).dataName)) {
                                            if (tempStepId.equals("B101")) {
                                                isHaveData = true;
                                            }
                                            eList.get(d).stepInfoOutput.get(k).stepInfoOutput.get(l).dataValue = response.response.get(j).stepContent;
                                            eList.get(d).stepInfoOutput.get(k).stepInfoOutput.get(l).stepInfoId = response.response.get(j).stepInfoId;

                                        }
                                    }
                                }
                            }

                        }


                    }
                }

            }
        }
        // A new adapter is bound even when no saved records arrived, so the template is still
        // shown with empty values.
        adapter = new EpoxyWOInfoAdapter0(EpoxyTechniqueInfoFragment.this, viewModel,canWrite);
        adapter.setList(eList);
        viewBinding.detail.recyclerView.setAdapter(adapter);
    }

    private void mAddPicResponse(HttpResponse<String> response) {
        toast("添加成功");
        // Re-running initView rebuilds the list from the server's template and saved values.
        // Entries not already sent by saveData are not carried over.
        initView();
    }

    private void mAddPic1Response(HttpResponse<String> response) {
        toast("离线照片上传成功");
        initView();
    }

    private void mAddRadioResponse(HttpResponse<String> response) {
        toast("报验视频添加成功");
        // Refreshes the report and video list so the newly added video appears.
        viewModel.EpPrj_PlanVideo(prjId, PlanId);
    }

    public void setDataNameMask(String dataNameMask) {
        this.dataNameMask = dataNameMask;
    }


    /**
     * Request codes map to actions: 1028 uploads one captured photo, 1018 uploads the offline
     * photo list, 824 uploads the check video, and 826 and 819 reload the appointment people. Each
     * action runs only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1028) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK without data or without a "path" extra throws NullPointerException
                // here.
                String path = Objects.requireNonNull(data).getStringExtra("path");
                path = Objects.requireNonNull(path);
                File file = new File(path);
                // If the returned file no longer exists, nothing is uploaded and no message is
                // shown.
                if (file.exists()) {
                    String[] mWatermarkDes = CameraUtils.getWatermarkDes(epPrjCode, "", dataNameMask);
                    // The upload is posted on mHandler to run 200 ms later, using the
                    // picStepInfoId and locations read at that moment.
                    mHandler.postDelayed(() -> viewModel.EpPrj_ImgAdd(prjId, PlanId, StepId, picStepInfoId, MainActivity.getInstance().getMarkLocation(), file, MainActivity.getInstance().getBDLocation(), mWatermarkDes), 200);
                }
            }
        }
        if (requestCode == 1018) {
            if (resultCode == RESULT_OK) {
                @SuppressWarnings({"rawtypes", "unchecked"})
                List list = (List) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
                String[] mWatermarkDes = CameraUtils.getOfflineWatermarkDes(epPrjCode, "", dataNameMask);
                mHandler.postDelayed(() -> viewModel.EpPrj_ImgAddNew(prjId, PlanId, StepId, picStepInfoId, MainActivity.getInstance().getMarkLocation(), list, MainActivity.getInstance().getBDLocation(), mWatermarkDes), 200);
            }
        }
        if (requestCode == 824) {
            if (resultCode == RESULT_OK) {
                String path = Objects.requireNonNull(data).getStringExtra("path");
                path = Objects.requireNonNull(path);
                File file = new File(path);
                if (file.exists()) {
                    // The check video uses fixed watermark texts instead of dataNameMask.
                    String[] mWatermarkDes = CameraUtils.getWatermarkDes(epPrjCode, "暂无", "报验视频");
                    mHandler.postDelayed(() -> viewModel.EpPrjCheckRadio(prjId, PlanId, StepId, picStepInfoId, MainActivity.getInstance().getMarkLocation(), "报验视频", file, MainActivity.getInstance().getBDLocation(), mWatermarkDes), 200);
                }
            }
        }
        if (requestCode == 826) {
            if (resultCode == RESULT_OK) {
                viewModel.getAppointCheckPsn(prjId, PlanId);
            }
        }
        if (requestCode == 819) {
            if (resultCode == RESULT_OK) {
                viewModel.getAppointCheckPsn(prjId, PlanId);
            }
        }
    }
}
