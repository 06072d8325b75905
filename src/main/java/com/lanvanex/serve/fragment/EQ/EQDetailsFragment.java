/*
 * Shows one equipment record and its list of technical parameters. onCreate reads FileId and the
 * equipment name, initView hands FileId to EQDetailsViewModel and requests both the details and
 * the parameter list, and the two observers fill the text views and the adapter. The title bar's
 * right text opens EQDetailsManagerFragmentW under request 110 with the fileId taken from the
 * details response, and an OK result reloads both requests. Tapping the nameplate opens
 * ImagePageFragment under request 1117 when a nameplate picture path was received.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.EQDetailsParamsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentEqDetailsRBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EQDParams;
import com.lanvanex.serve.model.EpDetailsNew;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.EQDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class EQDetailsFragment extends BindMainFragment<FragmentEqDetailsRBinding, EQDetailsViewModel> {
    /**
     * Id from the arguments that drives both requests; distinct from fileId, which comes from the
     * details response.
     */
    int FileId;
    String EQName = "";
    String EPCode;//设备编号
    /**
     * Set only when a response has a non-empty filePath; a later reload without one leaves the old
     * value, but the picture view is then hidden so the tap does nothing.
     */
    String path;//铭牌图片路径
    /**
     * Filled by mEpDetailsNewResponse; it stays 0 until that response arrives, so opening the edit
     * page earlier passes 0.
     */
    int fileId;//文档ID
    String eqTypeId;//设备类型ID
    EQDetailsParamsAdapter pAdapter;


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt(EQName).setRightTxt("修改").setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                // Request code 110 is matched in onActivityResult to reload the page after
                // editing.
                MainActivity.getInstance().startFragment(EQDetailsManagerFragmentW.class, EQDetailsManagerFragmentW.builder(fileId, "EQDetailsFragment", EQName), 110);

            }

            @Override
            public boolean onBtnLeftClick() {
                // Leaving always reports RESULT_OK to the page that opened this one.
                setResult(Activity.RESULT_OK);
                return super.onBtnLeftClick();
            }

            @Override
            public boolean onBackClick() {
                setResult(Activity.RESULT_OK);
                return super.onBackClick();
            }
        })
                .show();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments FileId stays 0 and EQName stays "".
        if (getArguments() != null) {
            FileId = getArguments().getInt("FileId");
            EQName = getArguments().getString("EQName");
        }
        //设置标题
        updateTitle();
        Log.i(TAG, "onCreate: " + EQName);
    }

    //构造参数
    public static Bundle builder(int FileId, String EQName) {
        Bundle bundle = new Bundle();
        bundle.putInt("FileId", FileId);
        bundle.putString("EQName", EQName);

        return bundle;
    }


    @Override
    protected FragmentEqDetailsRBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEqDetailsRBinding.inflate(inflater, container, false);

    }


    @Override
    protected void initView() {
        // FileId must be in the view model before either request is started just below.
        viewModel.FileId = FileId;

        viewBinding.tvCompany.setFocusable(true);
        viewBinding.tvCompany.setFocusableInTouchMode(true);
        viewBinding.tvCompany.requestFocus();
        // The adapter must exist before mEQDParamsResponse calls setList; initData attaches it to
        // the RecyclerView.
        pAdapter = new EQDetailsParamsAdapter();

        //调用接口
        //设备明细
        viewModel.Get_Eq_Details_New();
        //设备明细-技术参数信息
        viewModel.getEQParamsList();

    }

    @Override
    protected void initData() {
        viewBinding.rcvEQDetailsParams.setAdapter(pAdapter);
    }

    @Override
    protected void initListener() {
        //设备明细回调
        viewModel.mEpDetailsNewResponse.observe(this, response -> mEpDetailsNewResponse(response));
        //设备明细-技术参数
        viewModel.mEQDParamsResponse.observe(this, response -> mEQDParamsResponse(response));
        //点击查看铭牌
        viewBinding.layFacilityNameplate.setOnClickListener(view -> {
            // The picture view is visible only after a details response with a file path, so this
            // also guards against opening an empty viewer.
            if (viewBinding.picFacilityNameplate.getVisibility() == View.VISIBLE) {
                //图片
                if (path != null && !path.equals("")) {
                    List<String> mList = new ArrayList<>();
                    // The stored path is relative and gets Constants.FILE_PATH prepended; the
                    // viewer receives a single-image list starting at index 0, under request 1117.
                    mList.add(Constants.FILE_PATH + path);

                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mList, 0), StackAnimType.LEFT, true, true, true, 1117);


                }
            }
        });
    }


    //设备-技术参数回调
    private void mEQDParamsResponse(HttpResponse<List<EQDParams>> response) {

        // A null response or body leaves the current parameter list unchanged.
        if (response == null)
            return;
        if (response.response == null)
            return;

        pAdapter.setList(response.response);


    }

    //设备明细回调
    private void mEpDetailsNewResponse(HttpResponse<EpDetailsNew> response) {
        if (response == null)
            return;
        if (response.response == null)
            return;

        //设备编号
        EPCode = response.response.epcode == null ? "" : response.response.epcode;
        // Each null text field from the response is shown as "" instead of null.
        viewBinding.tvEPCode.setText(EPCode);

        //类型id
        eqTypeId = response.response.eqType == null ? "" : response.response.eqType;

        //文档ID
        fileId = response.response.fileId;

        //公司
        viewBinding.tvCompany.setText(response.response.owner == null ? "" : response.response.owner);

        //设备型号
        viewBinding.tvEQModel.setText(response.response.modelName == null ? "" : response.response.modelName);


        //设备类型
        viewBinding.tvEQType.setText(response.response.valueName == null ? "" : response.response.valueName);

        //本厂存货编码
        viewBinding.tvInputNum.setText(response.response.materialNo == null ? "" : response.response.materialNo);

        //制造商
        viewBinding.tvInputMaker.setText(response.response.maker == null ? "" : response.response.maker);

        //设备铭牌
        if (response.response.filePath != null && !response.response.filePath.equals("")) {
            // Keeping the path lets the nameplate click handler build the image URL later.
            path = response.response.filePath;
            // The text placeholder and the picture swap visibility; the click handler checks the
            // picture's visibility.
            viewBinding.tvFacilityNameplate.setVisibility(View.GONE);
            viewBinding.picFacilityNameplate.setVisibility(View.VISIBLE);

        } else {
            // Without a path the picture is hidden, so tapping the nameplate row does nothing.
            viewBinding.tvFacilityNameplate.setVisibility(View.VISIBLE);
            viewBinding.picFacilityNameplate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);
        // Details and parameters reload only when the edit page returns RESULT_OK.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            // Rebuilds the title bar, then requests details and parameters again with the same
            // FileId.
            updateTitle();
            //更新设备详情
            viewModel.Get_Eq_Details_New();
            viewModel.getEQParamsList();
        }

        // Returning from the image viewer only rebuilds the title bar; no data is reloaded.
        if (requestCode == 1117 && resultCode == Activity.RESULT_OK) {
            updateTitle();
        }
    }

}
