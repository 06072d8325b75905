/*
 * Real-name sign-up screen that collects a name, password, company and applied functions, then
 * submits them. The company is picked on FurtherCompanyListFragment with request code 630. Its
 * result sets corp_Id and asks the view model for that company's function names. Those names fill
 * a multi-choice dialog. Confirming the dialog stores the picks in role and requests the function
 * list again, and onAppliedFunctionResponse1 maps the picks to codes. The submit button validates
 * the input, copies the fields into the view model and calls perfectInfo. Its response returns to
 * the login page.
 */
package com.lanvanex.serve.fragment.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentFurtherinfoBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.FurtherInfoViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FurtherInfoFragment extends BindMainFragment<FragmentFurtherinfoBinding, FurtherInfoViewModel> {
    String phone;
    String role;
    /**
     * Comma-terminated function codes built in onAppliedFunctionResponse1; null until that handler
     * runs.
     */
    String role_Id;
    /**
     * Comma-terminated function names in the same order as role_Id.
     */
    String AlgFunction;
    String corp_Name;
    String corp_Id;
    /**
     * Function names offered by the dialog. onAppliedFunctionResponse replaces them each time it
     * runs.
     */
    private List<String> rList;
    ArrayAdapter<String> rAdapter;
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .hideBack()
                .setTitleTxt("实名认证")
                .show();
    }

    @Override
    protected FragmentFurtherinfoBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFurtherinfoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        rList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, phone stays null and is passed to the view model as null.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
        }
        Log.i("20200701", "Further: "+phone);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mAppliedFunctionResponse.observe(this,this::onAppliedFunctionResponse);
        viewModel.mAppliedFunctionResponse1.observe(this,this::onAppliedFunctionResponse1);
        viewModel.mPerInfoResponse.observe(this, this::mPerInfoResponse);
        // 630 is the request code that onActivityResult matches.
        viewBinding.layChoiceCompany.setOnClickListener(view -> MainActivity.getInstance().startFragment(FurtherCompanyListFragment.class,null,630));
        viewBinding.furtherSure.setOnClickListener(view -> {
            // The length counts raw characters, spaces included, so a five-character password is
            // rejected.
            if (viewBinding.furtherPwd.getText().toString().length()<6){
                toast("密码不能少于六位，请重新设置!");
                return;
            }if (!viewBinding.furtherPwd.getText().toString().equals(viewBinding.furtherAgainPwd.getText().toString())){
                toast("两次输入的密码不一致!");
                return;
            }
            // corp_Id is set only through onActivityResult, so no company means no submit.
            if (corp_Id == null){
                toast("请先选择公司名称");
                return;
            }
            viewModel.name = viewBinding.furtherName.getText().toString();
            // parseInt throws NumberFormatException if the returned id is not a decimal integer.
            viewModel.copy_Id = Integer.parseInt(corp_Id);
            viewModel.phone = phone;
            viewModel.password = viewBinding.furtherPwd.getText().toString();
            // Choosing functions is not required here, so AlgFunction and role_Id may still be
            // null when sent.
            viewModel.AlgFunction = AlgFunction;
            viewModel.role_Id = role_Id;
            Log.i(TAG, "initListener: "+viewModel.name);
            viewModel.perfectInfo();
        });
        viewBinding.AppliedFunction.setOnClickListener(view -> {
            // This checks the displayed company text, which onActivityResult sets together with
            // corp_Id.
            if (viewBinding.furtherCompany.getText()==null || viewBinding.furtherCompany.getText().toString().equals("")){
                toast("请先选择公司名称");
                return;
            }
            showMutilDialog();
        });
    }

    /**
     * Each response replaces the names, so the dialog offers only the last chosen company's functions.
     */
    private void onAppliedFunctionResponse(HttpResponse<List<AppType>> response){
        rList.clear();
        if (response.response != null) {
            for (int j = 0; j < response.response.size(); j++) {
                rList.add(response.response.get(j).valueName);
            }
        }
    }

    /**
     * role is the space-joined selection from the dialog. Matching uses String.contains, so a name
     * that is a substring of a chosen one also matches. Both results end in a comma; for example,
     * codes 3 and 5 give "3,5,".
     */
    private void onAppliedFunctionResponse1(HttpResponse<List<AppType>> response){
        if (response.response != null) {
            StringBuffer codes = new StringBuffer();
            StringBuffer names = new StringBuffer();
            for (int j = 0; j < response.response.size(); j++) {
                // role is assigned in the dialog's confirm handler before getAppliedFunction1 is
                // requested.
                if (response.response.get(j).valueName != null && role.contains(response.response.get(j).valueName)) {
                    String code = response.response.get(j).valueCode == null ? "" : response.response.get(j).valueCode;
                    String name = response.response.get(j).valueName == null ? "" : response.response.get(j).valueName;
                    Log.i("111", "onResponseCode: "+code);
                    Log.i("111", "onResponseCode: "+name);
                    codes.append(code).append(",");
                    names.append(name).append(",");
                }
                // Both values are reassigned after every item, so after the last item they hold
                // the full joined text. An empty list leaves the earlier values.
                role_Id = codes.toString();
                AlgFunction = names.toString();
            }
        }else {
            // Reached only when the list itself is null.
            toast("未查询到身份id！");
        }

    }

    private void mPerInfoResponse(HttpResponse<User> response) {
        if (response == null) {
            return;
        }
        // Shows the server message. Any non-null response, whatever its content, then moves on to
        // login.
        toast(response.msg);
        MainActivity.getInstance().startFragment(LoginFragment.class, null, StackAnimType.NONE, true, true);
    }
    private void showMutilDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择拟申请功能");
        // Both arrays are sized from rList when the dialog opens. If no function names have
        // loaded, the dialog lists no items.
        final String[] items = new String[rList.size()];
        //存放有没被选择项
        final boolean[] checkedItems = new boolean[rList.size()];
        for (int i=0;i<rList.size();i++){
            items[i] = rList.get(i);
            checkedItems[i] = false;
        }
        //第三个参数是默认选项，此处设置为默认都不选
        builder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i=0;i<checkedItems.length;i++){
                    if(checkedItems[i]){
                        // Every picked name is followed by a space, so picks A and C give "A C ".
                        stringBuffer.append(items[i] + " ");
                    }
                }
                role =  stringBuffer.toString();
                viewBinding.AppliedFunction.setText(role);
                // The request is made only after role is set, because its response handler matches
                // names against role.
                viewModel.getAppliedFunction1();
                dialog.dismiss();
            }
        });
        builder.show();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the result code 6301 sent by the company list is not.
        if (requestCode == 630){
            // requireNonNull throws if the result carries no extras.
            corp_Name = Objects.requireNonNull(data.getExtras()).getString("corp_Name");
            corp_Id = Objects.requireNonNull(data.getExtras()).getString("corp_Id");
            viewBinding.furtherCompany.setText(corp_Name);
            // copy_Id is updated before getAppliedFunction is called. Choosing a company again
            // reloads the function names.
            viewModel.copy_Id = Integer.parseInt(corp_Id);
            Log.i("111", "onActivityResult: "+corp_Name+"---"+corp_Id);
            viewModel.getAppliedFunction();
        }


    }
}
