/*
 * Lets the user choose an epoxy equipment type and count, starting from the EQTypeName and EQNum
 * arguments, and offers every type with no filtering. initView writes both values into the fields
 * and requests the type list, which mEpoxyEQTypesResponse turns into eqTypeNames. The name dialog
 * only changes the text field. On submit both fields are read into a fresh
 * ProEpoxyPlanFacilityAdd, which is returned under "entity" with RESULT_OK before going back to
 * the previous page.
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
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddEpoxyEqTypeBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.ProEpoxyPlanFacilityAdd;
import com.lanvanex.serve.viewmodel.EpoxyTypeViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class EpoxyEqTypeFragment1 extends BindMainFragment<FragmentAddEpoxyEqTypeBinding, EpoxyTypeViewModel> {
    String operation;
    String epPrjId;
    String EQTypeName, EQNum;
    List<AppType> eqTypeList = new ArrayList<>();
    List<CharSequence> eqTypeNames = new ArrayList<>();
    ProEpoxyPlanFacilityAdd facility;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operation = requireArguments().getString("operation", "");
        // The int id becomes a String; a missing argument gives "0".
        epPrjId = requireArguments().getInt("epPrjId", 0) + "";
        EQTypeName = requireArguments().getString("EQTypeName", "");
        EQNum = requireArguments().getString("EQNum", "");
        Log.i(TAG, "onCreate11111: " + EQTypeName + "--" + EQNum);
    }

    @Override
    protected void updateTitle() {
        if (operation.equals("add")) {
            MainActivity.getInstance().getBuilder().init().setTitleTxt("添加环氧设备").show();
        } else {
            MainActivity.getInstance().getBuilder().init().setTitleTxt("修改环氧设备").show();
        }

    }

    @Override
    protected FragmentAddEpoxyEqTypeBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddEpoxyEqTypeBinding.inflate(inflater, container, false);
    }

    /**
     * Keys match those read in onCreate; EQTypeName and EQNum prefill the fields whatever the
     * operation.
     */
    public static Bundle builder(int epPrjId, String operation, String EQTypeName, String EQNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        bundle.putString("operation", operation);
        bundle.putString("EQTypeName", EQTypeName);
        bundle.putString("EQNum", EQNum);
        return bundle;
    }

    @Override
    protected void initView() {

        // Prefill runs in every mode; a missing name or count leaves that field empty.
        viewBinding.tvEpoxyEQTypeName.setText(EQTypeName);
        viewBinding.tvEpoxyEQNum.setText(EQNum);
        // facility starts empty and both its fields are filled only at submit.
        facility = new ProEpoxyPlanFacilityAdd();
        viewModel.getEpoxyEQTypes();
    }

    @Override
    protected void initListener() {
        viewModel.mEpoxyEQTypesResponse.observe(this, this::mEpoxyEQTypesResponse);
        viewBinding.tvEpoxyEQTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists every loaded type; with none loaded yet the click does nothing.
                if (eqTypeNames != null && eqTypeNames.size() != 0) {
                    MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择环氧设备", eqTypeNames, (dialog, which, text) -> {
                        // Only the text field changes here; submit reads it back into
                        // facilityName.
                        viewBinding.tvEpoxyEQTypeName.setText(text);
                        return null;
                    });
                }
            }
        });
        viewBinding.btnSubmit.setOnClickListener(v -> {
            if (viewBinding.tvEpoxyEQTypeName.getText().toString() == null || viewBinding.tvEpoxyEQTypeName.getText().toString().equals("")) {
                toast("请选择环氧设备名称");
                return;
            }
            if (viewBinding.tvEpoxyEQNum.getText().toString() == null || viewBinding.tvEpoxyEQNum.getText().toString().equals("")) {
                toast("请输入环氧设备数量");
                return;
            }
            facility.facilityCount = viewBinding.tvEpoxyEQNum.getText().toString();
            // The name is whatever the field shows, so an untouched prefilled name is returned as
            // it was.
            facility.facilityName = viewBinding.tvEpoxyEQTypeName.getText().toString();
            Log.i(TAG, "initListener: " + facility.toString());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", facility);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            // setResult comes first so the previous page receives the Serializable "entity" with
            // RESULT_OK.
            MainActivity.getInstance().prePage();
        });
    }


    @Override
    protected void initData() {

    }

    private void mEpoxyEQTypesResponse(HttpResponse<List<AppType>> response) {
        // A null response or list returns silently, leaving eqTypeNames empty so the name click
        // shows no dialog.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        eqTypeList = response.response;

        // Names are appended to eqTypeNames, so a repeated response would list them twice.
        for (int i = 0; i < response.response.size(); i++) {
            eqTypeNames.add(response.response.get(i).valueName);
        }
    }
}
