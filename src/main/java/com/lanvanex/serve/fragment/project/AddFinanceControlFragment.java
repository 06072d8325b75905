/*
 * Form for adding one finance control record to a project, either an invoice or a payment
 * received. The project fields come from the arguments and are copied into the view model in
 * initView. Two radio groups keep IsFullInvoice and isInvoice in step with the checked buttons.
 * Submit checks the inputs in order, copies the amount, invoice number and date into the view
 * model and calls AddFinanceControl. A non-null response sets RESULT_OK and goes back.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddFinanceControlBinding;
import com.lanvanex.serve.utils.ComponentDigitCtrlFilter;
import com.lanvanex.serve.viewmodel.FinanceControlModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

public class AddFinanceControlFragment extends BindMainFragment<FragmentAddFinanceControlBinding, FinanceControlModel>
{
    /**
     * Project fields read from the arguments in onCreate. A missing key gives "" for strings and 0
     * for prjInfoId.
     */
    String      prjCode;
    String      prjName;
    int         prjInfoId;
    String  prjManager;
    String prjManager_CN;
    String corpName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        prjInfoId = getArguments().getInt("prjInfoId", 0);
        prjCode = getArguments().getString("prjCode", "");
        prjName = getArguments().getString("prjName", "");
        prjManager = getArguments().getString("prjManager", "");
        prjManager_CN = getArguments().getString("prjManager_CN","");

    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加信息").show();
    }

    @Override
    protected FragmentAddFinanceControlBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddFinanceControlBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView()
    {
        viewBinding. tvPrjCodeFC.setText(prjCode);
        viewBinding. tvPrjName.setText(prjName);
        viewBinding. tvPrjManager.setText(prjManager_CN);

        // The view model holds these values so they are available when AddFinanceControl runs.
        // prjManager_CN is used only for display.
        viewModel.prjInfoId = prjInfoId;
        viewModel.prjCode = prjCode;
        viewModel.prjManager = prjManager;
        viewModel.prjName = prjName;

        // Each default choice is set on both the button and the view model field, so the two agree
        // before any check-change event fires. The defaults are Yes (IsFullInvoice 1) and invoice
        // (isInvoice 1).
        viewBinding.RGYes.setChecked(true);
        viewModel.IsFullInvoice=1;

        viewBinding.RGKP.setChecked(true);
        viewModel.isInvoice=1;

        // The amount field is restricted by ComponentDigitCtrlFilter built with 9 and 2.
        viewBinding.etFCAmount.setFilters(new InputFilter[]{new ComponentDigitCtrlFilter(9, 2)});
    }

    @Override
    protected void initListener()
    {
        viewModel.mAddFCResponse.observe(AddFinanceControlFragment.this, this::onAddFCResponse);

        viewBinding.RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RGNo gives 0 and RGYes gives 1. Any other id leaves IsFullInvoice unchanged.
                switch (checkedId) {
                    case R.id.RGNo:
                        viewModel.IsFullInvoice = 0;
                        break;
                    case R.id.RGYes:
                        viewModel.IsFullInvoice= 1;
                        break;
                }
            }
        });

        viewBinding.RGFinanceControl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Invoice (isInvoice 1) shows the invoice number row and labels the fields as
                // invoice amount and date. Payment received (isInvoice 2) hides that row and
                // relabels them as amount and date received.
                switch (checkedId) {
                    case R.id.RG_KP:
                        viewModel.isInvoice = 1;
                        viewBinding.layFCNum.setVisibility(View.VISIBLE);
                        viewBinding.amountName.setText("开票金额");
                        viewBinding.dateName.setText("开票日期");
                        break;
                    case R.id.RG_HK:
                        viewModel.isInvoice = 2;
                        viewBinding.layFCNum.setVisibility(View.GONE);
                        viewBinding.amountName.setText("回款金额");
                        viewBinding.dateName.setText("回款日期");
                        break;
                }
            }
        });

        viewBinding.tvShouldFCTime.setOnClickListener(v -> new DateTimePickerDialog(requireContext())
                .setType(true, true, true, false)
                .setOnDateSelectListener(date -> {
                    // The picked date is reformatted from date and time to a date only. The text
                    // shown is what submit later copies into setTime.
                    String dateTime = TimeUtils.formatInterTransformation(date,TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD);
                    viewBinding.tvShouldFCTime.setText(dateTime);
                }).show());

        viewBinding.btnSubmit.setOnClickListener(v -> {
            // Checks run in a fixed order: type, invoice number, amount, then date. The first
            // failure shows a toast and stops. The invoice number is required only when isInvoice
            // is 1, so a payment received with an empty number passes that step.
            if(viewBinding.RGFinanceControl.getCheckedRadioButtonId()==-1){
                toast("请选择类型");
            }else if (viewModel.isInvoice == 1 && (viewBinding.etFCNum.getText().toString() == null || viewBinding.etFCNum.getText().toString().trim().equals(""))) {
                toast("请输入发票号");
            } else if (viewBinding.etFCAmount.getText().toString() == null || viewBinding.etFCAmount.getText().toString().trim().equals("")) {
                toast("请输入金额");
            } else if (viewBinding.tvShouldFCTime.getText() == null|| viewBinding.tvShouldFCTime.getText().toString().equals("")) {
                toast("请选择日期");
            } else {
                viewModel.setMoney=viewBinding.etFCAmount.getText().toString();
                // The invoice number is copied even for a payment received, where its row is
                // hidden and it may be empty.
                viewModel.invoiceCode=viewBinding.etFCNum.getText().toString();
                viewModel.setTime=viewBinding.tvShouldFCTime.getText().toString();
                viewModel. AddFinanceControl();
            }
        });
    }

    @Override
    protected void initData()
    {

    }

    private void onAddFCResponse(HttpResponse<String> httpResp) {
        if (httpResp == null) {
            return;
        }
        toast("添加成功");
        // Success is reported to the caller with RESULT_OK before going back, so the result is set
        // while this fragment is still current.
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }


}
