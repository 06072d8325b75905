/*
 * Shows one repayment record chosen by setId. The id is handed to the view model, the details are
 * requested, and each returned field is copied into the text views. Null fields are shown as empty
 * text, and the time is reformatted. Tapping the company field opens KPClientFragment, and the
 * company picked there replaces the shown text.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentHkDetailsBinding;
import com.lanvanex.serve.model.HKDetails;
import com.lanvanex.serve.viewmodel.HKViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 回款详情
 */
public class HKDetailsFragment extends BindMainFragment<FragmentHkDetailsBinding, HKViewModel> {

    /**
     * Remains 0 when the fragment has no arguments.
     */
    int setId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            setId = getArguments().getInt("setId", 0);
        }
    }

    public static Bundle builder(int setId) {
        Bundle bundle = new Bundle();
        bundle.putInt("setId", setId);
        return bundle;
    }


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("回款详情")
                .show();
    }

    @Override
    protected FragmentHkDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentHkDetailsBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initView() {
        // getHKDetails takes no argument, so SetId must be set on the view model before the
        // request is made.
        viewModel.SetId = setId;
        viewModel.getHKDetails();
    }


    @Override
    protected void initListener() {
        viewModel.onHKDetailsResponse.observe(this, this::onHKDetailsResponse);

        viewBinding.tvCorpHK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the picker with no arguments under request code 114, which
                // onActivityResult matches.
                MainActivity.getInstance().startFragment(KPClientFragment.class, null, 114);
            }
        });
    }

    @Override
    protected void initData() {

    }


    private void onHKDetailsResponse(HttpResponse<HKDetails> response) {
        if (response == null) return;
        // Every nullable field is swapped for an empty string so setText always gets text.
        viewBinding.tvCorpHK.setText(response.response.corpId == null ? "" : response.response.corpId);
        viewBinding.tvPrjCodeHK.setText(response.response.prjCode == null ? "" : response.response.prjCode);
        viewBinding.tvPrjName.setText(response.response.prjName == null ? "" : response.response.prjName);
        viewBinding.tvPrjManager.setText(response.response.prjManagerCn == null ? "" : response.response.prjManagerCn);
        viewBinding.tvHKAmount.setText(response.response.setMoney != null ?
                response.response.setMoney : "");
        // When setTime is null, the time view keeps whatever text it already had.
        if (response.response.setTime != null) {
            // Converts the time from a pattern with seconds to one that stops at minutes.
            String time = TimeUtils.formatInterTransformation(
                    response.response.setTime,
                    TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                    TimeUtils.FORMAT_YYYY_MM_DD_HH_MM);
            viewBinding.tvShouldHKTime.setText(time);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 114: company picked in KPClientFragment
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            // The chosen company is only displayed; it is not passed to the view model.
            viewBinding.tvCorpHK.setText(Objects.requireNonNull(data).getExtras().getString("Company"));
        }
    }

}
