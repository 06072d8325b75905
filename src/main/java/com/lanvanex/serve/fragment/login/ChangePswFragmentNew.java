/*
 * Second step of a password change: it takes the phone and new password from the arguments and
 * asks for a verification code. The get-code button fills viewModel.phone and
 * viewModel.securityCode and requests a code. A non-null reply starts a 60-second cooldown on that
 * button. The confirm button submits the code for checking. A non-null check result calls
 * viewModel.ChangePsw(), and that call's response clears the page stack, opens LoginFragment and
 * asks the user to log in again.
 */
package com.lanvanex.serve.fragment.login;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentChangePswNewBinding;
import com.lanvanex.serve.viewmodel.ChangePswNewViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class ChangePswFragmentNew extends BindMainFragment<FragmentChangePswNewBinding, ChangePswNewViewModel> {
    String phone,passWord;

    TimeCount time;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("修改密码")
                .show();
    }

    @Override
    protected FragmentChangePswNewBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentChangePswNewBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void initData() {
        // 60000 ms in total with a tick every 1000 ms, so the button label counts down for about a
        // minute.
        time = new TimeCount(60000,1000);
        viewBinding.tvChangePswTel.setText(phone);
    }

    @Override
    protected void initView() {
        phone = Objects.requireNonNull(requireArguments().get("phone")).toString();
        passWord = Objects.requireNonNull(requireArguments().get("passWord")).toString();
        // Copied to the view model here, before any request, because ChangePsw() runs later from
        // the check callback without going through this fragment.
        viewModel.passWord = passWord;
    }

    @Override
    protected void initListener() {
        viewModel.mCheckResponse.observe(this,this::mCheckResponse);
        viewModel.mVerCodeResponse.observe(this,this::onVerCodeResponse);
        viewModel.mChangePswResponse.observe(this,this::mChangePswResponse);
        // The code field is read on this click too, so viewModel.securityCode always holds
        // whatever is typed when the request is made.
        viewBinding.tvChangePswGetCode.setOnClickListener(v -> {
            viewModel.phone = phone;
            viewModel.securityCode = Objects.requireNonNull(viewBinding.editChangeAutoCode.getText()).toString();
            viewModel.changePswGetCode();
        });

        viewBinding.tvChangePswSure.setOnClickListener(v -> {
            viewModel.phone = phone;
            viewModel.securityCode = Objects.requireNonNull(viewBinding.editChangeAutoCode.getText()).toString();
            viewModel.changePswCheckCode();
        });
    }

    /**
     * The password change is only sent after the code check returns a non-null response, so the
     * two requests run strictly in order.
     */
    private void mCheckResponse(HttpResponse<String> response) {
        if (response!=null){
            viewModel.ChangePsw();
        }
    }

    /**
     * The page stack is cleaned first, so LoginFragment becomes the only page and back does not
     * return to the password screens.
     */
    private void mChangePswResponse(HttpResponse<String> response) {
        MainActivity.getInstance().cleanPage();
        MainActivity.getInstance().startFragment(LoginFragment.class,null,StackAnimType.NONE,false,true);
        toast("密码修改成功，请重新登录!");
    }

    /**
     * A null response leaves the button clickable and starts no countdown.
     */
    private void onVerCodeResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        Log.i("1111", "onVerCodeResponse: " + response.response);
        toast("发送成功");
        time.start();
    }

    /**
     * Countdown for the get-code button; it runs on the main thread, so its callbacks can touch
     * viewBinding directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable for the whole countdown, so no second code can be
            // requested until onFinish.
            viewBinding.tvChangePswGetCode.setClickable(false);
            // Integer division drops the fraction; for example, 59400 ms left shows "59".
            viewBinding.tvChangePswGetCode.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            viewBinding.tvChangePswGetCode.setText("重新获取验证码");
            viewBinding.tvChangePswGetCode.setClickable(true);//重新获得点击
        }
    }
}
