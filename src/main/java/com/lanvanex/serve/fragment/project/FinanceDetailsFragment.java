/*
 * Shows one invoicing record, identified by kpId, and lets the user edit it, send it back or
 * abolish it through KPViewModel. initView sets kpId on the view model and starts two loads, the
 * record details and its project list; their LiveData results fill the header fields and the
 * project RecyclerView. The record's status decides which action buttons are visible. Send-back,
 * abolish and delete responses set RESULT_OK and go back to the previous page. onActivityResult
 * reloads after an edit (request 121) or shows the company picked in KPClientFragment (request
 * 114).
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.KPPrjAdapter0;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentFinanceDetails0Binding;
import com.lanvanex.serve.model.KPDetails;
import com.lanvanex.serve.model.KPPrjList;
import com.lanvanex.serve.viewmodel.KPViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class FinanceDetailsFragment extends BindMainFragment<FragmentFinanceDetails0Binding, KPViewModel> {
    KPPrjAdapter0 adapter;
    /**
     * Stays 0 when no arguments are given; the edit button does nothing while it is 0.
     */
    int kpId;
    /**
     * company, money and shouldKpTime hold values from the last details response, with null fields
     * stored as empty strings.
     */
    String company;
    String money;
    String shouldKpTime;
    String Status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kpId = getArguments().getInt("kpId", 0);
        }
    }

    /**
     * Builds this fragment's arguments; the key "kpId" matches the read in onCreate.
     */
    public static Bundle builder(int kpId) {
        Bundle bundle = new Bundle();
        bundle.putInt("kpId", kpId);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("财务详情")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {
                        // Both back paths set RESULT_OK, so the caller sees RESULT_OK whether or
                        // not anything changed.
                        setResult(RESULT_OK);
                        return false;
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onTxtRightClick() {

                    }

                    @Override
                    public void onBtnRightClick() {

                    }
                }).show();
    }

    @Override
    protected FragmentFinanceDetails0Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFinanceDetails0Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Both loads take no id argument, so kpId has to be on the view model before they are
        // called.
        viewModel.kpId = kpId;
        // The adapter is created here but attached to the RecyclerView only when a project list
        // arrives.
        adapter = new KPPrjAdapter0();
        viewModel.getKPDetails();
        viewModel.getKPDPrjList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mKPDetailsResponse.observe(this, this::mKPDetailsResponse);
        viewModel.mKPDPrjListResponse.observe(this, this::mKPDPrjListResponse);
        viewModel.mKPInfoDeleteResponse.observe(this, this::mKPInfoDeleteResponse);
        viewModel.mInvoiceSendBackResponse.observe(this, this::mInvoiceSendBackResponse);
        viewModel.mInvoiceAbolishResponse.observe(this, this::mInvoiceAbolishResponse);
        viewBinding.addFinance0.tvFinanceCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens client selection with request code 114, whose pick onActivityResult shows.
                MainActivity.getInstance().startFragment(KPClientFragment.class, null, 114 );
            }
        });

        viewBinding.addFinance0.financeDetailsEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kpId==0){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("kpId", kpId);
                // The current text of three fields is passed to the editor as its starting values;
                // request code 121 makes onActivityResult reload on return.
                bundle.putString("FinanceActualAmount",viewBinding.addFinance0.tvFinanceActualAmount.getText().toString());
                bundle.putString("FinanceCode",viewBinding.addFinance0.tvFinanceCode.getText().toString());
                bundle.putString("BeginInvTime",viewBinding.addFinance0.tvBeginInvTime.getText().toString());
                MainActivity.getInstance().startFragment(EditFinanceFragment.class,bundle,121);
            }
        });
        viewBinding.btnAbolish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.kpAbolish(kpId);
            }
        });
        viewBinding.btnSendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.kpSendBack(kpId);
            }
        });
    }

    private void mKPInfoDeleteResponse(HttpResponse<String> response) {
        // The response isn't checked, so any emission, including null, closes the page with
        // RESULT_OK.
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void mInvoiceSendBackResponse(HttpResponse<String> response) {
        // A null response leaves the page open; otherwise the server message is shown and the page
        // closes with RESULT_OK.
        if (response == null) {
            return;
        }
        toast(response.msg);
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void mInvoiceAbolishResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        toast(response.msg);
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void mKPDetailsResponse(HttpResponse<KPDetails> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        viewBinding.addFinance0.tvFinanceCompany.setText( response.response.invCompany == null ? "" : response.response.invCompany);
        viewBinding.addFinance0.tvFinanceAmount.setText(response.response.applyInvMoney == null ? "" : response.response.applyInvMoney);
        // applyTime is converted from a date-time pattern to a date-only pattern, so only the date
        // is shown.
        viewBinding.addFinance0.tvShouldFinanceTime.setText(response.response.applyTime == null ? "" : TimeUtils.formatInterTransformation(response.response.applyTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
        viewBinding.addFinance0.tvFinanceCreatePsn.setText(response.response.createBy == null ? "" : response.response.createBy);
        viewBinding.addFinance0.tvFinanceCreateTime.setText(response.response.createTime == null ? "" : response.response.createTime);
        viewBinding.addFinance0.tvFinanceActualAmount.setText(response.response.actualMoney == null ? "" : response.response.actualMoney);
        viewBinding.addFinance0.tvFinanceCode.setText(response.response.invoiceCode == null ? "" : response.response.invoiceCode);
        // Keeps the text before the first space, which drops the time part when the value has the
        // form "date time".
        viewBinding.addFinance0.tvBeginInvTime.setText(response.response.beginInvTime == null ? "" : response.response.beginInvTime.split(" ")[0]);
        shouldKpTime = response.response.applyTime == null ? "" : TimeUtils.formatInterTransformation(response.response.applyTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
        // Status 1 shows edit and send-back and hides abolish. Status 2 shows abolish and hides
        // send-back. Any other status leaves visibility as the layout or an earlier response set
        // it.
        if (response.response.status == 1) {
            viewBinding.addFinance0.financeDetailsEdit.setVisibility(View.VISIBLE);
            viewBinding.btnSendBack.setVisibility(View.VISIBLE);
            viewBinding.btnAbolish.setVisibility(View.GONE);
        } else if (response.response.status == 2) {
            viewBinding.btnAbolish.setVisibility(View.VISIBLE);
            viewBinding.btnSendBack.setVisibility(View.GONE);
        }
        company = response.response.invCompany == null ? "" : response.response.invCompany;
        money = response.response.applyInvMoney == null ? "" : response.response.applyInvMoney;
    }

    private void mKPDPrjListResponse(HttpResponse<List<KPPrjList>> response) {
        if (response == null) {
            return;
        }
        // A response without a list clears the adapter; only a non-null list is shown.
        if (response.response == null) {
            adapter.clear();
            return;
        }
        adapter.setList(response.response);
        // setAdapter runs on every list response and reattaches the same adapter instance.
        viewBinding.addFinance0.rcvFinancePrj.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == RESULT_OK) {
            viewModel.getKPDetails();
            viewModel.getKPDPrjList();
            // The button is hidden at once, and the details reload that follows shows it again if
            // the status is still 1.
            viewBinding.addFinance0.financeDetailsEdit.setVisibility(View.GONE);
        }
        // 114: company picked in KPClientFragment
        if (requestCode == 114 && resultCode == RESULT_OK) {
            // requireNonNull throws if the result carries no intent; the company name is read
            // under the key "Company".
            viewBinding.addFinance0.tvFinanceCompany.setText(Objects.requireNonNull(data).getExtras().getString("Company"));
        }
    }
}
