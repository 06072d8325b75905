/*
 * Shows the template entries of one epoxy work step in a list, fills in any values already saved
 * for them, and sends the edited entries back through the view model. Arguments packed by builder
 * are read in onCreate. initView asks for the template of tempStepId; its reply is kept in eList
 * and starts a second request for the saved records of PlanId, tempStepId and EQName. That second
 * reply copies saved values into eList by name and gives eList to the adapter. On submit, entries
 * at three nesting levels are checked, flattened and sent; a successful save then logs a step
 * operation, and that reply closes the page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.EpoxyWOInfoAdapter8;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentEpoxyWoTechInfo0Binding;
import com.lanvanex.serve.model.AddEpoxyTemplateStepInfo;
import com.lanvanex.serve.model.EpoxyTechInfo;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo0;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo1;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo2;
import com.lanvanex.serve.viewmodel.EpoxyWOOperationViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request goes out through the inherited viewModel, and every reply comes back through the
 * LiveData observers registered in initListener, so the load and submit chains run only as far as
 * those observers are attached.
 */
public class EpoxyTechniqueInfoFragment8 extends BindMainFragment<FragmentEpoxyWoTechInfo0Binding, EpoxyWOOperationViewModel> {

    /**
     * Ids read from the arguments in onCreate, each 0 when its key is absent; PlanId is copied
     * onto every submitted entry and, with PlanWorkId, passed to the step-operation call after a
     * save.
     */
    private int prjId, StepId,PlanId, PlanWorkId;
    private int picStepInfoId;
    /**
     * tempStepId selects the template and switches on the B101-only rules (blocking validation,
     * hiding submit once saved data exists); epoxyType is copied onto the view model and onto
     * every submitted entry.
     */
    private String tempStepId, epoxyType,epPrjCode;
    /**
     * EQName narrows the saved-record query; stepName is passed along when the step operation is
     * logged after a save.
     */
    private String EQName,stepName;

    private EpoxyWOInfoAdapter8 adapter;
    /**
     * Template entries from the first reply; the second reply writes saved values into these same
     * objects before they become the adapter's list.
     */
    List<EpoxyTemplateStepInfo0> eList;
    List<String> TypeCode;
    /**
     * When true the submit button is hidden in initView (for B101), in initData and in the records
     * reply, and the adapter is built with it.
     */
    private Boolean NOOperation;
    EpoxyWOOperationViewModel evm;
    /**
     * Set true only for B101 when a saved record matches a template entry by name; nothing here
     * resets it to false, so a later reply cannot show the button again.
     */
    Boolean isHaveData = false;
    int iNum  = 0;
    /**
     * Flag sent with the submission; it starts at 0 and every assignment in this class also writes
     * 0.
     */
    int isData = 0;

    public String getEpPrjCode() {
        return epPrjCode;
    }

