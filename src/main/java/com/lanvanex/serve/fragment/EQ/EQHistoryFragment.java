/*
 * Shows one piece of equipment's details and its repair history. initView puts the equipment code
 * from the arguments on the view model, then asks for the details and, by project code, for the
 * repair log. The two LiveData results are drawn by mEpDetailsResponse and mEpHistoryResponse. The
 * details response also fills fields that the click handlers read later: path for the nameplate
 * image and fileId for opening the equipment page. Tapping a history row opens a project page
 * chosen by that row's project type.
 */
package com.lanvanex.serve.fragment.EQ;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.EQHistoryAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentEqHistoryBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.project.PrjRepairPart2Fragment;
import com.lanvanex.serve.fragment.project.ProjectPartsManagerFragment;
import com.lanvanex.serve.model.EpDetails;
import com.lanvanex.serve.model.EpHistory;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.EQDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class EQHistoryFragment extends BindMainFragment<FragmentEqHistoryBinding, EQDetailsViewModel> {
    /**
     * These are set from the details response. path stays null until a non-empty nameplate
     * arrives, so tapping the nameplate does nothing before then.
     */
    String EPCode,eqTypeId,modelId11,qrPath,path;
    String prjCode,prjName,epCode;
    /**
     * prjInfoId comes from the arguments and is 0 when absent, which turns off history row taps.
     * fileId stays 0 until details arrive, which turns off the equipment tap.
     */
    int prjInfoId,fileId,eppId;
    EQHistoryAdapter adapter;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("维修履历").show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            prjInfoId = getArguments().getInt("prjInfoId");
            prjCode = getArguments().getString("prjCode");
            prjName = getArguments().getString("prjName");
            epCode = getArguments().getString("epCode");
        }

        Log.i(TAG, "onCreate: "+prjInfoId +"---"+prjCode+"---"+prjName);


    }

    /**
     * Keys must match the ones read in onCreate. epCode becomes the view model's EPCode, which
     * picks the equipment whose details are fetched.
     */
    public static Bundle builder(int prjInfoId,String prjCode,String prjName,String epCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId",prjInfoId);
        bundle.putString("prjCode",prjCode);
        bundle.putString("prjName",prjName);
        bundle.putString("epCode",epCode);
        return bundle;
    }

    @Override
    protected FragmentEqHistoryBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentEqHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        // The code is put on the view model before the details request is made. The adapter is
        // created here because initData and initListener both use it.
        viewModel.EPCode = epCode;
        adapter = new EQHistoryAdapter(prjCode,getContext());
        viewModel.Get_Eq_Details();
        viewModel.Project_RepairLog(prjCode);
    }

    @Override
    protected void initData() {
        viewBinding. rcvEQHistory.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Each result is drawn by one of the handlers at the end of the class. Observing with the
        // fragment as owner stops delivery once it is destroyed.
        viewModel.mEpHistoryResponse.observe(this, this::mEpHistoryResponse);
        viewModel.mEpDetailsResponse.observe(this, this::mEpDetailsResponse);

        viewBinding.tvFacilityNameplate.setOnClickListener(v -> {
            if(path==null||path.equals("")){
                return;
            }
            List<String>data=new ArrayList<>();
            // The stored path is prefixed with Constants.FILE_PATH, and the one-image list opens
            // at index 0.
            data.add(Constants.FILE_PATH+path);
            MainActivity.getInstance().
                    startFragment(ImagePageFragment.class, ImagePageFragment.builder(data, 0), StackAnimType.LEFT, true, true);

        });



        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemClick: "+prjInfoId);
                Log.i(TAG, "onItemClick: "+adapter.getItem(position).prjType);
                // A row opens only when this screen was given a project id. A row with a missing
                // prjType also stops the tap.
                if (prjInfoId == 0) {
                    return;
                }
                if (adapter.getItem(position).prjType==null){
                    return;
                }
                // Type "1" opens the parts manager with the row's own project id and code. Any
                // other type opens the repair page with only the id. Both pass 809 as the request
                // code.
                if (adapter.getItem(position).prjType.equals("1")){
                    MainActivity.getInstance().
                            startFragment(ProjectPartsManagerFragment.class,
                                    ProjectPartsManagerFragment.builder(adapter.getItem(position).prjInfoId,adapter.getItem(position).prjCode),809);

                }else {
                    MainActivity.getInstance().
                            startFragment(PrjRepairPart2Fragment.class,
                                    PrjRepairPart2Fragment.builder(adapter.getItem(position).prjInfoId),809);
                }
            }
        });
        viewBinding. QrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(qrPath==null||qrPath.equals("")){
                    return;
                }
                List<String>data=new ArrayList<>();
                data.add(Constants.FILE_PATH+qrPath);
                MainActivity.getInstance().
                        startFragment(ImagePageFragment.class, ImagePageFragment.builder(data, 0), StackAnimType.LEFT, true, true);



            }
        });
        viewBinding. layEQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fileId == 0) {
                    return;
                }
                // Names over 12 characters are cut before being passed on with fileId: a
                // 15-character name becomes its first 12 characters followed by "...".
                String  eqName = viewBinding.tvFacilityName.getText().toString()==null?"":viewBinding.tvFacilityName.getText().toString();
                if (eqName.length()>12){
                    eqName = eqName.substring(0,12)+"...";
                }
                MainActivity.getInstance().startFragment(EQDetailsManagerFragment.class,EQDetailsManagerFragment.builder(fileId,eqName));


            }
        });

    }

    private void mEpHistoryResponse(@Nullable HttpResponse<List<EpHistory>> response) {
        // A null response or body leaves the current rows as they are. Otherwise the whole adapter
        // list is replaced.
        if (response == null) return;
        if (response.response == null) return;
        adapter.setList(response.response);


    }

    private void mEpDetailsResponse(@Nullable HttpResponse<EpDetails> response ){
        if (response == null) return;
        if (response.response == null) return;
        // EPCode and modelId11 fall back to empty strings when the fields are missing.
        EPCode = response.response.epcode==null?"":response.response.epcode;
        eqTypeId = response.response.epcode==null?"":response.response.eqTypeId;
        fileId = response.response.fileId;
        modelId11 = response.response.eqTypeId==null?"":response.response.eqTypeId;
        eppId = response.response.eppId;
        viewBinding.tvEPCode.setText(EPCode);
        // With no equipment name the placeholder is shown. Otherwise the name is followed by a
        // space and the model name, or by nothing when the model name is null.
        viewBinding.tvFacilityName.setText(response.response.eqName==null?"暂无":response.response.eqName+" "+(response.response.modelName==null?"":response.response.modelName));
        viewBinding.tvMaker.setText(response.response.maker==null?"暂无":response.response.maker);

        // Only a non-empty nameplate sets path and recolours the label. Otherwise path keeps
        // whatever value it had before.
        if (response.response.namePlate==null||response.response.namePlate.equals("")){
            viewBinding.tvFacilityNameplate.setText("暂无");
        }else {
            path = response.response.namePlate;
            viewBinding.tvFacilityNameplate.setText("查看");
            viewBinding.tvFacilityNameplate.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));
        }
        Log.i(TAG, "mEpDetailsResponse: "+path);

    }




}
