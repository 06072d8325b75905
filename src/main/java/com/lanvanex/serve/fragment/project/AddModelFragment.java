/*
 * Collects a model name, an equipment name, a type and a maker, and sends them through
 * AddModelViewModel. The type and the company are filled in from picker pages in onActivityResult.
 * The last chosen type code is kept in EQTypeId and passed back to the type picker's builder. A
 * non-null response in mAddEQResponse sets RESULT_OK, shows a toast and returns to the previous
 * page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentAddModelNumBinding;
import com.lanvanex.serve.fragment.EQ.EQGetModelTypeListFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.viewmodel.AddModelViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * Form for adding an equipment model. The type is picked under request 112 and the company under
 * COMPANY1_REQUEST_CODE. The result is sent through Eqmodel_Add.
 */
public class AddModelFragment extends BindMainFragment<FragmentAddModelNumBinding, AddModelViewModel> {

    /**
     * Null until a type is picked, so the first call to the type picker's builder receives null.
     */
    String EQTypeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加型号").show();

    }

    @Override
    protected FragmentAddModelNumBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddModelNumBinding.inflate(inflater, container, false);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        viewModel.mAddEQResponse.observe(this, this::mAddEQResponse);
        viewBinding.eqType.setOnClickListener(v -> {
            Bundle arguments =new Bundle();
            arguments.putString("EQTypeId", ""+EQTypeId);

            MainActivity.getInstance().startFragment(EQGetModelTypeListFragment.class, EQGetModelTypeListFragment.builder(EQTypeId), 112);
        });
        viewBinding.tvCompany.setOnClickListener(v -> MainActivity.getInstance().startFragment(CompanySelectFragment.class, null, IntentConstants.IntentCode.COMPANY1_REQUEST_CODE));
        // No field is validated before sending, so empty inputs go out as empty strings.
        viewBinding.btnSubmit.setOnClickListener(view1 -> {
            // The maker is the text shown in tvCompany, which the company picker result fills in.
            viewModel.maker=viewBinding.tvCompany.getText().toString()==null?"":viewBinding.tvCompany.getText().toString();
            viewModel.modelName=viewBinding.tvModelName.getText().toString();
            viewModel.eqName=viewBinding.tvEqName.getText().toString();
            viewModel.Eqmodel_Add();

        });
    }

    private void mAddEQResponse(HttpResponse<String> baseResponse) {
        if (Objects.isNull(baseResponse)) {
            return;
        }
        setResult(Activity.RESULT_OK);
        toast("添加成功");
        MainActivity.getInstance().prePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode+"----"+resultCode);
        if (112 == requestCode && Activity.RESULT_OK == resultCode) {

            // requireNonNull throws if a RESULT_OK comes back with no extras. If the "AppType"
            // entry is missing, the cast gives null and the result is ignored.
            AppType type = (AppType) Objects.requireNonNull(data.getExtras()).getSerializable("AppType");
            if (type != null) {
                Log.i(TAG, "onActivityResult: "+type.valueCode+"----"+type.valueName);
                viewBinding.eqType.setText( "" + type.valueName);
                // The name is shown and stored as eqType, while the code is stored as eqTypeId.
                // Both become strings through concatenation, so code 3 becomes "3".
                viewModel.eqType = "" + type.valueName;

                viewModel.eqTypeId= ""+type.valueCode;
                EQTypeId=""+type.valueCode;

            }
        }
        // The company result is taken only with RESULT_OK.
        if (IntentConstants.IntentCode.COMPANY1_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            viewBinding.tvCompany.setText(data.getStringExtra("company"));
        }
    }
}
