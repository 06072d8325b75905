/*
 * Shows one invoice record, chosen by the kpId argument, with its fields and project rows loaded
 * through KPViewModel. initView hands kpId to the view model and starts both loads. The replies
 * come back through LiveData observed in initListener and fill the detail views and the project
 * adapter. The edit and delete bar appears only for the record's creator while status is 0 or 9.
 * Edit opens EditKPFragment with request 121 and reloads both loads on RESULT_OK; tapping the
 * company opens KPClientFragment with request 114; a finished delete or the toolbar back actions
 * set RESULT_OK.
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

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.KPPrjAdapter0;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentKpDetails0Binding;
import com.lanvanex.serve.model.KPDetails;
import com.lanvanex.serve.model.KPPrjList;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.KPViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class KPDetailsFragment extends BindMainFragment<FragmentKpDetails0Binding, KPViewModel> {

    /**
     * Stays 0 when no argument was given, and the edit and delete clicks do nothing while it is 0.
     */
    int kpId;
    /**
     * company and ApplyCode are copied from the latest details reply: company goes to the edit
     * page and ApplyCode into the delete prompt.
     */
    String company;
    String money;
    String shouldKpTime;
    String ApplyCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kpId = getArguments().getInt("kpId", 0);
        }
    }
    /**
     * Builds arguments under the "kpId" key that onCreate reads back.
     */
    public static Bundle builder(int kpId) {
        Bundle bundle = new Bundle();
        bundle.putInt("kpId", kpId);
        return bundle;
    }


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("开票详情").setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {

                    }

                    @Override
                    public boolean onBtnLeftClick() {
                        // Both the left button and back set RESULT_OK, so the opener sees an OK
                        // result whichever of the two is used.
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }
                })
                .show();

    }

    @Override
    protected FragmentKpDetails0Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentKpDetails0Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Both loads take no argument, so the id must be on the view model before they run.
        viewModel.kpId = kpId;
        // The adapter is attached to rcvKPPrj only when the project list arrives.
        adapter = new KPPrjAdapter0();
        viewModel.getKPDetails();
        viewModel.getKPDPrjList();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mKPDetailsResponse.observe(this, response -> mKPDetailsResponse(response));
        viewModel.mKPDPrjListResponse.observe(this, response -> mKPDPrjListResponse(response));
        viewModel.mKPInfoDeleteResponse.observe(this, response -> mKPInfoDeleteResponse(response));

        viewBinding.kpDetails.tvKPCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 114 matches the onActivityResult branch that shows the picked
                // company.
                MainActivity.getInstance().startFragment(KPClientFragment.class, null, 114);
            }
        });

        viewBinding.kpDEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kpId == 0) return;
                Bundle bundle = new Bundle();
                bundle.putInt("kpId", kpId);
                bundle.putString("company", company);
                MainActivity.getInstance().startFragment(EditKPFragment.class, bundle, 121);


            }
        });

        viewBinding.kpDDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kpId == 0) return;
                // The delete request is sent only from the dialog's confirm action.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除开票号为"+ApplyCode+"的发票?","确认",(materialDialog)->{
                    viewModel.KPInfoDelete(kpId);

                    return null;
                },"取消",null);

            }
        });



    }

    /**
     * A delete reply sets RESULT_OK and leaves the page. A null reply (the request failed) keeps
     * the page; DefaultObserver already stops replies whose code is not 200.
     */
    private void mKPInfoDeleteResponse(HttpResponse<String> response) {
        if (response == null) return;
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    KPPrjAdapter0 adapter;

    private void mKPDetailsResponse(HttpResponse<KPDetails> response) {
        if (response == null) return;
        // Details come in the response field of HttpResponse; when it is missing, the views keep
        // their current text.
        if (response.response == null) return;

        viewBinding.kpDetails.tvKPCompany.setText(response.response.invCompany == null ? "" : response.response.invCompany);
        viewBinding.kpDetails.tvKPAmount.setText(response.response.applyInvMoney == null ? "" : response.response.applyInvMoney);
        // applyTime is converted from a date-time pattern to a date-only pattern before display.
        viewBinding.kpDetails.tvShouldKPTime.setText(response.response.applyTime == null ? "" : TimeUtils.formatInterTransformation(response.response.applyTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
        viewBinding.kpDetails.tvKPCreatePsn.setText(response.response.createBy == null ? "" : response.response.createBy);
        viewBinding.kpDetails.tvKPCreateTime.setText(response.response.createTime == null ? "" : response.response.createTime);
        viewBinding.kpDetails.tvKPActualAmount.setText(response.response.actualMoney == null ? "" : response.response.actualMoney);
        viewBinding.kpDetails.tvKPCode.setText(response.response.invoiceCode == null ? "" : response.response.invoiceCode);
        viewBinding.kpDetails.tvApplyCode.setText(response.response.applyCode == null ? "" : response.response.applyCode);
        ApplyCode = response.response.applyCode == null ? "" : response.response.applyCode;
        shouldKpTime = response.response.applyTime == null ? "" : TimeUtils.formatInterTransformation(response.response.applyTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
        Log.i(TAG, "mKPDetailsResponse: "+response.response.createBy);
        Log.i(TAG, "mKPDetailsResponse: "+User.getInstance().realName);
        Log.i(TAG, "mKPDetailsResponse: "+(response.response.createBy != null && response.response.createBy.equals(User.getInstance().realName)));
        // The bar is only ever made visible here, never hidden, so once shown it stays visible
        // after later reloads.
        if(response.response.createBy != null && response.response.createBy.equals(User.getInstance().realName) &&
                (response.response.status==0 || response.response.status==9)
        )
        viewBinding.rlyKPD.setVisibility(View.VISIBLE);

        company = response.response.invCompany == null ? "" : response.response.invCompany;
        money = response.response.applyInvMoney == null ? "" : response.response.applyInvMoney;


    }

    private void mKPDPrjListResponse(HttpResponse<List<KPPrjList>> response) {
        if (response == null) return;
        // A reply without a list clears the project rows.
        if (response.response == null) {
            adapter.clear();
            return;
        }
        adapter.setList(response.response);
        // The adapter is set on the list again with each reply.
        viewBinding.kpDetails.rcvKPPrj.setAdapter(adapter);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit that returns RESULT_OK refreshes both the details and the project list.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            viewModel.getKPDetails();
            viewModel.getKPDPrjList();
        }
        // 114: company picked in KPClientFragment
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            // requireNonNull throws if no intent comes back. Only the text view changes; the
            // company field keeps its value from the last details reply, and that value is what
            // the edit page receives.
            viewBinding.kpDetails.tvKPCompany.setText(Objects.requireNonNull(data).getExtras().getString("Company"));
        }

    }
}
