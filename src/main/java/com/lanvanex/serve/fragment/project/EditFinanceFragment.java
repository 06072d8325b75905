/*
 * Edits one invoice's finance details. The amount, invoice number and invoicing date arrive as
 * arguments and prefill the fields, and the date field opens a picker. Submit checks that all
 * three fields are filled, puts the amount and number into view model fields, and calls
 * InvoiceInfo_FinanceUpt with the id and date. The update response returns RESULT_OK and goes back
 * a page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEditFinanceBinding;
import com.lanvanex.serve.viewmodel.FinanceListModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

public class EditFinanceFragment extends BindMainFragment<FragmentEditFinanceBinding, FinanceListModel> {

    String FinanceCode;
    String FinanceActualAmount;
    String BeginInvTime;

    /**
     * Read from the "kpId" argument.
     */
    int invId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the strings stay null and invId stays 0.
        if (getArguments() != null) {
            invId = getArguments().getInt("kpId");
            FinanceActualAmount = getArguments().getString("FinanceActualAmount", "");
            FinanceCode = getArguments().getString("FinanceCode", "");
            BeginInvTime = getArguments().getString("BeginInvTime", "");
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("修改财务信息")
                .show();
    }

    @Override
    protected FragmentEditFinanceBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEditFinanceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.etKPAmount.setText(FinanceActualAmount);
        viewBinding.etKpNum.setText(FinanceCode);
        viewBinding.financeDate.setText(BeginInvTime);
    }

    @Override
    protected void initListener() {
        viewModel.mFinanceInfoUptResponse.observe(this, this::mFinanceInfoUptResponse);
        viewBinding.financeDate.setOnClickListener(v -> {
            //开票日期
            DateTimePickerDialog dialog = new DateTimePickerDialog(requireContext());
            // The chosen date is converted from FORMAT_DATE_YYYY_MM_DD_HH_MM_SS to
            // FORMAT_YYYY_MM_DD before display, and that displayed text is the date later
            // submitted.
            dialog.setType(true, true, true, false)
                    .setOnDateSelectListener(date -> {
                        viewBinding.financeDate.setText(TimeUtils.formatInterTransformation(date,
                                TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                                TimeUtils.FORMAT_YYYY_MM_DD));
                    }).show();
        });

        viewBinding.btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewBinding.etKPAmount.getText())) {
                toast("请输入金额");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.etKpNum.getText())) {
                toast("请输入发票号");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.financeDate.getText())) {
                toast("请选择开票日期");
                return;
            }

            // The amount and number reach the request through view model fields rather than
            // parameters, so they are set before InvoiceInfo_FinanceUpt is called.
            viewModel.KPAmount = viewBinding.etKPAmount.getText().toString();
            viewModel.KPNum = viewBinding.etKpNum.getText().toString();

            viewModel.InvoiceInfo_FinanceUpt(invId, viewBinding.financeDate.getText().toString());
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Reports RESULT_OK before calling prePage, so the previous screen receives the result as it
     * returns.
     */
    private void mFinanceInfoUptResponse(HttpResponse<String> response) {
        toast("修改成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
}
