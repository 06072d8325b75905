/*
 * First step of a password change: it shows the phone number passed in the arguments and collects
 * the new password twice. Each field has its own eye icon that switches between masked and plain
 * text. The confirm button checks that both fields are filled, that the first has at least six
 * characters and that both match. It then opens ChangePswFragmentNew with the phone and password
 * in a Bundle. A non-null value on the view model's mChangePswResponse opens the same screen,
 * taking the password from viewModel.passWord.
 */
package com.lanvanex.serve.fragment.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentChangePswBinding;
import com.lanvanex.serve.viewmodel.ChangePswViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class ChangePswFragment extends BindMainFragment<FragmentChangePswBinding, ChangePswViewModel> {
    /**
     * Read from the "phone" argument in initView; initData writes it into the label, so initView
     * has to run first.
     */
    String phone;
    /**
     * True while the first field is masked; it is kept in step with the eye icon and flipped on
     * each tap.
     */
    private boolean isNewPswHidden = true;
    private boolean isNewPswAgainHidden = true;
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("修改密码")
                .show();
    }

    @Override
    protected FragmentChangePswBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentChangePswBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void initData() {
        viewBinding.tvChangePswTel.setText(phone);
        // Both fields start masked, in line with isNewPswHidden and isNewPswAgainHidden being true.
        TransformationMethod method = PasswordTransformationMethod.getInstance();
        viewBinding.editChangePswNew.setTransformationMethod(method);
        viewBinding.editChangePswNewAgain.setTransformationMethod(method);
        viewBinding.imageView.setImageResource(R.drawable.eye_off_icon);
        viewBinding.imageView1.setImageResource(R.drawable.eye_off_icon);
    }

    @Override
    protected void initView() {
        // requireArguments throws if the fragment has no arguments, and requireNonNull throws if
        // the "phone" key is missing, so this screen cannot open without a phone.
        phone = Objects.requireNonNull(requireArguments().get("phone")).toString();
    }

    @Override
    protected void initListener() {
        // The observer is tied to this fragment's lifecycle, so it stops receiving responses once
        // the fragment is destroyed.
        viewModel.mChangePswResponse.observe(this,this::mChangePswResponse);
        viewBinding.tvChangePswSure.setOnClickListener(v -> {
            // Both fields must be non-null and non-empty; otherwise the "fill in completely" toast
            // is shown.
            if (viewBinding.editChangePswNew.getText()!=null&&!viewBinding.editChangePswNew.getText().toString().equals("")&&viewBinding.editChangePswNewAgain.getText()!=null&&!viewBinding.editChangePswNewAgain.getText().toString().equals("")){
                // Only the first field's length is checked; the equality test below holds the
                // second to the same text. For example, "abc12" has 5 characters and is rejected
                // here.
                if (viewBinding.editChangePswNew.getText().toString().length()<6){
                    toast("新密码最少六位，请重新输入！");
                    return;
                }
                if (viewBinding.editChangePswNew.getText().toString().equals(viewBinding.editChangePswNewAgain.getText().toString())){
                    // Stored on the view model as well as in the Bundle, so that
                    // mChangePswResponse can forward the same password later.
                    viewModel.passWord = viewBinding.editChangePswNew.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone",phone);
                    bundle.putString("passWord",viewBinding.editChangePswNew.getText().toString());
                    Log.i("20200701","ChangePsw: " + phone);
                    MainActivity.getInstance().startFragment(ChangePswFragmentNew.class,bundle);
                }else {
                    toast("两次新密码不一致，请重新输入！");
                }
            }else{
                toast("请填写完整！");
            }
        });
        viewBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to plain text with HideReturnsTransformationMethod and the open-eye
                // icon, or back to dots with the closed-eye icon.
                if (isNewPswHidden) {
                    viewBinding.imageView.setImageResource(R.drawable.eye_icon);
                    TransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    viewBinding.editChangePswNew.setTransformationMethod(method);
                    isNewPswHidden = false;
                } else {
                    viewBinding.imageView.setImageResource(R.drawable.eye_off_icon);
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    viewBinding.editChangePswNew.setTransformationMethod(method);
                    isNewPswHidden = true;
                }
                // Puts the cursor after the last character once the transformation is swapped; for
                // an 8-character password the index is 8.
                int index = viewBinding.editChangePswNew.getText().toString().length();
                viewBinding.editChangePswNew.setSelection(index);
            }
        });
        viewBinding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as above, applied to the confirmation field with its own flag and
                // icon.
                if (isNewPswAgainHidden) {
                    viewBinding.imageView1.setImageResource(R.drawable.eye_icon);
                    TransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    viewBinding.editChangePswNewAgain.setTransformationMethod(method);
                    isNewPswAgainHidden = false;
                } else {
                    viewBinding.imageView1.setImageResource(R.drawable.eye_off_icon);
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    viewBinding.editChangePswNewAgain.setTransformationMethod(method);
                    isNewPswAgainHidden = true;
                }
                int index = viewBinding.editChangePswNewAgain.getText().toString().length();
                viewBinding.editChangePswNewAgain.setSelection(index);
            }
        });
    }

    /**
     * A null response is ignored. Any other response builds the same Bundle as the confirm button
     * and opens the next step.
     */
    private void mChangePswResponse(HttpResponse<String> response) {
        if (response==null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        bundle.putString("passWord",viewModel.passWord);
        Log.i("20200701","ChangePsw: " + phone);
        MainActivity.getInstance().startFragment(ChangePswFragmentNew.class,bundle);
    }
}
