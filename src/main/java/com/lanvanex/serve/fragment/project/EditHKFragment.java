/*
 * Edits an existing record whose id arrives under "SetId". The user picks a company, then a
 * project for that company, marks whether it was returned, and enters an amount and a time before
 * submitting through HKViewModel. Picker results come back in onActivityResult under request codes
 * 114 for the company and 125 for the project. The company must be chosen first, because corpName
 * gates the project picker. Project fields are copied into the view model as soon as they arrive,
 * while the amount and time are copied only at submit, just before EditHK runs.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddHkBinding;
import com.lanvanex.serve.model.HKDetails;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.viewmodel.HKViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class EditHKFragment extends BindMainFragment<FragmentAddHkBinding, HKViewModel> {

    /**
     * Company text taken from the 114 result; while null, the project picker will not open.
     */
    String corpName;
    /**
     * Record id from the arguments; stays 0 when the fragment has no arguments, and getInt also
     * gives 0 when the key is absent.
     */
    int SetId;
    /**
     * Project from the 125 result; while null, submit returns without any message.
     */
    KPPrj kpPrj;
    /**
     * The id is stored under the key "SetId", not "setId".
     */
    public static Bundle builder(int setId) {
        Bundle bundle = new Bundle();
        bundle.putInt("SetId", setId);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("修改回款信息")
                .show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected FragmentAddHkBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddHkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            SetId = getArguments().getInt("SetId");
        }
        // The id goes to the view model here, so it is in place before any request is made.
        viewModel.SetId = SetId;
        // Starts with "no" selected; the group listener maps RGYes to isReturned 1 and RGNo to 0.
        viewBinding.RGNo.setChecked(true);
    }

    @Override
    protected void initListener(){
        viewModel.mEditHKResponse.observe(this, this::onEditHKResponse);
        viewModel.onHKDetailsResponse.observe(this, this::onHKDetailsResponse);

        viewBinding.tvCorpHK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().startFragment(KPClientFragment.class,null,114);
            }
        });
        viewBinding.tvPrjCodeHK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(corpName == null) {
                    toast("请先选择回款单位");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("corpName",corpName);
                // The chosen company goes to the picker under "corpName", and the picked project
                // returns under code 125.
                MainActivity.getInstance().startFragment(ChoiceHKPrjFragment.class,bundle,125);
            }
        });

        viewBinding.RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.RGYes:
                        viewModel.isReturned=1;
                        break;
                    case R.id.RGNo:
                        viewModel.isReturned=0;
                        break;
                }
            }
        });
        viewBinding.tvShouldHKTime.setOnClickListener(v -> new DateTimePickerDialog(requireContext())
                .setType(true, true, true, false)
                .setOnDateSelectListener(date -> {
                    // Picker output is converted from FORMAT_DATE_YYYY_MM_DD_HH_MM_SS to
                    // FORMAT_YYYY_MM_DD_HH_MM, and this displayed text is what submit later sends
                    // as setTime.
                    viewBinding.tvShouldHKTime.setText(TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM));
                })
                .show());
        viewBinding.btnSubmit.setOnClickListener(v -> {
            if(kpPrj==null){
                return;
            }
            // Whitespace-only input counts as empty. Checks run in order, so only the first
            // missing field is reported.
            if (viewBinding.etHKAmount.getText().toString() == null || viewBinding.etHKAmount.getText().toString().trim().equals("")) {
                toast("请输入回款金额");
                return;
            }
            else if (viewBinding.tvShouldHKTime.getText().toString() == null || viewBinding.tvShouldHKTime.getText().toString().trim().equals("")) {
                toast("请选择回款时间");
                return;
            }
            // Both values must be on the view model before EditHK is called.
            viewModel.setMoney=viewBinding.etHKAmount.getText().toString();
            viewModel.setTime=viewBinding.tvShouldHKTime.getText().toString();
            viewModel.EditHK();
        });
    }





    private void onHKDetailsResponse(HttpResponse<HKDetails> response) {
        if (response == null) {
            return;
        }
        if(response.response==null){

        }
    }

    /**
     * Any non-null response counts as success; its body is not inspected.
     */
    private void onEditHKResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        toast("添加成功");
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 114: company picked in KPClientFragment
        if(requestCode==114&&resultCode==RESULT_OK){
            // requireNonNull throws NullPointerException when the result carries no Intent.
            Log.i(TAG, "onActivityResult: " + Objects.requireNonNull(data).getExtras().getString("Company"));
            viewBinding.tvCorpHK.setText(Objects.requireNonNull(data).getExtras().getString("Company"));
            // Read back from the view so corpName matches exactly what is shown.
            corpName = viewBinding.tvCorpHK.getText().toString();

        }
        // 125: project picked in ChoiceHKPrjFragment
        if(requestCode == 125 && resultCode == RESULT_OK){
            // kpPrj is overwritten even by null, in which case the labels and view model keep
            // their earlier values.
            kpPrj  = (KPPrj) Objects.requireNonNull(data).getExtras().getSerializable("list");
            if (kpPrj == null) {
                return;
            }
            viewBinding.tvPrjCodeHK.setText(kpPrj.prjCode == null ? "" : kpPrj.prjCode);
            viewBinding.tvPrjName.setText(kpPrj.prjName == null ? "" : kpPrj.prjName);
            viewBinding.tvPrjManager.setText(kpPrj.prjManagerCn == null ? "" : kpPrj.prjManagerCn);
            // These four values, plus the amount and time set at submit, make up the edit request.
            viewModel.prjInfoId=kpPrj.prjInfoId;
            viewModel.prjManager=kpPrj.prjManagerCn;
            viewModel.prjName=kpPrj.prjName;
            viewModel.prjCode= kpPrj.prjCode;
            Log.i(TAG, "onActivityResult: " + kpPrj.toString());
        }

    }
}
