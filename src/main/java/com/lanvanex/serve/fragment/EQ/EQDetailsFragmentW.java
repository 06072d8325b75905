/*
 * A screen for viewing and editing one equipment record, whose id arrives in the fragment
 * arguments. initView passes that id to the view model and starts two loads: the record details
 * and its technical parameter list. The LiveData observers registered in initListener use those
 * replies to fill the form and the parameter list. Type, model and owner company are picked on
 * child pages, and onActivityResult writes each reply, matched by request code, into the form, the
 * fields and the view model. The submit button checks the form, copies the values into the view
 * model and calls EditEQ; a non-null reply closes the page with RESULT_OK.
 */
package com.lanvanex.serve.fragment.EQ;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.EQDetailsParamsAdapterW;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentEqDetailsWMBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.LocalCompanyListFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.model.EQDParams;
import com.lanvanex.serve.model.EQNamePlate;
import com.lanvanex.serve.model.EpDetailsNew;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.viewmodel.EQDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * viewBinding, viewModel, mHandler and TAG are not declared in this class and come from the base
 * class, typed by the binding and view-model parameters given here.
 */
public class EQDetailsFragmentW extends BindMainFragment<FragmentEqDetailsWMBinding, EQDetailsViewModel> {

    /**
     * Created in initView, yet initData and initListener both use it, so initView has to run
     * before either of them.
     */
    EQDetailsParamsAdapterW pAdapter;
    /**
     * Record id from the arguments, or 0 when there were none. It keys the detail and parameter
     * loads, every nameplate upload and the technical-info page.
     */
    int fileId;
    /**
     * Id in the model library, where 0 means the model was typed by hand. It is set from the
     * details reply and from the 21917 result, and each time it is also copied into
     * viewModel.ModelId.
     */
    int modelId;
    String EQName = "";
    /**
     * Equipment type id kept as a string. The details reply sets it to "0" when the record has no
     * type, and submit refuses null or "0".
     */
    String eqTypeId;
    String eqTypeName = "";
    /**
     * EPCode is filled from the details reply and shown on screen. epCode is the separate field
     * the submit handler copies into viewModel.epCode.
     */
    String EPCode;
    String epCode;

