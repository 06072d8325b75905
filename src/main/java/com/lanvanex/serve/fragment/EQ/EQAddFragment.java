/*
 * Collects the data for a new piece of equipment and submits it through EQViewModel.AddEQ. The
 * owner company, equipment type, model, BOM list and technical parameter list come back from child
 * screens through onActivityResult. The nameplate photo is uploaded as soon as it is taken or
 * picked, and the returned attachment id is kept for the submit. Picking a model from the list
 * starts fetches of that model's BOM and parameters, and their LiveData responses overwrite mList
 * and pList. The BOM and parameter screens receive those lists plus ModelId and hand back edited
 * lists. A type must be chosen before a listed model can be picked.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentAddEqBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.LocalCompanyListFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.model.EQModelParts;
import com.lanvanex.serve.model.EQNamePlate;
import com.lanvanex.serve.model.EQTechInfo;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.viewmodel.EQViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Form for adding one piece of equipment. The model is either typed in (radioButton1) or picked
 * from the models of the chosen type (radioButton2). Each child screen answers through
 * onActivityResult under its own request code: 113 type, 917 model, COMPANY2_REQUEST_CODE company, 1110 BOM, 1111
 * tech parameters, 1028 camera, ALBUM_REQUEST_CODE gallery.
 */
public class EQAddFragment extends BindMainFragment<FragmentAddEqBinding, EQViewModel> {
    /**
     * Set only from the model picker result (917), so it stays 0 until a listed model is picked;
     * passed to the BOM and parameter screens.
     */
    int ModelId;
    File file;
    /**
     * Replaced as a whole, never merged, both by the BOM fetch response and by the list the BOM
     * screen returns, so whichever arrives last wins.
     */
    List<EQModelParts> mList = new ArrayList<>();//BOM
    List<EQTechInfo> pList = new ArrayList<>();//参数列表
    /**
     * Empty until a nameplate upload succeeds; passed as-is to AddEQ on submit.
     */
    String Attid = "";//铭牌的 id
    /**
     * Server-side path of the uploaded nameplate; the preview prefixes it with
     * Constants.FILE_PATH, and ImgNP stays hidden while it is empty.
     */
    String picPath = "";
    /**
     * Code of the selected type, given to the model picker and back to the type picker when either
     * is opened.
     */
    String EQTypeId = "";//选择的型号名称属于的设备类型

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加设备").show();
    }

    @Override
    protected FragmentAddEqBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddEqBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        // Each observer updates state that the buttons or the submit read later; the fragment
        // itself is the lifecycle owner.
        viewModel.mAddEQResponse.observe(this, this::onAddEQResponse);
        viewModel.mNamePlateResponse.observe(this, this::mNamePlateResponse);
        viewModel.mBOMResponse.observe(this, this::mBOMResponse);
        viewModel.mParamsResponse.observe(this, this::mParamsResponse);
        viewBinding.tvEqModel.setOnClickListener(v -> {//选择型号
            // Tapping the model field does something only in list mode (radioButton2), because
            // typed mode reads etEqModel instead; the picker needs a type code, so an empty
            // tvEQType blocks it with a toast.
            if (viewBinding.RGEQModel.getCheckedRadioButtonId() == R.id.radioButton2) {
                if (viewBinding.tvEQType.getText() != null && !viewBinding.tvEQType.getText().toString().equals("")) {
                    Bundle bundle = EQModelNumSpecificFragment.builder(EQTypeId);
                    MainActivity.getInstance().startFragment(EQModelNumSpecificFragment.class, bundle, 917);
                } else {
                    toast("请先选择设备类型");
                }
            }
        });
        viewBinding.tvCompany.setOnClickListener(v -> MainActivity.getInstance().startFragment(LocalCompanyListFragment.class, null, IntentConstants.IntentCode.COMPANY2_REQUEST_CODE));
        viewBinding.tvBom.setOnClickListener(v -> {
            // The current list and ModelId go to the BOM screen so it can edit what was fetched or
            // entered earlier; its answer under 1110 replaces mList.
            MainActivity.getInstance().startFragment(EQBomListFragment.class, EQBomListFragment.builder(ModelId, mList), 1110);
        });
        viewBinding.tvTechInfo.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(EQTechInfoListFragment.class, EQTechInfoListFragment.builder(ModelId, pList), 1111);
        });
        viewBinding.takePhotoEQNP.setOnClickListener(v -> {
            // Index 0 opens the camera, answering under 1028; index 1 first requests
            // READ_EXTERNAL_STORAGE and opens the gallery picker only once that is granted.
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择方式", Arrays.asList(new CharSequence[]{"拍照", "选择图片"}), (dialog, index, text) -> {
                if (index == 0)
                    CameraUtils.takePhoto(EQAddFragment.this, 1028);
                if (index == 1) {
                    LivePermissions livePermissions = new LivePermissions(this);
                    livePermissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE).observe(EQAddFragment.this, permissionResult -> {
                        // Denied and rationale results only log the permission names; the gallery
                        // is not opened and the user sees no message.
                        switch (permissionResult.anEnum) {
                            case GRANT:
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_PICK);
                                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, IntentConstants.IntentCode.ALBUM_REQUEST_CODE);
                                break;
                            case DENY:
                                for (String permission : permissionResult.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + permission);
                                }
                                break;
                            case RATIONALE:
                                for (String permission : permissionResult.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                }
                                break;
                        }
                    });
                }
                return null;
            });
        });
        viewBinding.ImgNP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to preview until an upload has returned a path.
                if (picPath == null || picPath.equals(""))
                    return;
                List<String> lists = new ArrayList<>();
                lists.add(Constants.FILE_PATH + picPath);
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(lists, 0), StackAnimType.LEFT, true, true);
            }
        });
        viewBinding.radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed mode shows layRGExist and list mode shows layRGExist1; at submit time only
                // the checked radio button decides where the model name is read from.
                viewBinding.layRGExist.setVisibility(View.VISIBLE);
                viewBinding.layRGExist1.setVisibility(View.GONE);
            }
        });
        viewBinding.radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.layRGExist.setVisibility(View.GONE);
                viewBinding.layRGExist1.setVisibility(View.VISIBLE);

            }
        });
        viewBinding.tvEQType.setOnClickListener(v -> MainActivity.getInstance().startFragment(EQGetModelTypeListFragment.class, EQGetModelTypeListFragment.builder(EQTypeId), 113));
        viewBinding.btnSubmit.setOnClickListener(v -> {
            // Validation stops at the first missing field with a toast, in this order: company,
            // type, maker, then model name.
            if (viewBinding.tvCompany.getText() == null || viewBinding.tvCompany.getText().toString().equals("")) {
                toast("请选择业主单位");
                return;
            }
            if (viewBinding.tvEQType.getText() == null || viewBinding.tvEQType.getText().toString().equals("")) {
                toast("请选择设备类型");
                return;
            }
            if (viewBinding.tvEQType.getText() == null || viewBinding.tvEQType.getText().toString().equals("")) {
                toast("请选择设备类型");
                return;
            }
            if (viewBinding.tvInputMaker.getText() == null || viewBinding.tvInputMaker.getText().toString().equals("")) {
                toast("请填写制造厂商");
                return;
            }
            viewModel.Owner = viewBinding.tvCompany.getText().toString();
            viewModel.eqTypeId = EQTypeId;
            Log.i(TAG, "initListener: 0");
            Log.i(TAG, "initListener: " + (viewBinding.RGEQModel.getCheckedRadioButtonId() == viewBinding.radioButton1.getId()));
            Log.i(TAG, "initListener: " + (viewBinding.RGEQModel.getCheckedRadioButtonId() == viewBinding.radioButton2.getId()));
            String modelName = "";
            // Typed mode takes etEqModel and sets viewModel.ModelId to 0; list mode reads
            // tvEqModel with the placeholder text removed. For example, after a type change
            // tvEqModel shows only the placeholder, so the name becomes "" and submit is refused.
            // If neither button is checked, the name also stays empty.
            if (viewBinding.RGEQModel.getCheckedRadioButtonId() == viewBinding.radioButton1.getId()) {
                modelName += viewBinding.etEqModel.getText().toString().trim();
                viewModel.ModelId = 0;
            } else if (viewBinding.RGEQModel.getCheckedRadioButtonId() == viewBinding.radioButton2.getId()) {
                modelName += viewBinding.tvEqModel.getText().toString().trim().replace("请选择", "");
            }
            if (modelName.equals("")) {
                toast("请选择/输入型号名称");
                return;
            }
            Log.i(TAG, "initListener: " + modelName);
            viewModel.ModelName = modelName;
            viewModel.MaterialNo = viewBinding.tvInputNum.getText().toString();
            viewModel.InputMaker = viewBinding.tvInputMaker.getText().toString();
            // The view model fields set just above must be in place before this call; success
            // arrives in onAddEQResponse.
            viewModel.AddEQ(mList, pList, Attid);
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The nameplate thumbnail starts hidden and is shown only after an upload returns a
        // non-empty path.
        viewBinding.ImgNP.setVisibility(View.GONE);
    }

    /**
     * Handles the BOM fetch started by a model pick; a null wrapper or payload leaves mList and
     * the label as they were, otherwise the fetched list replaces whatever the BOM screen
     * returned.
     */
    private void mBOMResponse(HttpResponse<List<EQModelParts>> response) {
        if (response == null)
            return;
        if (response.response == null)
            return;
        mList = response.response;
        if (mList.size() > 0)
            viewBinding.tvBom.setText("已有数据");
        else
            viewBinding.tvBom.setText("暂无数据");
    }

    /**
     * Same handling as the BOM response, for the parameter list and its label.
     */
    private void mParamsResponse(HttpResponse<List<EQTechInfo>> response) {
        if (response == null)
            return;
        if (response.response == null)
            return;
        pList = response.response;
        if (pList.size() > 0)
            viewBinding.tvTechInfo.setText("已有数据");
        else
            viewBinding.tvTechInfo.setText("暂无数据");
    }

    /**
     * Any non-null payload counts as success: RESULT_OK is set for the screen that opened this
     * one, and the page is popped.
     */
    private void onAddEQResponse(HttpResponse<String> response) {
        if (response == null)
            return;
        if (response.response == null)
            return;
        toast("添加成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * Keeps the upload's attachment id and path, mapping null fields to empty strings so the later
     * equals checks and path concatenation work on a value.
     */
    private void mNamePlateResponse(HttpResponse<EQNamePlate> response) {
        if (response == null)
            return;
        if (response.response == null)
            return;
        Attid = response.response.attId == null ? "" : response.response.attId;
        picPath = response.response.path == null ? "" : response.response.path;
        toast("铭牌照片上传成功!");
        if (picPath.equals(""))
            viewBinding.ImgNP.setVisibility(View.GONE);
        else viewBinding.ImgNP.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch tests its own request code, so independent results share this method; most
        // also need RESULT_OK and call requireNonNull on the data or extras, which throws if the
        // child returned none.
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode + "----" + resultCode);
        // A new type makes the previous model stale: tvEqModel goes back to the grey placeholder,
        // which submit strips to an empty name, so list mode needs a fresh pick.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            AppType appType = (AppType) Objects.requireNonNull(data.getExtras()).getSerializable("AppType");
            if (appType != null) {
                Log.i(TAG, "onActivityResult: " + appType.valueCode + "----" + appType.valueName);
                viewBinding.tvEQType.setText("" + appType.valueName);
                viewModel.eqType = "" + appType.valueName;
                viewModel.eqTypeId = "" + appType.valueCode;
                EQTypeId = "" + appType.valueCode;
                viewBinding.tvEqModel.setText("请选择");
                viewBinding.tvEqModel.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorGrey1));
            }
        }
        if (requestCode == 1110 && resultCode == Activity.RESULT_OK) {
            Bundle mExtras = Objects.requireNonNull(data.getExtras());
            // The returned list may be null; the label then shows the empty state.
            mList = (List<EQModelParts>) mExtras.getSerializable("list");
            Log.i(TAG, "onActivityResult: " + (mList == null ? " BOM列表为空" : mList.size()));
            if (mList != null && mList.size() > 0) {
                viewBinding.tvBom.setText("已有数据");
            } else viewBinding.tvBom.setText("暂无数据");
        }
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            Bundle mExtras = Objects.requireNonNull(data.getExtras());
            pList = (List<EQTechInfo>) mExtras.getSerializable("list");
            Log.i(TAG, "onActivityResult: " + (pList == null ? " 技术参数列表为空" : pList.size()));
            if (pList != null && pList.size() > 0) {
                viewBinding.tvTechInfo.setText("已有数据");
            } else viewBinding.tvTechInfo.setText("暂无数据");
        }
        // Takes modelName and a string modelId, parsed to int for both the view model and the
        // local field (Integer.parseInt throws on a non-numeric id), then starts the BOM and
        // parameter fetches whose responses fill mList and pList.
        if (requestCode == 917) {
            viewBinding.tvEqModel.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorBlack));
            viewBinding.tvEqModel.setText(data.getStringExtra("modelName"));
            viewModel.ModelId = Integer.parseInt(Objects.requireNonNull(data.getStringExtra("modelId")));
            ModelId = Integer.parseInt(Objects.requireNonNull(data.getStringExtra("modelId")));
            viewModel.Get_ModelBom();
            viewModel.Get_ModelParamsInEquipment();

        }
        if (requestCode == IntentConstants.IntentCode.COMPANY2_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The company name is only shown in tvCompany, and submit later reads it back from
            // that view as the owner.
            CustomerCompany company = (CustomerCompany) Objects.requireNonNull(data).getSerializableExtra("company");
            viewBinding.tvCompany.setText(company.companyName);
        }
        // The camera result carries a file path; if the file exists, the upload is posted to
        // mHandler and runs 200 ms later.
        if (requestCode == 1028 && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(path);
            if (file.exists())
                mHandler.postDelayed(() -> {
                            viewModel.AddNamePlate(file);
                        }
                        , 200);
        }
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Resolves the picked image to a path and writes a compressed copy under a new picture
            // name. That copy is uploaded only when compression reports success and the file
            // exists.
            String imagePath = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));
            String compressedPath = FileManageHelper.createPicturesName();
            boolean ret = CompressImg.saveCompressImg(imagePath, compressedPath);
            if (ret) {
                File file = new File(compressedPath);
                if (file.exists())
                    viewModel.AddNamePlate(file);
            }
        }
    }
}
