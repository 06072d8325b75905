/*
 * Edits one technical parameter of an equipment model (its name, its value and a public flag) and
 * returns it to the previous page. builder packs the current values and the list of all
 * parameters. onCreate unpacks them, and initView fills the form, checking Yes when isPublic is
 * "1". Submit checks the fields and the radio choice and compares the new name with the other
 * parameters. It then returns the filled EQTechInfo under "entity" with RESULT_OK.
 */
package com.lanvanex.serve.fragment.EQ;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEqAddTechInfoBinding;
import com.lanvanex.serve.model.EQTechInfo;
import com.lanvanex.serve.viewmodel.EQBOMViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EQEditTechInfoFragment extends BindMainFragment<FragmentEqAddTechInfoBinding, EQBOMViewModel> {


    int modelId;
    String paramName;
    String  paramValue;
    String isPublic ;
    EQTechInfo eQTechInfo = new EQTechInfo();
    List<EQTechInfo> pList = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // builder puts no "modelId" key, so for a bundle made by it this stays at the default 0.
        modelId = requireArguments().getInt("modelId", 0);
        paramName = requireArguments().getString("paramName", "");
        paramValue = requireArguments().getString("paramValue", "");
        // getString with a default returns "" when the key is missing or maps to null, so isPublic
        // is never null when initView reads it.
        isPublic = requireArguments().getString("isPublic", "");
        pList = (List<EQTechInfo>) getArguments().getSerializable("pList");
    }
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("修改技术参数").show();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected FragmentEqAddTechInfoBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqAddTechInfoBinding.inflate(inflater, container, false);
    }
    public static Bundle builder(List<EQTechInfo> PList,String paramName,String  paramValue,String isPublic) {
        Bundle args = new Bundle();
        // The list must be Serializable, as ArrayList is, or the cast throws ClassCastException.
        args.putSerializable("pList", (Serializable) PList);
        args.putString("paramName", paramName);
        args.putString("paramValue", paramValue);
        args.putString("isPublic", isPublic);
        return args;
    }


    @Override
    protected void initView() {
        viewModel.ModelId = modelId;
        viewBinding.tvParamName.setText(paramName);
        viewBinding.tvParamValue.setText(paramValue);
        // Any value other than "1", including the empty default, checks No.
        if (isPublic.equals("1")){
            viewBinding.RGYes.setChecked(true);
        }else {
            viewBinding.RGNo.setChecked(true);
        }
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    protected void initListener() {

            viewBinding.btnSubmit.setOnClickListener(v -> {
                if (StringUtils.isEmpty(viewBinding.tvParamName.getText().toString())){
                    toast("请填写参数名称");
                    return;
                }
                if (StringUtils.isEmpty(viewBinding.tvParamValue.getText().toString())){
                    toast("请填写参数值");
                    return;
                }
                Log.i(TAG, "initListener: "+viewBinding.RG.getCheckedRadioButtonId());
                Log.i(TAG, "initListener: "+viewBinding.RGYes.getId());
                Log.i(TAG, "initListener: "+ viewBinding.RGNo.getId());
                // RadioGroup reports -1 when no button is checked.
                if (viewBinding.RG.getCheckedRadioButtonId()==-1){
                    toast("请选择是否公开");
                    return;
                }

                // Drops the entry with the original name so that saving under the same name is not
                // flagged as a duplicate. For example, editing "Voltage" in ["Voltage","Power"]
                // leaves ["Power"]: keeping "Voltage" passes, while renaming it to "Power" is
                // rejected.
                if (pList!=null&&pList.size()>0){
                    for (int i = 0;i<pList.size();i++){
                        if (pList.get(i).paramName.equals(paramName)){
                            pList.remove(pList.get(i));
                        }
                    }
                }
                if (pList!=null&&pList.size()>0){
                    for (int i = 0;i<pList.size();i++){
                        if (pList.get(i).paramName.equals(viewBinding.tvParamName.getText().toString())){
                            toast("该参数已存在,请重新输入");
                            return;
                        }
                    }
                }

                // eQTechInfo is a single field reused by every submit, so its values are
                // overwritten and no new object is made.
                eQTechInfo.paramName=viewBinding.tvParamName.getText().toString();
                eQTechInfo.paramValue=viewBinding.tvParamValue.getText().toString();
               // Maps the checked button to "1" for Yes or "0" for No.
               if( viewBinding.RG.getCheckedRadioButtonId()== viewBinding.RGYes.getId()){
                   eQTechInfo.isPublic="1";
               }else if ( viewBinding.RG.getCheckedRadioButtonId()==viewBinding.RGNo.getId()){
                   eQTechInfo.isPublic="0";
               }
                Log.i(TAG, "initListener: "+eQTechInfo.isPublic);
                if (eQTechInfo == null) {
                    return;
                }
                toast("修改成功");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", eQTechInfo);

                intent.putExtras(bundle);
                // The caller reads the edited parameter from "entity", and prePage then leaves
                // this page.
                setResult(Activity.RESULT_OK, intent);
                MainActivity.getInstance().prePage();



            });
        }

        @Override
        protected void initData() {

        }
}
