/*
 * Password reset screen: it reads the phone from the fragment arguments and checks that the two
 * entries are filled and identical. It then hands the password and phone to the view model and
 * calls changePsw. When the view model posts a response, the page stack is cleared and the login
 * page opens. The response content is never inspected, so any posted value leads back to login.
 */
package com.lanvanex.serve.fragment.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentForgetPswNewBinding;
import com.lanvanex.serve.viewmodel.ForgetPswNewViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class ForgetPswFragmentNew
        extends BindMainFragment<FragmentForgetPswNewBinding, ForgetPswNewViewModel> {
    String phone;
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .hideBack()
                .setTitleTxt("修改密码")
                .show();
    }

    @Override
    protected FragmentForgetPswNewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentForgetPswNewBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // requireNonNull throws NullPointerException when there is no "phone" argument. Whatever
        // type is stored there is turned into text with toString.
        phone = Objects.requireNonNull(getArguments().get("phone")).toString();
    }

    @Override
    protected void initListener() {
        viewModel.mChangePswResponse.observe(this, this::mChangePswResponse);
        viewBinding.editForgetPswNewSure.setOnClickListener(view -> {
            // The blank check trims, so input made only of spaces counts as empty. The equality
            // test below compares the untrimmed text, so "abc " and "abc" do not match.
            if (viewBinding.editForgetPswNew.getText() == null || viewBinding.editForgetPswNew.getText().toString().trim().equals("") ||
            viewBinding.editForgetPswNewN.getText() == null || viewBinding.editForgetPswNewN.getText().toString().trim().equals("")){
                toast("请填写完整！");
                return;
            }
            if (viewBinding.editForgetPswNew.getText().toString().equals(viewBinding.editForgetPswNewN.getText().toString())){
                // Both fields are equal at this point, so taking the second one gives the same
                // value.
                viewModel.passWord = viewBinding.editForgetPswNewN.getText().toString();
                viewModel.phone = phone;
                viewModel.changePsw();
            }else {
                toast("两次密码不一致，请重新输入！");
            }

        });
    }
    /**
     * The response parameter is unused; the success toast shows whatever the server returned.
     */
    private void mChangePswResponse(HttpResponse<String> response){
        MainActivity.getInstance().cleanPage();
        MainActivity.getInstance().startFragment(LoginFragment.class, null, StackAnimType.NONE, false, true);
        toast("密码修改成功，请重新登录!");
    }
}
