/*
 * First step of the forgotten-password flow, where the user enters a phone number and a
 * verification code. The get-code button accepts only an 11-character number; after a non-null
 * reply it starts a 60-second cooldown on the button. The next button submits the phone and code
 * for checking. A non-null check result opens ForgetPswFragmentNew with the phone in a Bundle.
 */
package com.lanvanex.serve.fragment.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentForgetPswBinding;
import com.lanvanex.serve.viewmodel.ForgetPswViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class ForgetPswFragment extends BindMainFragment<FragmentForgetPswBinding, ForgetPswViewModel> {

    /**
     * Created in initData; onVerCodeResponse calls start() on it, so initData must run before any
     * code request is answered.
     */
    TimeCount time;
    /**
     * Set only when "next" is clicked, so the phone passed on is the one that was checked, even if
     * the field is edited afterwards.
     */
    String phone;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .hideBack()
                .setTitleTxt("忘记密码")
                .show();
    }

    @Override
    protected FragmentForgetPswBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentForgetPswBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        time = new TimeCount(60000,1000);
    }

    @Override
    protected void initListener() {
        viewModel.mCheckResponse.observe(this,this::mCheckResponse);
        viewModel.mVerCodeResponse.observe(this,this::onVerCodeResponse);
        viewBinding.tvForgetPswGetCode.setOnClickListener(v -> {
            // The view model fields are filled before validation, so they change even when the
            // number is rejected below.
            viewModel.phone = Objects.requireNonNull(viewBinding.editForgetPswTel.getText()).toString();
            viewModel.securityCode = Objects.requireNonNull(viewBinding.editForgetAutoCode.getText()).toString();
            LogsUtils.i("111111111","initListener: " + viewBinding.editForgetPswTel.getText().toString().length());
            // The number must be non-null, non-empty and exactly 11 characters; for example,
            // "1380013800" has 10 characters, so the request is skipped and a toast asks for a
            // correct number.
            if (viewBinding.editForgetPswTel.getText()!=null&&!viewBinding.editForgetPswTel.getText().toString().equals("")&&viewBinding.editForgetPswTel.getText().toString().length()==11){
                viewModel.changePswGetCode();
            }else {
                toast("请输入正确的手机号码!");
            }
        });

        // Unlike get-code, this path sends the check without testing the phone length.
        viewBinding.tvForgetPswNext.setOnClickListener(view -> {
            viewModel.phone = Objects.requireNonNull(viewBinding.editForgetPswTel.getText()).toString();
            viewModel.securityCode = Objects.requireNonNull(viewBinding.editForgetAutoCode.getText()).toString();
            phone = viewBinding.editForgetPswTel.getText().toString();
            viewModel.changePswCheckCode();
        });
    }

    /**
     * A null response does nothing, so the user stays on this screen.
     */
    private void mCheckResponse(HttpResponse<String> response) {
        if (response!=null){
            Bundle bundle = new Bundle();
            bundle.putString("phone",phone);
            Log.i("20200701","ForgetPsw: " + phone);
            MainActivity.getInstance().startFragment(ForgetPswFragmentNew.class,bundle);
        }
    }

    /**
     * Only a non-null reply starts the countdown, which locks the button for 60 seconds.
     */
    private void onVerCodeResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        Log.i("1111", "onVerCodeResponse: " + response.response);
        toast("发送成功");
        time.start();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button cannot be clicked while the countdown runs; onFinish makes it clickable
            // again with a "get code again" label.
            viewBinding.tvForgetPswGetCode.setClickable(false);
            viewBinding.tvForgetPswGetCode.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            viewBinding.tvForgetPswGetCode.setText("重新获取验证码");
            viewBinding.tvForgetPswGetCode.setClickable(true);//重新获得点击
        }
    }
}
