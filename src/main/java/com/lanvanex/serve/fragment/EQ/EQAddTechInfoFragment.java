/*
 * Form for one technical parameter, made of a name, a value and a public flag. After validation
 * the entry goes back to the caller as the Serializable "entity" extra with RESULT_OK, and the
 * page is popped. The modelId argument is read in onCreate, so the fragment has to be started with
 * the bundle from builder; initView then copies it into the view model.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEqAddTechInfoBinding;
import com.lanvanex.serve.model.EQTechInfo;
import com.lanvanex.serve.viewmodel.EQBOMViewModel;

public class EQAddTechInfoFragment extends BindMainFragment<FragmentEqAddTechInfoBinding, EQBOMViewModel> {
    int modelId;
    EQTechInfo eQTechInfo = new EQTechInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was opened without arguments; a bundle without
        // the key gives 0.
        modelId=requireArguments().getInt("modelId",0);
    }

    /**
     * Uses the same key that onCreate reads back.
     */
    public static Bundle builder(int modelId){
        Bundle bundle=new Bundle();
        bundle.putInt("modelId",modelId);
        return bundle;
    }
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加技术参数").show();
    }

    @Override
    protected FragmentEqAddTechInfoBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqAddTechInfoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewModel.ModelId=modelId;
    }

    @Override
    protected void initListener() {
        viewBinding.btnSubmit.setOnClickListener(v -> {
            if (StringUtils.isEmpty(viewBinding.tvParamName.getText().toString())) {
                toast("请填写参数名称");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.tvParamValue.getText().toString())) {
                toast("请填写参数值");
                return;
            }
            // A checked id of -1 means neither radio button in RG is selected.
            if (viewBinding.RG.getCheckedRadioButtonId() == -1) {
                toast("请选择是否公开");
                return;
            }
            eQTechInfo.paramName = viewBinding.tvParamName.getText().toString();
            eQTechInfo.paramValue = viewBinding.tvParamValue.getText().toString();
            // RGYes maps to "1" and RGNo to "0"; the flag is stored as a string.
            if(viewBinding.RG.getCheckedRadioButtonId()==viewBinding.RGYes.getId())
                eQTechInfo.isPublic="1";
            else if(viewBinding.RG.getCheckedRadioButtonId()==viewBinding.RGNo.getId())
                eQTechInfo.isPublic="0";
            Log.i(TAG, "initListener: "+eQTechInfo.isPublic);
            if (eQTechInfo == null)
                return;
            toast("添加成功");
            // The entry leaves only through the result intent; this screen makes no view model
            // call with it.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", eQTechInfo);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });
    }

    @Override
    protected void initData() {

    }
}
