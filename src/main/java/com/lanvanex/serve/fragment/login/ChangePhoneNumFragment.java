/*
 * Changes the signed-in user's phone number in two steps: request a verification code for the
 * entered number, then confirm the change in a dialog. Both buttons accept only an 11-character
 * number before the request goes out, and a sent code starts a 60-second countdown that disables
 * the resend button. A 200 reply to the change stores the new number on the User singleton, sets
 * result 731 and returns to the previous page; any other reply shows the server message. When the
 * login response fires, PersonalInfoFragment is opened with the new number.
 */
package com.lanvanex.serve.fragment.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentChangePhoneNumBinding;
import com.lanvanex.serve.fragment.home.PersonalInfoFragment;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.ChangePhoneNumViewModel;
import com.lib.http.common.HttpResponse;

public class ChangePhoneNumFragment extends BindMainFragment<FragmentChangePhoneNumBinding, ChangePhoneNumViewModel> {
    /**
     * Created in initData and started again on each successful code send.
     */
    TimeCount time;
    /**
     * Captured when the confirm click passes validation; the dialog text, the success handler and
     * onLoginResponse all read it.
     */
    String phone;
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("修改手机号码")
                .show();
    }

    @Override
    protected FragmentChangePhoneNumBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChangePhoneNumBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {
        // 60000 ms total with a 1000 ms tick, so the label shows whole seconds remaining, from
        // about 60 down.
        time = new ChangePhoneNumFragment.TimeCount(60000, 1000);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        viewModel.mLoginResponse.observe(this,this::onLoginResponse);
        viewModel.mVerCodeResponse.observe(this,this::onVerCodeResponse);
        viewModel.mChangeResponse.observe(this,this::mChangeResponse);
        viewBinding.tvChangeNumSure.setOnClickListener(view -> {
            // A null, empty or non-11-character entry is rejected. Only the length is checked, not
            // the characters, and the security code is not checked here.
            if(viewBinding.editChangeNumTel.getText()==null || viewBinding.editChangeNumTel.getText().toString().equals("") || viewBinding.editChangeNumTel.getText().toString().length()!=11){
                toast("请输入正确的手机号码!");
            }else {
                // Inputs are copied to the view model before the dialog opens, so the change
                // request uses the values as they were at this click.
                viewModel.phone= viewBinding.editChangeNumTel.getText().toString();
                viewModel.securityCode= viewBinding.editChangeNumSecurityCode.getText().toString();
                phone = viewBinding.editChangeNumTel.getText().toString();
                showDialog();
            }
        });
        viewBinding.tvChangeNumGetSecurityCode.setOnClickListener(view -> {
            // Inputs are copied before validation, but the code request is sent only when the
            // number passes the check.
            viewModel.phone = viewBinding.editChangeNumTel.getText().toString();
            viewModel.securityCode = viewBinding.editChangeNumSecurityCode.getText().toString();
            LogsUtils.i("111111111", "initListener: "+viewBinding.editChangeNumTel.getText().toString().length());
            // 非空判断
            if(viewBinding.editChangeNumTel.getText()==null || viewBinding.editChangeNumTel.getText().toString().equals("") || viewBinding.editChangeNumTel.getText().toString().length()!=11){
                toast("请输入正确的手机号码!");
            }else {
                viewModel.getVerificationCode();
            }
        });
    }
    private void mChangeResponse(HttpResponse<String> response){
        if(response==null){
            return;
        }
        // Only code 200 counts as success.
        if(response.code == 200){
            Toast.makeText(getContext(),"更换成功",Toast.LENGTH_SHORT).show();
            User.getInstance().phoneNumber = phone;
            // The number is set on the singleton before login is called with that same instance,
            // so login receives the new value.
            User.getInstance().login(User.getInstance());
            // Result code 731 is delivered to the page that opened this one before it is popped.
            setResult(731);
            MainActivity.getInstance().prePage();
        }else {
            Toast.makeText(getContext(),response.msg,Toast.LENGTH_SHORT).show();
            return;
        }
    }
    private void showDialog(){
        MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示", "确认更换为"+phone+"吗？\n\n更改后新手机号为登录账号~",
                "确认",(dialog)-> {
                    // The change request runs only after the user confirms, and its reply goes to
                    // mChangeResponse.
                    viewModel.changePhoneNum();
                    return null;
                },"取消",null);
    }
    private void onLoginResponse(HttpResponse<User> response){
        if(response==null){
            return;
        }
        Log.i(TAG, "onLoginResponse: "+response.code);
        Bundle bundle =new Bundle();
        // Hands the number captured at the confirm click to PersonalInfoFragment under the key
        // newPhone.
        bundle.putString("newPhone", phone);
        Log.i(TAG, "onLoginResponse: "+phone);
        MainActivity.getInstance().startFragment(PersonalInfoFragment.class, bundle, StackAnimType.NONE, true, true);
    }
    /**
     * A sent code shows the success toast and starts the countdown. A failed request (null) does
     * neither.
     */
    private void onVerCodeResponse(HttpResponse<String> response){
        if(response==null){
            return;
        }
        toast("发送成功");
        time.start();
    }
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickability is turned off on every tick so resending stays disabled during the
            // countdown; onFinish turns it back on.
            viewBinding.tvChangeNumGetSecurityCode.setClickable(false);
            viewBinding.tvChangeNumGetSecurityCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            viewBinding.tvChangeNumGetSecurityCode.setText("重新获取验证码");
            viewBinding.tvChangeNumGetSecurityCode.setClickable(true);
        }
    }
}
