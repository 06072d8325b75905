/*
 * Lets the user choose who signs off an inspection plan, send the sign-off request, and confirm
 * that all reports are signed. onCreate reads the ids that builder packed into the arguments.
 * initView passes two of them to the view model, then asks for the candidate signers and the
 * work-order details. initListener wires each LiveData response to a handler. A successful
 * request, and contacts added through the toolbar's picker and onActivityResult, both reload the
 * signer list. The second button records step "B901" after a confirmation dialog.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.LaunchSignAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentLaunchSignBinding;
import com.lanvanex.serve.fragment.customer.EpoxyCommCompanyFragment;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.EpoxyCAChoicePsn;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.model.EpoxyWODetails0;
import com.lanvanex.serve.viewmodel.EpoxyAppointCheckViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 发起签收
 */
public class EpoxyLaunchSignFragment extends BindMainFragment<FragmentLaunchSignBinding, EpoxyAppointCheckViewModel> {

    /**
     * Filled only in onCreate from the fragment arguments; ePrjId and PlanId are reused for every
     * reload of the signer list.
     */
    int PlanWorkId, PlanId, ePrjId;
    String EpPrjCode;
    String PlanCode;

    LaunchSignAdapter rAdapter;


    /**
     * Both back paths set RESULT_OK before leaving, so the caller gets OK whether or not anything
     * was submitted.
     */
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("发起签收")
                .setRightTxt("添加签收人")
                .setOnAppBarEventListener(new AppBarEventManager() {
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

                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // The request code must equal the one checked in onActivityResult, or the
                        // chosen contacts are ignored.
                        MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class, EpoxyCommCompanyFragment.builder(false), IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE);
                    }
                }).show();
    }

    /**
     * The keys here must match the ones read in onCreate; a key missing from the Bundle makes
     * onCreate throw.
     */
    public static Bundle builder(int PlanId, int ePrjId, int PlanWorkId, String EpPrjCode, String PlanCode) {
        Bundle arg = new Bundle();
        arg.putInt("PlanId", PlanId);
        arg.putInt("ePrjId", ePrjId);
        arg.putInt("PlanWorkId", PlanWorkId);
        arg.putString("EpPrjCode", EpPrjCode);
        arg.putString("PlanCode", PlanCode);
        return arg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get returns the boxed value and the int round-trips through toString and parseInt, e.g.
        // 42 becomes "42" and then 42; requireNonNull throws NullPointerException when a key was
        // never put.
        PlanId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("PlanId")).toString());
        ePrjId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("ePrjId")).toString());
        PlanWorkId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("PlanWorkId")).toString());
        EpPrjCode = Objects.requireNonNull(requireArguments().get("EpPrjCode")).toString();
        PlanCode = Objects.requireNonNull(requireArguments().get("PlanCode")).toString();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentLaunchSignBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLaunchSignBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Both fields are set on the view model before the two requests below are issued.
        viewModel.PlanWorkId = PlanWorkId;
        viewModel.planId = PlanId;
        // The adapter is built here but only attached to the RecyclerView when the first
        // signer-list response arrives.
        rAdapter = new LaunchSignAdapter(viewModel);
        viewModel.getAppointCheckPsn(ePrjId, PlanId);
        viewModel.getWorkOrderDetails();
    }

    @Override
    protected void initListener() {
        // Observers use this fragment as lifecycle owner, so responses are delivered only while it
        // is active.
        viewModel.mWorkOrderDetailsResponse.observe(this, this::mWorkOrderDetailsResponse);
        viewModel.mAppointCheckPsnResponse.observe(this, this::mAppointCheckPsnResponse);
        viewModel.mAppointCheckResponse.observe(this, this::mAppointCheckResponse);
        viewModel.mAddEpoxyStepOperationResponse.observe(this, this::mAddEpoxyStepOperationResponse);

        viewModel.mAddEpPrjContachsSignResponse.observe(this, this::onAddEpPrjContachsSignResponse);

        viewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows whose dataValue equals "是" are sent; rows with a null dataValue are
                // skipped. A row with intId 0 uses the name-and-phone constructor, while intId 15
                // also passes 15 as the id.
                List<EpoxyCAChoicePsn> EpoxyCAChoicePsns = new ArrayList<>();
                for (int i = 0; i < rAdapter.getItemCount(); i++) {
                    if (rAdapter.getItem(i).dataValue != null) {
                        if (rAdapter.getItem(i).dataValue.equals("是")) {
                            Log.i(TAG, "onClick: " + rAdapter.getItem(i).intId);
                            EpoxyCAChoicePsns.add(rAdapter.getItem(i).intId == 0 ? new EpoxyCAChoicePsn(rAdapter.getItem(i).contactsName, rAdapter.getItem(i).contactsTel) : new EpoxyCAChoicePsn(rAdapter.getItem(i).intId, rAdapter.getItem(i).contactsName, rAdapter.getItem(i).contactsTel));
                        }
                    }
                }
                // With nothing selected the user sees a toast and no request is made.
                if (EpoxyCAChoicePsns.size() == 0) {
                    toast("请选择签收人员");
                    return;
                }
                viewModel.setSign(ePrjId, EpPrjCode, PlanId, PlanCode, EpoxyCAChoicePsns);
            }
        });
        // The confirm action sends both of the activity's current locations with the step code and
        // label; the cancel button has no listener and only closes the dialog.
        viewBinding.btnSubmit1.setOnClickListener(view -> MaterialUI.showMaterialDialog(MainActivity.getInstance(), "验收完成确认", "确认报告全部签收完毕吗?", "确认", materialDialog -> {
            viewModel.addEpoxyStepOperation(MainActivity.getInstance().getMarkLocation(), MainActivity.getInstance().getBDLocation(), "B901", "报验完成");
            return null;
        }, "取消", null));

    }

    /**
     * Null responses or null data leave the current list unchanged; otherwise the list is replaced
     * and the adapter is set on the RecyclerView again.
     */
    private void mAppointCheckPsnResponse(HttpResponse<EpoxyCAPsn> mAppointCheckPsnResponse) {
        if (mAppointCheckPsnResponse == null) return;
        if (mAppointCheckPsnResponse.data == null) return;
        rAdapter.setList(mAppointCheckPsnResponse.data);
        rAdapter.notifyDataSetChanged();
        viewBinding.rcyAppointCheckPsn.setAdapter(rAdapter);
    }

    /**
     * Shows the server's message as returned, for success or failure alike.
     */
    private void mAddEpoxyStepOperationResponse(HttpResponse<String> response) {
        toast(response.msg);
    }

    /**
     * The response body is not inspected; any delivered response counts as success and triggers a
     * reload.
     */
    private void mAppointCheckResponse(HttpResponse<String> response) {
        toast("发起签收成功！");
        viewModel.getAppointCheckPsn(ePrjId, PlanId);
    }

    /**
     * Reloads the signer list so contacts just added from the picker show up.
     */
    private void onAddEpPrjContachsSignResponse(HttpResponse<String> response) {
        viewModel.getAppointCheckPsn(ePrjId, PlanId);
    }

    private void mWorkOrderDetailsResponse(HttpResponse<EpoxyWODetails0> mWODetailsResponse) {
        if (mWODetailsResponse == null) return;
        if (mWODetailsResponse.response == null || mWODetailsResponse.response.epPrjWorkInfo == null) return;
        // A null status becomes "" because a switch on a null String throws NullPointerException.
        String control = mWODetailsResponse.response.epPrjWorkInfo.status == null ? "" : mWODetailsResponse.response.epPrjWorkInfo.status;
        switch (control) {
            case "PLUG_100":
                break;
            case "PLUG_110":
                break;
            case "PLUG_120":
                break;
            case "PLUG_130":
                break;
            case "PLUG_140":
                break;
            case "PLUG_150":
                break;
            case "PLUG_160":
                break;
            case "PLUG_170":
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the contact picker opened with CONTACTS1_REQUEST_CODE; a missing Intent or extras throws.
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle extras = Objects.requireNonNull(data).getExtras();
            // Unchecked cast of the Serializable stored under "list" by the picker.
            List<CommCompanyContact> list = (List<CommCompanyContact>) Objects.requireNonNull(extras).getSerializable("list");
            // Phones keep the picker's order; when the check below fails the list stays empty.
            List<String> mobilePhoneList = new ArrayList<>();
            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (CommCompanyContact contact : list) {
                    mobilePhoneList.add(contact.mobilePhone);
                }
            }

            // Called even when no phone numbers were collected.
            viewModel.addEpPrjContachsSign(ePrjId, PlanWorkId, mobilePhoneList);
        }
    }


}
