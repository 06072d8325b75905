/*
 * Lets the user pick one invoicing project on ChoiceKPPrjFragment under request 121, enter an
 * amount and choose full or partial invoicing. It then returns a one-entry list of KPPrjList to
 * the caller with RESULT_OK. corpName, kpId and prjCode come from the arguments and are forwarded
 * to the picker, and kpId is also stored in the built entry. The radio group listener sets
 * isFullInvoice. The picker result sets kpPrj, which submit requires.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddKpPrjInfoBinding;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.model.KPPrjList;
import com.lanvanex.serve.viewmodel.KPClientViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddPrjKPInfoFragment  extends BindMainFragment<FragmentAddKpPrjInfoBinding, KPClientViewModel> {
    int kpId;
    String corpName;
    String prjCode;
    KPPrj kpPrj;
    /**
     * Set only by the radio group listener: 1 for RGYes and 0 for RGNo. Before any change event it
     * keeps the int default of 0.
     */
    int isFullInvoice ;
     List<KPPrjList> list;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加开票项目").show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, corpName and prjCode stay null and kpId stays 0, and these values are
        // still forwarded to the picker.
        if (getArguments() != null) {
            corpName = getArguments().getString("corpName");
            kpId=getArguments().getInt("kpId");
            prjCode=getArguments().getString("prjCode");

        }
        Log.i(TAG, "onCreate1: "+corpName+"kpId:"+kpId+"prjCode:"+prjCode);
    }

    @Override
    protected FragmentAddKpPrjInfoBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddKpPrjInfoBinding.inflate(inflater, container, false);

    }

    @Override
    protected void initData() {

        // Full invoicing is the preselected choice.
        viewBinding.RGYes.setChecked(true);
    }

    @Override
    protected void initView() {
        // A fresh list is created each time the view is set up.
        list=new ArrayList<>();

        getArguments();


    }

    @Override
    protected void initListener() {
        viewBinding.tvPrjCodeKP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle =new Bundle();

                bundle.putString("corpName",corpName);
                bundle.putInt("kpId",kpId);
                bundle.putString("prjCode",prjCode);
                Log.i(TAG, "initListener: "+prjCode);

                // The chosen project comes back under request 121 in onActivityResult.
                MainActivity.getInstance().startFragment(ChoiceKPPrjFragment.class, bundle, 121);

            }
        });
        viewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kpPrj==null){
                    toast("请选择项目");
                }else {
                    // Because of trim, an amount made only of spaces counts as empty.
                    if (viewBinding.tvPrjKPAmount.getText().toString() == null || viewBinding.tvPrjKPAmount.getText().toString().trim().equals("")) {
                        toast("请输入开票金额");
                    } else {
                        // The amount is stored as the raw text entered, together with the current
                        // isFullInvoice value and the kpId from the arguments.
                        KPPrjList kpPrjList=new KPPrjList(kpPrj.prjInfoId, kpPrj.prjCode, kpPrj.prjName, kpPrj.prjManager, kpPrj.prjManagerCn, viewBinding.tvPrjKPAmount.getText().toString(), isFullInvoice, kpId);
                        // Each submit adds one entry and then leaves the page, so the returned
                        // list holds the entries added since initView.
                        list.add(kpPrjList);

                        if (list!=null&&list.size()!=0){
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // ArrayList is Serializable, so the cast holds. The caller reads the
                            // entries under the key "list".
                            bundle.putSerializable("list", (Serializable) list);
                            intent.putExtras(bundle);
                            Log.i(TAG, "mAddKPPrjResponse: " + list);
                            setResult(Activity.RESULT_OK, intent);
                            MainActivity.getInstance().prePage();
                        }


                    }
                }


            }
        });
        viewBinding.RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.RGYes:{
                        isFullInvoice=1;
                        break;
                }
                    case R.id.RGNo:{
                        isFullInvoice=0;
                        break;

                }
            }
        }});

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (121 == requestCode && Activity.RESULT_OK == resultCode) {

            // The picker returns a single KPPrj, even though the key is named "list".
            // requireNonNull throws when the result has no extras. A null value leaves kpPrj null,
            // so submit still asks for a project.
            kpPrj = (KPPrj) Objects.requireNonNull(data.getExtras()).getSerializable("list");
            if (kpPrj == null) {
                return;
            } else {
                // Null fields are shown as empty text instead of "null".
                viewBinding.tvPrjCodeKP.setText(kpPrj.prjCode == null ? "" : kpPrj.prjCode);
                viewBinding.tvPrjName.setText(kpPrj.prjName == null ? "" : kpPrj.prjName);
                viewBinding.tvPrjManager.setText(kpPrj.prjManagerCn == null ? "" : kpPrj.prjManagerCn);
            }
            Log.i(TAG, "onActivityResult: "+kpPrj.toString());
        }
    }

}
