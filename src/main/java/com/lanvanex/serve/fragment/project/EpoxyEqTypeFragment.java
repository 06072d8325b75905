/*
 * Lets the user choose an epoxy equipment type from a server list and enter a count, then returns
 * both in a ProEpoxyPlanFacilityAdd. onCreate reads the operation and the already-picked names.
 * initView prefills edit mode and requests the types, whose response fills eqTypeNames. The name
 * click filters that list and shows a choice dialog whose pick goes into facility, and submit
 * validates both fields, adds the count and hands the object back before returning to the previous
 * page.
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

/**
 * Picks an epoxy equipment type and count and returns them to the caller as the "entity" result.
 * Types listed in pickedNames are left out of the choices.
 */
public class EpoxyEqTypeFragment extends BindMainFragment<FragmentAddEpoxyEqTypeBinding, EpoxyTypeViewModel> {
    /**
     * "add" gets the add title; any other value, including a missing one read as "", gets the edit
     * title, and only "edit" prefills the fields.
     */
    String operation;
    String prjId;
    /**
     * Names the caller has already added, read from "nnList"; entries equal to a type name are
     * dropped from the choices.
     */
    List<CharSequence> pickedNames = new ArrayList<>();
    List<AppType> eqTypeList = new ArrayList<>();
    /**
     * Display names built from the types response in server order; this list is filtered and shown
     * in the dialog.
     */
    List<CharSequence> eqTypeNames = new ArrayList<>();
    /**
     * Result returned under "entity"; its name comes from the dialog or the edit prefill, its
     * count from the text field at submit.
     */
    ProEpoxyPlanFacilityAdd facility;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operation = requireArguments().getString("operation", "");
        prjId = requireArguments().getString("prjId", "");
        pickedNames = requireArguments().getCharSequenceArrayList("nnList");
        Log.i(TAG, "onClick1: " + pickedNames.toString());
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
     * text1 is the prefilled type name and text2 the prefilled count, both used only when
     * operation is "edit".
     */
    public static Bundle builder(String operation, String text1, String text2) {
        Bundle bundle = new Bundle();
        bundle.putString("operation", operation);
        bundle.putString("text1", text1);
        bundle.putString("text2", text2);
        return bundle;
    }

    @Override
    protected void initView() {

        if (operation.equals("edit")) {
            viewBinding.tvEpoxyEQTypeName.setText(requireArguments().getString("text1", ""));
            viewBinding.tvEpoxyEQNum.setText(requireArguments().getString("text2", ""));
        }
        // A fresh object is made per view. In edit mode facilityName starts as the prefilled name.
        facility = new ProEpoxyPlanFacilityAdd();
        if (operation.equals("edit")) {
            facility.facilityName = requireArguments().getString("text1", "");
        }
        // Types arrive in mEpoxyEQTypesResponse; until then the name click shows nothing.
        viewModel.getEpoxyEQTypes();
    }

    @Override
    protected void initListener() {
        viewModel.mEpoxyEQTypesResponse.observe(this, this::mEpoxyEQTypesResponse);
        viewBinding.tvEpoxyEQTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filtering removes entries from eqTypeNames itself, so each later click scans the
                // shortened list.
                if (eqTypeNames != null && eqTypeNames.size() > 0) {
                    if (pickedNames != null && pickedNames.size() > 0) {
                        // 去掉已添加过的设备
                        for (int i = 0; i < eqTypeNames.size(); i++) {
                            for (int j = 0; j < pickedNames.size(); j++) {
                                // After a removal i steps back so the entry that slid into slot i
                                // is checked too, and break stops comparing a name already
                                // removed. Example: names A, B, C with B picked: B at index 1
                                // goes, i returns to 0, then C at index 1 is checked, leaving A,
                                // C.
                                if (eqTypeNames.get(i).equals(pickedNames.get(j))) {
                                    eqTypeNames.remove(i);
                                    i--;
                                    break;
                                }
                            }

                        }
                    }
                    Log.i(TAG, "onClick2: " + eqTypeNames.toString());
                }
                // With no names left, e.g. all types already picked or the response not yet in,
                // the click does nothing.
                if (eqTypeNames != null && eqTypeNames.size() != 0) {
                    MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择环氧设备", eqTypeNames, (dialog, which, text) -> {
                        viewBinding.tvEpoxyEQTypeName.setText(text);
                        // facilityName is replaced by this choice. In edit mode it starts as the
                        // prefilled text.
                        facility.facilityName = text + "";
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
            // The count is stored as raw text; the name is taken from facility.facilityName, not
            // from the field.
            facility.facilityCount = viewBinding.tvEpoxyEQNum.getText().toString();
            Log.i(TAG, "initListener: " + facility.toString());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", facility);
            intent.putExtras(bundle);
            // The result is set before prePage so the previous page receives it with RESULT_OK.
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });
    }


    @Override
    protected void initData() {

    }

    private void mEpoxyEQTypesResponse(HttpResponse<List<AppType>> response) {
        // A null response and a null list both show the no-equipment toast and leave the names
        // empty.
        if (response == null) {
            toast("暂无设备");
            return;
        }
        if (response.response == null) {
            toast("暂无设备");
            return;
        }
        eqTypeList = response.response;
        for (int i = 0; i < response.response.size(); i++) {
            // Names are appended, so a second response would add them again.
            eqTypeNames.add(response.response.get(i).valueName);
        }
    }


}