    @Override
    protected void updateTitle() {
        // The left button and the back action both set RESULT_OK before the default handling, so
        // the caller gets OK however the page is left; the right text click only delegates.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("物品清单")
                .setOnAppBarEventListener(new AppBarEventManager(){
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                    }

                    @Override
                    public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return super.onBtnLeftClick();
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return super.onBackClick();
                    }
                })
                .show();
    }
    /**
     * Packs the arguments under the same keys onCreate reads back; NOOperation is stored as a
     * primitive boolean, so it must not be null here or unboxing throws.
     */
    public static Bundle builder(int prjId, String tempStepId, int PlanId, int PlanWorkId, Boolean NOOperation,String EQName,String epPrjCode,String epoxyType,String stepName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjId", prjId);
        bundle.putInt("PlanId", PlanId);
        bundle.putInt("PlanWorkId", PlanWorkId);
        bundle.putString("tempStepId", tempStepId);
        bundle.putString("EQName", EQName);
        bundle.putString("epPrjCode", epPrjCode);
        bundle.putString("epoxyType", epoxyType);
        bundle.putString("stepName", stepName);
        bundle.putBoolean("NOOperation", NOOperation);
        return bundle;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String arguments fall back to an empty string instead of null, so the later equals calls
        // on tempStepId are made on a non-null value.
        tempStepId = requireArguments().getString("tempStepId", "");
        epoxyType = requireArguments().getString("epoxyType", "");
        EQName = requireArguments().getString("EQName", "");
        stepName = requireArguments().getString("stepName", "");
        epPrjCode = requireArguments().getString("epPrjCode", "");
        prjId = requireArguments().getInt("prjId", 0);
        PlanId = requireArguments().getInt("PlanId", 0);
        PlanWorkId = requireArguments().getInt("PlanWorkId", 0);
        StepId = requireArguments().getInt("StepId", 0);
        NOOperation = requireArguments().getBoolean("NOOperation", false);
    }

    protected FragmentEpoxyWoTechInfo0Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEpoxyWoTechInfo0Binding.inflate(inflater, container, false);
    }

    protected void initView() {
        // The view model gets epoxyType before the template request below is issued.
        viewModel.epoxyType = epoxyType;
        evm = new EpoxyWOOperationViewModel();
        TypeCode = new ArrayList<>();
        adapter = new EpoxyWOInfoAdapter8(NOOperation);
        // For B101 the button follows NOOperation straight away; for other steps visibility is
        // left to initData and the records reply.
        if (tempStepId != null && tempStepId.equals("B101")) {
            if (NOOperation) {
                viewBinding.btnSubmit.setVisibility(View.GONE);
            } else {
                viewBinding.btnSubmit.setVisibility(View.VISIBLE);
            }
        }
        // Starts the two-step load: the reply reaches mEpoxyWOTechInfoResponse0, which in turn
        // issues the saved-record query.
        viewModel.ProjectEpoxy_TemplateStepInfoNew(tempStepId);
        viewBinding.recyclerView.setAdapter(this.adapter);
    }

    public void initListener() {
       // Each observer is tied to this fragment's lifecycle and forwards the reply to the private
       // handler with the same name.
       viewModel. mEpoxyWOTechInfoResponse0.observe(this, (response) -> {
            this.mEpoxyWOTechInfoResponse0(response);
        });
        viewModel.mEpoxyWOTechInfoDResponse.observe(this, (response) -> {
            this.mEpoxyWOTechInfoDResponse(response);
        });
        viewModel.mAddEpoxyStepOperationResponse.observe(this, (response) -> {
            this.mAddEpoxyStepOperationResponse(response);
        });
        viewModel.mEpoxyWOTemplateStepInfoAddResponse.observe(this, (response) -> {
            this.mEpoxyWOTemplateStepInfoAddResponse(response);
        });
        viewModel.mCreateEpoxyReportResponse.observe(this, (response) -> {
            this.mCreateEpoxyReportResponse(response);
        });
        viewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                List<AddEpoxyTemplateStepInfo> list = new ArrayList<>();
                List<AddEpoxyTemplateStepInfo> topStepInfos = new ArrayList<>();

                // Checks top-level entries before anything is built; a failed check for B101
                // returns before any list is sent.
                if (adapter.getList() != null && adapter.getList().size()>0){
                    for (int i = 0 ; i < adapter.getList().size(); i++) {
                        // Required top-level entries whose name contains "照片" are exempt; for the
                        // rest a null, empty or "否" value counts as missing.
                        if (adapter.getItem(i).isRequired==1&&!adapter.getItem(i).dataName.contains("照片")){
                            Log.i(TAG, "onClick: "+adapter.getItem(i).isRequired+"---"+adapter.getItem(i).dataName+"----"+adapter.getItem(i).dataValue);
                            if (adapter.getItem(i).dataValue==null ||adapter.getItem(i).dataValue.equals("")||adapter.getItem(i).dataValue.equals("否")){
                                // Only B101 aborts the submission, with a toast naming the first
                                // missing entry; other steps carry on and send the entries as they
                                // are.
                                if (tempStepId.equals("B101")) {
                                    toast(adapter.getItem(i).dataName + "不能为空");
                                    return;
                                }else {
                                    isData=0;

                                }
                            }
                        }
                    }
                    if (adapter.getList() != null) {
                        // Every top-level entry is copied, filled or not, so the server receives
                        // the whole template level.
                        for (EpoxyTemplateStepInfo0 e : adapter.getList()) {
                            AddEpoxyTemplateStepInfo aes = new AddEpoxyTemplateStepInfo();
                            aes.planId = PlanId;
                            aes.tempStepCode = e.tempStepCode;
                            aes.stepInfoId = e.stepInfoId;
                            aes.stepCode = e.stepCode;
                            aes.dataCode = e.dataCode;
                            aes.stepInfoName = e.dataName;
                            aes.stepContent = e.dataValue;
                            aes.reminder = e.reminder;
                            aes.dataUnit = e.dataUnit;
                            aes.seqNo = e.seqNo;
                            aes.isData = e.isData;
                            aes.epoxyType = epoxyType;
                            topStepInfos.add(aes);
                        }
                    }
                }
                List<AddEpoxyTemplateStepInfo> childStepInfos = new ArrayList<>();
                    // Second level: each top entry's stepInfoOutput is first checked, then copied,
                    // one top entry at a time.
                    if (adapter.getList() != null && adapter.getList().size()>0) {
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            if (adapter.getList().get(i).stepInfoOutput!=null && adapter.getList().get(i).stepInfoOutput.size()>0) {
                                for (int ii = 0; ii < adapter.getList().get(i).stepInfoOutput.size(); ii++) {
                                    if (adapter.getList().get(i).stepInfoOutput.get(ii).isRequired==1) {
                                        Log.i(TAG, "onClick: "+adapter.getList().get(i).stepInfoOutput.get(ii).dataValue);
                                        // Unlike the top level, only null or empty counts as
                                        // missing here; "否" passes.
                                        if (adapter.getList().get(i).stepInfoOutput.get(ii).dataValue == null || adapter.getList().get(i).stepInfoOutput.get(ii).dataValue.equals("")) {
                                            if (tempStepId.equals("B101")) {
                                                toast(adapter.getList().get(i).stepInfoOutput.get(ii).dataName + "不能为空");
                                                return;
                                            }else {
                                                isData=0;

                                            }
                                        }
                                    }
                                }
                                // Copying happens after this entry's checks, so for B101 a missing
                                // child value stops the submit before its siblings are added.
                                for (EpoxyTemplateStepInfo1 e : adapter.getList().get(i).stepInfoOutput) {
                                    AddEpoxyTemplateStepInfo aes = new AddEpoxyTemplateStepInfo();
                                    aes.planId = PlanId;
                                    aes.tempStepCode = e.tempStepCode;
                                    aes.stepInfoId = e.stepInfoId;
                                    aes.stepCode = e.stepCode;
                                    aes.dataCode = e.dataCode;
                                    aes.stepInfoName = e.dataName;
                                    aes.stepContent = e.dataValue;
                                    aes.reminder = e.reminder;
                                    aes.dataUnit = e.dataUnit;
                                    aes.seqNo = e.seqNo;
                                    aes.isData = e.isData;
                                    aes.epoxyType = epoxyType;

                                    childStepInfos.add(aes);
                                }
                            }
                        }
                    }
                    Log.i(TAG, "onClick2: "+childStepInfos.size());
                List<AddEpoxyTemplateStepInfo> grandchildStepInfos = new ArrayList<>();
                // Third level: the stepInfoOutput of each child, checked and copied in the same
                // pattern as the second level.
                if (adapter.getList() != null && adapter.getList().size()>0) {
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).stepInfoOutput!=null && adapter.getList().get(i).stepInfoOutput.size()>0) {
                            for (int ii = 0; ii < adapter.getList().get(i).stepInfoOutput.size(); ii++) {
                                if (adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput!=null && adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput.size()>0) {
                                    for (int iii = 0; iii < adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput.size(); iii++) {
                                        Log.i(TAG, "onClickTempStepId: "+adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput.get(iii).tempStepId);
                                        if (adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput.get(iii).isRequired==1) {
                                            if (adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput.get(iii).dataValue == null || adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput.get(iii).dataValue.equals("")) {
                                                if (tempStepId.equals("B101")) {
                                                    // The toast joins the top, child and grandchild
                                                    // names so the user can find the nested field.
                                                    toast(adapter.getList().get(i).dataName + adapter.getList().get(i).stepInfoOutput.get(ii).dataName + adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput.get(iii).dataName + "不能为空");
                                                    return;
                                                }else {
                                                    isData=0;
                                                }
                                            }
                                        }
                                    }
                                }
                                // A child without a grandchild list adds nothing; an empty list
                                // gives the same result through the loop below.
                                if (adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput == null) {
                                    continue;
                                }
                                for (EpoxyTemplateStepInfo2 e : adapter.getList().get(i).stepInfoOutput.get(ii).stepInfoOutput) {
                                    AddEpoxyTemplateStepInfo aes = new AddEpoxyTemplateStepInfo();
                                    aes.planId = PlanId;
                                    aes.tempStepCode = e.tempStepCode;
                                    aes.stepInfoId = e.stepInfoId;
                                    aes.stepCode = e.stepCode;
                                    aes.dataCode = e.dataCode;
                                    aes.stepInfoName = e.dataName;
                                    // Grandchild content falls back to an empty string whenever
                                    // StringUtils.isNotEmpty rejects the value, while the other
                                    // two levels send their value unchanged.
                                    aes.stepContent = StringUtils.isNotEmpty(e.dataValue)?e.dataValue:"";
                                    aes.reminder = e.reminder;
                                    aes.dataUnit = e.dataUnit;
                                    aes.seqNo = e.seqNo;
                                    aes.isData = e.isData;
                                    aes.epoxyType = epoxyType;
                                    grandchildStepInfos.add(aes);
                                }
                            }
                        }
                    }
                }
                Log.i(TAG, "onClick0616: "+isData);
                Log.i(TAG, "onClick3: "+grandchildStepInfos.size());
                    // Order is top, then children, then grandchildren: two top entries, the first
                    // with three children that each have one grandchild, give 2 + 3 + 3 = 8
                    // entries in that order.
                    if (topStepInfos.size() > 0) {
                        list.addAll(topStepInfos);
                    }
                    if (childStepInfos.size() > 0) {
                        list.addAll(childStepInfos);
                    }
                    if (grandchildStepInfos.size() > 0) {
                        list.addAll(grandchildStepInfos);
                    }

                Log.i(TAG, "onClick: "+list.size());
                Log.i(TAG, "onClick: "+list.toString());
                    // With an empty adapter all three lists stay empty, so nothing is sent and no
                    // message is shown.
                    if (list.size() > 0) {
                        viewModel.ProjectEpoxy_TemplateStepAdd(list,isData);
                    }
            }
        });

    }

    /**
     * The save reply's content is not inspected; any reply shows the toast and logs a B101 step
     * operation with the marked and current locations taken from MainActivity.
     */
    private void mEpoxyWOTemplateStepInfoAddResponse(HttpResponse<String> response) {
        toast("添加成功");
        viewModel.addEpoxyStepOperation(PlanId, PlanWorkId, MainActivity.getInstance().getMarkLocation(), MainActivity.getInstance().getBDLocation(), "B101", stepName);
    }

    /**
     * Final link of the submit chain: marks the result OK and steps back to the previous page,
     * whatever the reply holds.
     */
    private void mAddEpoxyStepOperationResponse(HttpResponse<String> response) {
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * Sets the button from NOOperation alone for any step; the records reply may hide it later for
     * B101 when saved data is found.
     */
    protected void initData() {
        if (NOOperation) {
            viewBinding.btnSubmit.setVisibility(View.GONE);
        } else {
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }
    //第一步，获取模板Json串
    private void mEpoxyWOTechInfoResponse0(HttpResponse<List<EpoxyTemplateStepInfo0>> response) {

        // A missing reply or payload stops the chain here, so the saved-record query is never made
        // and the adapter stays empty.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        eList = new ArrayList<>();
        eList = response.response;
        // Only now, with eList in hand, is the saved-record query issued, so the second handler
        // can match against it.
        viewModel.EpPrj_StepInfo(PlanId, tempStepId, EQName);

    }
    //第二步，根据json模板查询当前记录有没有数据，有数据进行赋值
    private void mEpoxyWOTechInfoDResponse(HttpResponse<List<EpoxyTechInfo>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        //初始化，放入Json模板数据到适配器。

        if (response.response.size()>0) {
            // Every saved record is compared with every template entry; a record fills each
            // top-level entry whose dataName equals its stepInfoName, and a later record with the
            // same name overwrites an earlier one.
            for (int i = 0; i < response.response.size(); i++) {
                for (int ii = 0; ii < eList.size(); ii++) {
                    // For example, a record named "A" with content "5" and id 12 sets dataValue
                    // "5" and stepInfoId 12 on every template entry named "A"; nested entries are
                    // never matched here.
                    if (response.response.get(i).stepInfoName.equals(eList.get(ii).dataName)) {
                        if (tempStepId.equals("B101")) {
                            isHaveData = true;
                        }
                        eList.get(ii).dataValue = response.response.get(i).stepContent;
                        eList.get(ii).stepInfoId = response.response.get(i).stepInfoId;
                        Log.i(TAG, "mEpoxyWOTechInfoDResponse: "+response.response.get(i).stepInfoName+"-----------"+eList.get(ii).stepInfoId);
                        Log.i(TAG, "mEpoxyWOTechInfoDResponse1: "+response.response.get(i).stepInfoName+"-----------"+response.response.get(i).stepInfoId+"-----------"+eList.get(ii).stepInfoId);
                    }
                }
                Log.i(TAG, "mEpoxyWOTechInfoDResponse818: "+NOOperation+"----"+isHaveData);
                // The button is set again on every pass over the records, so its final state
                // follows NOOperation and whether any B101 match was found by the last pass.
                if (NOOperation) {
                    viewBinding.btnSubmit.setVisibility(View.GONE);
                } else {
                    if (isHaveData) {
                        viewBinding.btnSubmit.setVisibility(View.GONE);
                    } else {
                        viewBinding.btnSubmit.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The adapter gets eList even when no record matched or the record list was empty, so the
        // template always shows once this reply arrives.
        adapter.setList(eList);
        adapter.notifyDataSetChanged();
    }

    private void mCreateEpoxyReportResponse(HttpResponse<String> response) {
    }

}