    /**
     * Nameplate image path relative to Constants.FILE_PATH. An empty value means there is nothing
     * to preview. The details reply and each upload reply overwrite it.
     */
    String path = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no bundle, fileId stays 0 and EQName stays "". If a bundle lacks the "EQName" key,
        // getString returns null and replaces the empty default.
        if (getArguments() != null) {
            fileId = getArguments().getInt("FileId");//设备id
            EQName = getArguments().getString("EQName");//设备名称
        }
        // Most onActivityResult branches call this again, putting this page's title and toolbar
        // listeners back on the shared builder after another page was on top.
        updateTitle();
        Log.i(TAG, "onCreate: " + EQName);
    }

    /**
     * The keys used here must match the ones onCreate reads back.
     */
    public static Bundle builder(int fileId, String eqName) {
        Bundle bundle = new Bundle();
        bundle.putInt("FileId", fileId);
        bundle.putString("EQName", eqName);
        return bundle;
    }


    @Override
    protected void updateTitle() {

        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt(EQName)
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {
                        // The left button and the back action both report RESULT_OK, whether or
                        // not an edit was submitted.
                        setResult(RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onTxtRightClick() {

                    }
                })
                .show();

    }

    @Override
    protected FragmentEqDetailsWMBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqDetailsWMBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The two load calls take no arguments, so the record id reaches them only through this
        // field, which is why it is set first.
        viewModel.FileId = fileId;
        pAdapter = new EQDetailsParamsAdapterW();
        // The replies arrive later through the mEpDetailsNewResponse and mEQDParamsResponse
        // observers that initListener registers.
        viewModel.Get_Eq_Details_New();//获取设备详情
        viewModel.getEQParamsList();//获取设备参数列表
    }

    @Override
    protected void initData() {
        viewBinding.detail.rcvEQDetailsParams.setAdapter(pAdapter);
    }

    @Override
    protected void initListener() {
        // The fragment is the lifecycle owner for every observer, so the handlers below only run
        // while it is active.
        viewModel.mEpDetailsNewResponse.observe(this, this::mEpDetailsNewResponse);
        viewModel.mNamePlateResponse.observe(this, this::mNamePlateResponse);
        viewModel.mEditEQResponse.observe(this, this::mEditEQResponse);//修改设备返回
        viewModel.mEQDParamsResponse.observe(this, this::mEQDParamsResponse);

        //设备类型选择
        viewBinding.detail.tvEQType.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(EQGetModelTypeListFragment.class,
                        EQGetModelTypeListFragment.builder(eqTypeId), 21113));

        //设备型号选择
        viewBinding.detail.tvEqModel.setOnClickListener(v -> {
            // The model picker opens only in model-library mode (radioButton2). In any other mode
            // a tap does nothing. It also needs a type first, because the picker is built from
            // eqTypeId.
            int id = viewBinding.detail.RGEQModel.getCheckedRadioButtonId();
            if (id == R.id.radioButton2) {
                if (viewBinding.detail.tvEQType.getText() != null && !viewBinding.detail.tvEQType.getText().toString().equals("")) {//有设备类型的情况
                    Log.i(TAG, "initListener: " + eqTypeId);
                    MainActivity.getInstance()
                            .startFragment(EQModelNumSpecificFragment.class,
                                    EQModelNumSpecificFragment.builder(eqTypeId), 21917);
                } else {
                    toast("请先选择设备类型");
                }
            }
        });

        // The picked company comes back under COMPANY2_REQUEST_CODE as a serializable "company"
        // extra.
        viewBinding.detail.tvCompany.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(LocalCompanyListFragment.class,
                        null, IntentConstants.IntentCode.COMPANY2_REQUEST_CODE));

        //输入型号
        viewBinding.detail.radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two radio buttons switch between the free-text model layout (layRGExist) and
                // the library picker layout (layRGExist1). Exactly one of them is shown at a time.
                viewBinding.detail.layRGExist.setVisibility(View.VISIBLE);
                viewBinding.detail.layRGExist1.setVisibility(View.GONE);
            }
        });
        //选择型号
        viewBinding.detail.radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.detail.layRGExist.setVisibility(View.GONE);
                viewBinding.detail.layRGExist1.setVisibility(View.VISIBLE);
            }
        });



        //拍照/选择 铭牌照片
        viewBinding.detail.takePhotoEQNP.setOnClickListener(v -> MaterialUI.showMaterialListChoiceDialog(
                requireContext(),
                "选择方式",
                Arrays.asList(new CharSequence[]{"拍照", "选择图片"}),
                (dialog, which, text) -> {
                    // Request codes 1028 and ALBUM_REQUEST_CODE are handled at the end of onActivityResult.
                    if (which == 0) CameraUtils.takePhoto(this, 1028);
                    // The gallery picker opens only on GRANT. DENY and RATIONALE just log each
                    // permission they name.
                    if (which == 1) {
                        new LivePermissions(this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .observe(this, result -> {
                                    switch (result.anEnum) {
                                        case GRANT:
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_PICK);
                                            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            startActivityForResult(intent, IntentConstants.IntentCode.ALBUM_REQUEST_CODE);
                                            break;
                                        case DENY:
                                            for (String permission : result.permissions) {
                                                LogsUtils.e(TAG, "[DENY]：" + permission);
                                            }
                                            break;
                                        case RATIONALE:
                                            for (String permission : result.permissions) {
                                                LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                });
                    }
                    return null;
                }));

        viewBinding.detail.ImgNP.setOnClickListener(v -> {
            // No preview is offered until a nameplate path is known. The single URL is built from
            // the base FILE_PATH plus the relative path.
            if (path != null && !path.equals("")) {
                List<String> urls = new ArrayList<>();
                urls.add(Constants.FILE_PATH + path);
                MainActivity.getInstance().startFragment(ImagePageFragment.class,
                        ImagePageFragment.builder(urls,0),
                        StackAnimType.LEFT, true, true, true, 212121);
            }
        });

        //提交
        viewBinding.btnSubmit.setOnClickListener(v -> {

            // Owner is copied before any check, so even a submit that fails validation updates
            // viewModel.Owner.
            viewModel.Owner = viewBinding.detail.tvCompany.getText().toString() == null ? "" : viewBinding.detail.tvCompany.getText().toString();

            // "0" is the fallback the details reply uses when no type is stored, so such a record
            // cannot be saved until a type is picked.
            if (eqTypeId == null || eqTypeId.equals("0")) {
                toast("型号id不能为空");
                return;
            }
            if (viewBinding.detail.tvInputMaker.getText()==null ||viewBinding.detail.tvInputMaker.getText().toString().equals("")){
                toast("请填写制造厂商");
                return;
            }

            // The type and code reach the view model only after both checks have passed.
            viewModel.eqTypeId = eqTypeId;
            viewModel.epCode = epCode;
            String modelName = "";
            Log.i(TAG, "initListener: " + "0");
            Log.i(TAG, "initListener: " + (viewBinding.detail.RGEQModel.getCheckedRadioButtonId() == viewBinding.detail.radioButton1.getId()));
            Log.i(TAG, "initListener: " + (viewBinding.detail.RGEQModel.getCheckedRadioButtonId() == viewBinding.detail.radioButton2.getId()));
            // Example: in manual mode, " X1 " in etEqModel gives modelName "X1" and forces ModelId
            // to 0. In library mode the placeholder text is removed, so a model text view still
            // showing only the placeholder gives an empty name, which is rejected.
            if (viewBinding.detail.RGEQModel.getCheckedRadioButtonId() == viewBinding.detail.radioButton1.getId()) {//表示选择本地输入型号
                viewModel.ModelId = 0;
                modelName += viewBinding.detail.etEqModel.getText().toString().trim();

            } else if (viewBinding.detail.RGEQModel.getCheckedRadioButtonId() == viewBinding.detail.radioButton2.getId()) {//表示选择型号库
                modelName += viewBinding.detail.tvEqModel.getText().toString().trim().replace("请选择", "");

            }
            // Also reached when neither radio button is checked, since modelName then stays empty.
            if (modelName.equals("")){
                toast("请选择/输入型号名称");
                return;
            }


            Log.i(TAG, "initListener: " + modelName);
            // Maker and material number are read at submit time. EditEQ's reply is handled by
            // mEditEQResponse.
            viewModel.InputMaker = viewBinding.detail.tvInputMaker.getText().toString();
            viewModel.EditEQ( modelName, viewBinding.detail.tvInputNum.getText().toString());
        });

        viewBinding.detail.layAddEPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode passes paramId 0 and empty name, value and public flag. Request code
                // 2021 makes onActivityResult reload the parameter list.
                MainActivity.getInstance().startFragment(EQDTechInfoAddEditFragment.class,
                        EQDTechInfoAddEditFragment.builder(fileId, 0, "add", "", "", ""), 2021);
            }
        });

        pAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            Log.i(TAG, "initListener: " + pAdapter.getItem(position).paramId);
            // Rows with paramId 0 cannot be edited, so taps on them are ignored.
            if (pAdapter.getItem(position).paramId == 0) {
                return;
            }
            // Edit mode passes the row's current values, with isPublic turned into a string by
            // concatenation.
            MainActivity.getInstance().startFragment(EQDTechInfoAddEditFragment.class,
                    EQDTechInfoAddEditFragment.builder(fileId,
                            pAdapter.getItem(position).paramId,
                            "edit",
                            pAdapter.getItem(position).paramName,
                            pAdapter.getItem(position).paramValue,
                            pAdapter.getItem(position).isPublic + ""), 2021);
        });
    }


    /**
     * A null reply or null payload leaves the current list as it is. Otherwise setList replaces
     * all the rows.
     */
    private void mEQDParamsResponse(HttpResponse<List<EQDParams>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        pAdapter.setList(response.response);
    }


    /**
     * Reply to Update_NamePlate. It updates the shared path field, so a later tap on the preview
     * shows the newly uploaded image.
     */
    private void mNamePlateResponse(HttpResponse<EQNamePlate> response) {
        if(response==null){
            return;
        }
        if (response.response==null){
            return;
        }

        String attId=null;

        if (response.response.attId!=null){
            attId=response.response.attId;
        }

        path= response.response.path==null ? "":response.response.path;

        // The toast appears for any non-null payload, even when the returned path is empty and the
        // preview gets hidden.
        toast("铭牌照片上传成功!");
        if(path.equals("")){
            viewBinding.detail.ImgNP.setVisibility(View.GONE);
        }else {
            viewBinding.detail.ImgNP.setVisibility(View.VISIBLE);
        }

    }

    //修改设备返回
    private void mEditEQResponse(HttpResponse<String> data) {
        // Success means a non-null payload. Only then does the page report RESULT_OK and return to
        // the previous page.
        if (data == null) {
            return;
        }
        if (data.response == null) {
            return;
        }
        toast("修改成功");
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    //获取设备详情
    private void mEpDetailsNewResponse(HttpResponse<EpDetailsNew> response) {
        // Fills the form from the stored record, turning null text fields into "" so no text view
        // is given null.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }

        viewBinding.detail.tvCompany.setText(response.response.owner==null?"":response.response.owner);
        // Example: an epcode of null is shown as an empty number.
        EPCode = response.response.epcode == null ? "" : response.response.epcode;
        modelId = response.response.modelId;
        // Keeping the view model in step means a submit without a new model pick keeps the stored
        // model id.
        viewModel.ModelId = modelId;
        viewBinding.detail.tvEpNum.setText(EPCode);


        // The type id and name are saved so that the model picker and the submit check can use
        // them before any new type is picked.
        eqTypeId = response.response.eqType == null ? "0" : response.response.eqType;
        eqTypeName = response.response.valueName == null ? "" : response.response.valueName;
        viewBinding.detail.tvEQType.setText(response.response.valueName == null ? "" : response.response.valueName);

        // The stored modelId decides the mode. 0 checks radioButton1 and puts the model name in
        // the editable field. Any other value checks radioButton2 and shows the name in the picker
        // text view in black. Only the matching layout is made visible here.
        if (modelId == 0) {//从未选择过型号库
            viewBinding.detail.layRGExist.setVisibility(View.VISIBLE);
            viewBinding.detail.radioButton1.setChecked(true);
            viewBinding.detail.etEqModel.setText(response.response.modelName==null?"":response.response.modelName);//型号
        } else {//选择过型号库,给设备型号赋值
            viewBinding.detail.layRGExist1.setVisibility(View.VISIBLE);
            viewBinding.detail.radioButton2.setChecked(true);
            viewBinding.detail.tvEqModel.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorBlack));
            viewBinding.detail.tvEqModel.setText(response.response.modelName==null?"":response.response.modelName);
        }

        viewBinding.detail.tvInputNum.setText(response.response.materialNo == null ? "" : response.response.materialNo);//物料编码
        viewBinding.detail.tvInputMaker.setText(response.response.maker == null ? "" : response.response.maker);//制造厂商

        // Whether the preview shows depends on namePlate, but the path used for it comes from
        // filePath.
        if (response.response.namePlate == null || response.response.namePlate.equals("")) {
            viewBinding.detail.ImgNP.setVisibility(View.GONE);
        } else {
            viewBinding.detail.ImgNP.setVisibility(View.VISIBLE);
            path = response.response.filePath;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);

        if (requestCode == IntentConstants.IntentCode.COMPANY2_REQUEST_CODE && RESULT_OK == resultCode) {

            // The company is cast straight from the extra, and only its name is written to the
            // form. viewModel.Owner is read from this text at submit.
            CustomerCompany company = (CustomerCompany) data.getSerializableExtra("company");
            updateTitle();

            viewBinding.detail.tvCompany.setText(company.companyName);
        }
        // Request 110 reloads both the details and the parameter list.
        if (requestCode == 110 && RESULT_OK == resultCode) {
            updateTitle();

            viewModel.Get_Eq_Details_New();//获取设备详情
            viewModel.getEQParamsList();//获取设备参数列表
        }

        // Reply from the technical-info add/edit page: only the parameter list is reloaded.
        if (requestCode == 2021 && RESULT_OK == resultCode) {
            updateTitle();
            viewModel.getEQParamsList();//获取设备参数列表
        }
        if (requestCode == 212121 && RESULT_OK == resultCode) {
            updateTitle();
        }

        // A new type updates the text view, the view model's eqType and eqTypeId, and the local
        // copies. The model picker then uses the new eqTypeId, and the model already shown is left
        // unchanged.
        if (requestCode == 21113 && RESULT_OK == resultCode) {
            updateTitle();
            Bundle b = data.getExtras();
            AppType appType = (AppType) b.getSerializable("AppType");
            if (appType != null) {
                Log.i(TAG, "onActivityResult: " + appType.valueCode + "----" + appType.valueName);
                viewBinding.detail.tvEQType.setText(appType.valueName + "");
                viewModel.eqType = appType.valueName + "";
                viewModel.eqTypeId = appType.valueCode + "";
                eqTypeId=appType.valueCode + "";
                eqTypeName=appType.valueName + "";
            }
        }

        // This branch does not check resultCode. Example: a modelId extra of "15" sets modelId and
        // viewModel.ModelId to 15. A non-numeric string makes parseInt throw
        // NumberFormatException.
        if (requestCode == 21917) {
            updateTitle();
            Objects.requireNonNull(data.getStringExtra("modelId"));
            Log.i(TAG, "onActivityResult: " + data.getStringExtra("modelName") + "----" + data.getStringExtra("modelId"));
            viewBinding.detail.tvEqModel.setText(data.getStringExtra("modelName"));
            modelId=Integer.parseInt(data.getStringExtra("modelId"));
            viewModel.ModelId=modelId;
        }

        /**
         * 拍照后回调
         */
        if (requestCode == 1028 && RESULT_OK == resultCode) {
            updateTitle();
            // This local path hides the field of the same name. The field changes only when the
            // upload reply comes back.
            String path = data.getStringExtra("path");
            Objects.requireNonNull(path);
            File file = new File(path);
            if (file.exists()) {
                // The upload starts 200 ms later on mHandler, and only if the photo file exists.
                mHandler.postDelayed(() -> viewModel.Update_NamePlate(fileId, file), 200);
            }
        }

        /**
         * 图片选择后回调
         */
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && RESULT_OK == resultCode) {
            updateTitle();

            Objects.requireNonNull(data);
            // The picked image is resolved to a file path and compressed into a newly named file.
            // That file is uploaded only if compression succeeds and the file exists; otherwise
            // nothing is uploaded.
            String oldPath = FileManageHelper.handleImageOnKitKat(requireContext(), data);
            String newPath = FileManageHelper.createPicturesName();
            boolean isOK = CompressImg.saveCompressImg(oldPath, newPath);
            if (isOK) {
                File file = new File(newPath);
                if (file.exists()) {
                    viewModel.Update_NamePlate(fileId, file);
                }

            }
        }

    }
}
