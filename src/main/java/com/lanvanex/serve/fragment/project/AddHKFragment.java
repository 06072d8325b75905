/*
 * Collects a company, a project, a returned flag, an amount and a date, then submits them through
 * HKViewModel. The company comes back from KPClientFragment under request code 114 and must be
 * chosen before the project picker (ChoiceHKPrjFragment, request code 125) can open, because that
 * picker is given the company name. The chosen project fills the view model's project fields, and
 * submit copies the amount and date text before calling AddHK. The mAddHKResponse observer then
 * shows a toast, sets RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment.project;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddHkBinding;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.viewmodel.HKViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

public class AddHKFragment extends BindMainFragment<FragmentAddHkBinding, HKViewModel> {

    /**
     * Set only from the company picker result; while it is null the project picker refuses to
     * open.
     */
    String corpName;

    /**
     * Project returned by the project picker; while it is null, submit returns without any
     * message.
     */
    KPPrj kpPrj;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Packs modelId into a Bundle under the key "modelId"; this class never reads that key back.
     */
    public static Bundle builder(int modelId) {
        Bundle bundle = new Bundle();
        bundle.putInt("modelId", modelId);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加回款信息").show();
    }

    @Override
    protected void initData() {
        // Defaults the returned choice to yes; the group listener (set in initListener) sets viewModel.isReturned.
        viewBinding.RGYes.setChecked(true);
    }

    @Override
    protected FragmentAddHkBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddHkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // Each response posted to mAddHKResponse is handled by onAddHKResponse.
        viewModel.mAddHKResponse.observe(this, (response) -> {
            onAddHKResponse(response);
        });
        viewBinding.tvCorpHK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 114 routes the picked company back to onActivityResult, which fills
                // tvCorpHK and corpName.
                MainActivity.getInstance().startFragment(KPClientFragment.class, null, 114);
            }
        });
        viewBinding.tvPrjCodeHK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The project list is filtered by company name, so a company has to be picked
                // first.
                if (corpName==null){
                    toast("请先选择回款单位");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("corpName",corpName);
                MainActivity.getInstance().startFragment(ChoiceHKPrjFragment.class, bundle, 125);
            }
        });

        viewBinding.RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves isReturned at its previous value.
                switch (checkedId){
                    case R.id.RGYes:
                        viewModel.isReturned = 1;
                        break;
                    case R.id.RGNo:
                        viewModel.isReturned = 0;
                        break;
                }
            }
        });

        viewBinding.tvShouldHKTime.setOnClickListener(v -> new DateTimePickerDialog(requireContext())
                .setType(true, true, true, false)
                .setOnDateSelectListener(date -> {
                    // Keeps only the day part of the picked date, dropping the time of day.
                    String newText = TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
                    viewBinding.tvShouldHKTime.setText(newText);
                })
                .show()
        );

        viewBinding.btnSubmit.setOnClickListener(v->{
            if(kpPrj==null){return;}
            if(viewBinding.etHKAmount.getText().toString()==null || viewBinding.etHKAmount.getText().toString().trim().equals("")) {
                toast("请输入回款金额");
                return;}
            if (viewBinding.tvShouldHKTime.getText().toString()==null || viewBinding.tvShouldHKTime.getText().toString().trim().equals("")){
                toast("请选择回款时间");
                return;
            }
            // The amount is passed on as raw text and is not parsed here.
            viewModel.setMoney = viewBinding.etHKAmount.getText().toString();
            viewModel.setTime = viewBinding.tvShouldHKTime.getText().toString();
            viewModel.AddHK();
        });
    }

    /**
     * A null response is ignored, and any non-null response is treated as success without its
     * content being checked.
     */
    private void onAddHKResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        toast("添加成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            Log.i(TAG, "onActivityResult: " + data.getExtras().getString("Company"));
            viewBinding.tvCorpHK.setText(data.getExtras().getString("Company"));
            // corpName is read back from the label, so it matches exactly what is shown.
            corpName = viewBinding.tvCorpHK.getText().toString();
        }

        if (requestCode==125 && resultCode==Activity.RESULT_OK){

            // The extra is named "list" but holds a single KPPrj.
            kpPrj = (KPPrj) (data.getExtras().getSerializable("list"));
            if(kpPrj==null) return;
            // Null fields are shown as empty strings, while the view model below receives the raw
            // values, nulls included.
            viewBinding.tvPrjCodeHK.setText(kpPrj.prjCode==null?"":kpPrj.prjCode);

                viewBinding.tvPrjName.setText(kpPrj.prjName==null?"":kpPrj.prjName);
            viewBinding.tvPrjManager.setText(kpPrj.prjManagerCn!=null ? kpPrj.prjManagerCn : "");

            viewModel.prjInfoId = kpPrj.prjInfoId;
            viewModel.prjManager = kpPrj.prjManagerCn;
            viewModel.prjName = kpPrj.prjName;
            viewModel.prjCode = kpPrj.prjCode;


                Log.i(TAG, "onActivityResult: " + kpPrj.toString());

        }
    }
}
