/*
 * Shows one equipment model's header, parameter list, attached files and parts list. initView puts
 * the model id from the arguments on the view model, then initData sends three requests whose
 * LiveData results each fill one adapter. Delete results and activity results with codes 110 and
 * 111 reload only the list they touch: parts or parameters.
 */
package com.lanvanex.serve.fragment.EQ;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.EQModelBOMAdapter;
import com.lanvanex.serve.adapter.ModelDetailsEPPAdapter;
import com.lanvanex.serve.adapter.ModelFileAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentModelDetailsBinding;
import com.lanvanex.serve.model.EQModelParts;
import com.lanvanex.serve.model.ModelFiles;
import com.lanvanex.serve.model.ModelParams;
import com.lanvanex.serve.viewmodel.MobileEQViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

//型号信息
public class EQModelDetailsFragment extends BindMainFragment<FragmentModelDetailsBinding, MobileEQViewModel> {
    ModelDetailsEPPAdapter adapter;
    ModelFileAdapter fAdapter;
    EQModelBOMAdapter pAdapter;
    /**
     * The header texts come from the arguments and are shown as given. Only modelId drives the
     * requests.
     */
    String modelName,eqType,eqName,maker;
    int modelId;
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("型号信息").show();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present here, under the keys written by builder.
        modelId = getArguments().getInt("modelId");
        modelName = getArguments().getString("model_name");
        eqType = getArguments().getString("eq_type");
        eqName = getArguments().getString("eq_name");
        maker = getArguments().getString("maker");
    }

    public static Bundle builder(String model_name,String eq_type,String eq_name,String maker,int modelId) {
        Bundle bundle = new Bundle();
        bundle.putInt("modelId",modelId);
        bundle.putString("model_name",model_name);
        bundle.putString("eq_type",eq_type);
        bundle.putString("eq_name",eq_name);
        bundle.putString("maker",maker);
        return bundle;
    }

    @Override
    protected FragmentModelDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentModelDetailsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        // The id goes on the view model before initData sends the requests. The three adapters are
        // created here so initData can attach them.
        viewModel.modelId = modelId;
        adapter = new ModelDetailsEPPAdapter();
        fAdapter = new ModelFileAdapter(this);
        pAdapter = new EQModelBOMAdapter();
    }

    @Override
    protected void initData() {
        viewModel.Params_List();
        viewModel.Attachments_List();
        viewModel.Get_Eqmodel_Pieces();
        // Model name and type share one line, separated by four spaces.
        viewBinding.tvModelAndType.setText(modelName+"    "+eqType);
        viewBinding.tvName.setText(eqName);
        viewBinding.tvMaker.setText(maker);
        viewBinding.rcvEQParameter.setAdapter(adapter);
        viewBinding.rcvEQFile.setAdapter(fAdapter);
        viewBinding.rcvEQParts.setAdapter(pAdapter);

    }

    @Override
    protected void initListener() {
        viewModel.mMobileEQResponse.observe(this, this::mMobileEQResponse);
        viewModel.mFileListResponse.observe(this, this::mFileListResponse);
        viewModel.mBOMResponse.observe(this, this::mBOMResponse);
        viewModel.ModelEPPDelResponse.observe(this,this::ModelEPPDelResponse);
        viewModel.ModelDelBomResponse.observe(this,this::ModelDelBomResponse);

    }

    /**
     * After a parameter entry is deleted, only the parameter list is fetched again. The parts
     * deletion below likewise refetches only the parts.
     */
    private void ModelEPPDelResponse(@Nullable HttpResponse<String> response) {
        if (response == null) return;
        toast("删除成功！");
        viewModel.Params_List();
    }
    private void ModelDelBomResponse(@Nullable HttpResponse<String> response) {
        if (response == null) return;
        toast("删除成功！");
        viewModel.Get_Eqmodel_Pieces();
    }

    /**
     * A null response or body leaves the parameter list as it was; otherwise the list is replaced
     * whole. The file and parts handlers follow the same rule.
     */
    private void mMobileEQResponse(@Nullable HttpResponse<List<ModelParams>> response ) {
        if (response == null) return;
        if (response.response == null) return;
        adapter.setList(response.response);
    }
    private void mFileListResponse(@Nullable HttpResponse<List<ModelFiles>> response ) {
        if (response == null) return;
        if (response.response == null) return;
        fAdapter.setList(response.response);
    }
    private void mBOMResponse(@Nullable HttpResponse<List<EQModelParts>> response ) {
        if (response == null) return;
        if (response.response == null) return;
        pAdapter.setList(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 110 reloads the parts list and 111 the parameter list, whatever the resultCode. The
        // two checks are independent, so each code triggers only its own reload.
        if (requestCode==110){
            viewModel.Get_Eqmodel_Pieces();
        }if (requestCode==111){
            viewModel.Params_List();
        }
    }
}
