/*
 * Adds a new equipment parameter or edits or deletes an existing one, chosen by the "operation"
 * argument. updateTitle shows the add title for "add" and otherwise the edit title with a delete
 * action. initView loads name, value, id and the public flag only when operation is "edit". Submit
 * checks that name and value are not blank, copies them and the public flag into
 * EQDParamsViewModel, then calls AddEPP or EditEPP. Each of the three responses shows a toast,
 * sets RESULT_OK and leaves the page.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentAddEqParamsBinding;
import com.lanvanex.serve.viewmodel.EQDParamsViewModel;
import com.lib.http.common.HttpResponse;

public class EQDTechInfoAddEditFragment extends BindMainFragment<FragmentAddEqParamsBinding, EQDParamsViewModel> {
    int fileId = 0;
    /**
     * Stays 0 in add mode; it is read from the arguments only in initView's edit branch, and
     * delete uses it.
     */
    int paramId = 0;
    String operation;
    /**
     * Empty in add mode, which makes initView select radioButton1.
     */
    String isPublic = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileId = requireArguments().getInt("fileId", 0);
        // A missing key gives "", which updateTitle and submit treat as edit while initView loads
        // nothing. Example: operation "" shows the delete action and calls EditEPP with empty
        // fields and paramId 0.
        operation = requireArguments().getString("operation", "");

    }


    //添加,编辑设备参数
    @Override
    protected void updateTitle() {
        // Only "add" gets the add title; every other value gets the edit title with the delete
        // action.
        if (operation.equals("add")) {
            MainActivity.getInstance().getBuilder().init().setTitleTxt("添加设备参数")
                    .setOnAppBarEventListener(new OnAppBarEventListener() {
                        @Override
                        public boolean onBtnLeftClick() {
                            // Backing out still tells the caller to treat the result as
                            // success.
                            setResult(Activity.RESULT_OK);
                            return false;
                        }

                        @Override
                        public void onBtnRightClick() {
                        }

                        @Override
                        public void onTxtRightClick() {
                        }

                        @Override
                        public boolean onBackClick() {
                            setResult(Activity.RESULT_OK);
                            return false;
                        }
                    }).show();


        } else {
            MainActivity.getInstance().getBuilder().init().setTitleTxt("修改设备参数")
                    .setRightTxt("删除").setOnAppBarEventListener(new OnAppBarEventListener() {
                        @Override
                        public boolean onBtnLeftClick() {
                            setResult(Activity.RESULT_OK);
                            return false;
                        }

                        @Override
                        public void onBtnRightClick() {
                        }

                        @Override
                        public void onTxtRightClick() {
                            // Delete sends the paramId loaded in initView; the outcome arrives
                            // through mDeleteEPPResponse.
                            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "确定删除吗？", null, "确定", dialog -> {
                                //点击删除
                                viewModel.paramDeleteEpp(paramId);

                                return null;
                            }, "取消", null);
                        }

                        @Override
                        public boolean onBackClick() {
                            setResult(Activity.RESULT_OK);


                            return false;
                        }
                    }).show();

        }

    }

    @Override
    protected FragmentAddEqParamsBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAddEqParamsBinding.inflate(inflater, container, false);
    }

    /**
     * text1 and text2 carry the parameter name and value; initView reads them, with paramId and
     * isPublic, only in edit mode.
     */
    public static Bundle builder(int fileId, int paramId, String operation, String eppName, String eppValue, String isPublic) {
        Bundle bundle = new Bundle();
        bundle.putInt("fileId", fileId);
        bundle.putInt("paramId", paramId);
        bundle.putString("operation", operation);
        bundle.putString("text1", eppName);
        bundle.putString("text2", eppValue);
        bundle.putString("isPublic", isPublic);
        return bundle;
    }


    @Override
    protected void initView() {
        viewModel.fileId = fileId;
        // Requires exactly "edit", unlike updateTitle and submit, which treat any value other than
        // "add" as edit.
        if (operation.equals("edit")) {
            paramId = requireArguments().getInt("paramId", 0);
            viewModel.paramId = paramId;
            viewBinding.tvEppName.setText(requireArguments().getString("text1", ""));
            viewBinding.tvEppValue.setText(requireArguments().getString("text2", ""));
            isPublic = requireArguments().getString("isPublic", "");
        }
        Log.i(TAG, "initView: " + paramId);

        // "0" checks radioButton0; "1" and every other value, including the "" of add mode, check
        // radioButton1.
        if (isPublic.equals("0")) {
            viewBinding.radioButton0.setChecked(true);
        } else if (isPublic.equals("1")) {
            viewBinding.radioButton1.setChecked(true);
        } else {
            viewBinding.radioButton1.setChecked(true);
        }
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {
        //添加
        viewModel.mAddEPPResponse.observe(this, response -> onAddEPPResponse(response));
        //修改
        viewModel.mEditEPPResponse.observe(this, response -> mEditEPPResponse(response));
        //删除
        viewModel.mDeleteEPPResponse.observe(this, response -> mDeleteEPPResponse(response));

        viewBinding.tvEppName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        viewBinding.btnSubmit.setOnClickListener(view -> {
            // Blank is checked after trimming, but the untrimmed text is what goes into the view
            // model.
            if (viewBinding.tvEppName.getText()==null||viewBinding.tvEppName.getText().toString().trim().equals("")){
                toast("参数名称不能为空");
                return;
            }

            if (viewBinding.tvEppValue.getText()==null||viewBinding.tvEppValue.getText().toString().trim().equals("")){
                toast("参数值不能为空");
                return;
            }

            viewModel.EppName = viewBinding.tvEppName.getText().toString();
            viewModel.EppValue =viewBinding.tvEppValue.getText().toString();

            // initView always checks one button, so normally one branch runs; if neither id
            // matches, EppIsPublic keeps whatever the view model already held.
            if (viewBinding.RGIsPublic.getCheckedRadioButtonId()==viewBinding.radioButton0.getId()) {
                viewModel.EppIsPublic ="0";
            }else  if (viewBinding.RGIsPublic.getCheckedRadioButtonId()==viewBinding.radioButton1.getId()) {
                viewModel.EppIsPublic ="1";
            }
            // Any operation other than "add" calls EditEPP, which relies on the paramId set in
            // initView.
            if (operation.equals("add")) {
                //添加设备参数
                viewModel.AddEPP();
            } else {
                //修改设备参数
                viewModel.EditEPP();
            }

        });
    }


    //添加设备参数回调
    private void onAddEPPResponse(HttpResponse<String> response) {
        // A null response leaves the page open with no toast.
        if (response == null)
            return;

        toast("添加成功");
        // The result is set before prePage so the caller receives RESULT_OK when this page closes.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    //编辑设备参数回调
    private void mEditEPPResponse(HttpResponse<String> response) {
        if (response == null)
            return;

        toast("修改成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    //删除设备参数回调
    private void mDeleteEPPResponse(HttpResponse<String> response) {
        // A null response leaves the page open; otherwise the page reports RESULT_OK and closes.
        if (response == null)
            return;
        toast("删除成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();

    }


}
