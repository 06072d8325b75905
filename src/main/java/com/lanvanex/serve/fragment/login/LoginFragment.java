/*
 * Runs the login screen, which offers SMS-code login or registration, password login and WeChat
 * login, with a privacy prompt on first run. Click handlers copy the form input into fields of the
 * LoginViewModel and call its request methods. The LiveData observers set up in initListener then
 * handle each reply. WeChat login is a chain: the auth request goes out through
 * MainActivity.wxapi_main, the code comes back as a broadcast, and the code is traded for a token,
 * then the profile, then a login call. A successful login stores the user, calls
 * RetrofitHelper.redirect, clears the page stack and opens MainFragment.
 */
package com.lanvanex.serve.fragment.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentLoginBinding;
import com.lanvanex.serve.fragment.PdFReadFragment;
import com.lanvanex.serve.fragment.home.MainFragment;
import com.lanvanex.serve.model.Register;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.utils.SPUtils;
import com.lanvanex.serve.viewmodel.LoginViewModel;
import com.lanvanex.serve.widget.ReminderDialog;
import com.lanvanex.serve.wxapi.WXAccessResponse;
import com.lanvanex.serve.wxapi.WXPersonResponse;
import com.lib.http.common.HttpResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Objects;

//登录页面.
public class LoginFragment extends BindMainFragment<FragmentLoginBinding,LoginViewModel> {

    /**
     * Dialog built in onCreate from the fragment's context. Its listener treats button 1 as
     * accepting the privacy policy and button 0 as leaving the app.
     */
    private ReminderDialog reminderDialog;
    /**
     * Registered on the host activity in initListener and unregistered in onDestroy, so this same
     * instance must be kept between the two calls.
     */
    private ReceiveBroadCast receiveBroadCast;
    private static final String TAG = "WXAPIFragment";

    @Override
    protected void updateTitle() {
        //设置标题栏.
        MainActivity.getInstance().getBuilder()
                .init()
                .hideBack()
                .setTitleTxt("登录")
                .show();
    }

    @Override
    protected FragmentLoginBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {
        //登录注册切换.
        viewBinding.lay1.setVisibility(View.VISIBLE);
        viewBinding.lay2.setVisibility(View.GONE);
        // Sixty-second countdown that ticks once a second. It is created here but only started by
        // onVerCodeResponse after a code request gets a reply.
        time = new TimeCount(1000 * 60, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Built here because it needs a Context, which requireContext provides once the fragment
        // is attached.
        reminderDialog = new ReminderDialog(requireContext());
    }

    @Override
    protected void initView() {
        // The flag defaults to false, so on first run the dialog appears and initSDK waits until
        // the user accepts.
        if (!SPUtils.getBoolean("privacy_policy", false)) {
            reminderDialog.show();
        } else {
            LanvanexApp.getInstance().initSDK();
        }

        String userAgreementText = "《用户协议》";
        String privacyPolicyText = "《隐私政策》";
        // Builds "《用户协议》与《隐私政策》"; each title is 6 characters long and the joining "与" is 1
        // character.
        SpannableString ss = new SpannableString(userAgreementText + "与" + privacyPolicyText);

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MainActivity.getInstance().startFragment(PdFReadFragment.class, PdFReadFragment.builder(Constants.FILE_PATH+"ePumping服务用户协议.pdf"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去掉下划线
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MainActivity.getInstance().startFragment(PdFReadFragment.class, PdFReadFragment.builder(Constants.FILE_PATH+"ePumping服务隐私政策.pdf"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去掉下划线
            }
        };

        // The first span covers offsets 0 to 6, which is the user agreement title.
        ss.setSpan(userAgreementSpan, 0, userAgreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offset skips the 1-character "与", so the second span covers offsets 7 to 13, which
        // is the privacy title.
        ss.setSpan(privacyPolicySpan, userAgreementText.length() + 1, userAgreementText.length() + 1 + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.rule1.setText(ss);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so neither PDF
        // would open.
        viewBinding.rule1.setMovementMethod(LinkMovementMethod.getInstance());



    }

    @Override
    protected void initListener() {

        //Login_Code：用验证码登录成功
        viewModel.mRegisterResponse.observe(this, httpResponse -> {
            onLoginResponse1(httpResponse);
        });

        //验证码成功.
        viewModel.mVerCodeResponse.observe(this, responseCode -> {
            onVerCodeResponse(responseCode);
        });

        reminderDialog.setOnClickListener((dialog, which) -> {
            // Saving the flag stops the dialog from appearing on later launches, and the SDK
            // starts only after consent. Any other value of which does nothing.
            if(which==1){
                SPUtils.putBoolean("privacy_policy",true);
                LanvanexApp.getInstance().initSDK();
            }
            else if(which==0){
                MainActivity.getInstance().finish();
            }
        });

        //验证码点击：
        viewBinding.tvGetSecurityCode.setOnClickListener(v->{
            // Both fields are copied into the view model before the phone number is checked.
            viewModel.phone = Objects.requireNonNull(viewBinding.editRegisterTel.getText()).toString();
            viewModel.securityCode = Objects.requireNonNull(viewBinding.editSecurityCode.getText()).toString();
            // Only the length is checked, so any 11-character input passes, digits or not.
            if(viewBinding.editRegisterTel.getText()==null||viewBinding.editRegisterTel.getText().toString().equals("")||viewBinding.editRegisterTel.getText().toString().length()!=11){
                toast("请输入正确的手机号码!");
            }else{
                viewModel.getVerificationCode();//验证码
            }
        });

        //注册点击：
        viewBinding.tvRegister.setOnClickListener(v-> {
            // Every login path (register, password and WeChat) is blocked until the agreement
            // checkbox is ticked.
            if (!viewBinding.radia001.isChecked()) {
                Toast.makeText(this.getContext(), "请勾选并同意《服务与隐私协议》", Toast.LENGTH_SHORT).show();
            } else {
                viewModel.phone = viewBinding.editRegisterTel.getText().toString();//手机号
                viewModel.securityCode = viewBinding.editSecurityCode.getText().toString();//验证码
                // Kept on the fragment so that onLoginResponse1 can pass the number to
                // FurtherInfoFragment when the account has no profile yet.
                phone=viewBinding.editRegisterTel.getText().toString();
                viewModel.register(); //注册,Login_Code注册成功
            }
        });

        //密码登录点击：
        viewBinding.tvPswLogin.setOnClickListener(v->{
            viewBinding.lay1.setVisibility(View.GONE);
            viewBinding.lay2.setVisibility(View.VISIBLE);
        });
        //验证码登录点击：
        viewBinding.tvSecurityLogin.setOnClickListener(v->{
            viewBinding.lay1.setVisibility(View.VISIBLE);
            viewBinding.lay2.setVisibility(View.GONE);
        });



        //密码登录成功：
        viewModel.mLoginResponse.observe(this, httpResponse -> {
            onLoginResponse(httpResponse);
        });

        // WeChat's auth code arrives from WXEntryActivity as the "authlogin" broadcast; the access
        // token it buys leads to getPersonInfo and then to the WeChat login above.
        viewModel.mWXAccessResponse.observe(this, this::onWXAccessResponse);
        viewModel.mWXPersonResponse.observe(this,response->{
            onWXPersonResponse(response);
        });
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("authlogin");
        // The flagged overload exists from API 33 on. RECEIVER_NOT_EXPORTED means only broadcasts
        // from inside the app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiveBroadCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiveBroadCast, intentFilter);
        }


        //(2).密码登录：  tvLogin:编辑的登录按钮.
        viewBinding.tvLogin.setOnClickListener(v-> {

            if (!viewBinding.radia001.isChecked()) {
                Toast.makeText(this.getContext(), "请勾选并同意《服务与隐私协议》", Toast.LENGTH_SHORT).show();
            } else {
                // This uses the same 11-character phone check as the code request. The password is
                // sent without any local check.
                if (viewBinding.editRegisterTel.getText() == null||viewBinding.editRegisterTel.getText().toString().equals("")||viewBinding.editRegisterTel.getText().toString().length()!=11) {
                    toast("请输入正确手机号 ");
                } else {
                    viewModel.phone = viewBinding.editRegisterTel.getText().toString();//手机号.
                    viewModel.passWord = viewBinding.LoginPassword.getText().toString();//密码
                    viewModel.loginByPassword(); //密码登录.
                }
            }
        });

        //忘记密码:
        viewBinding.tvForgetPsw.setOnClickListener(v->{
            MainActivity.getInstance().startFragment(ForgetPswFragment.class,null);
        });

        viewBinding.weChatLogin.setOnClickListener(v->{


            if (!viewBinding.radia001.isChecked()) {
                Toast.makeText(this.getContext(), "请勾选并同意《服务与隐私协议》", Toast.LENGTH_SHORT).show();
            } else {
                //判断微信客户端是否存在
                if (!MainActivity.wxapi_main.isWXAppInstalled()) {
                    toast("您还未安装微信客户端");
                    return;
                }
                //微信的登录条件
                final SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks for profile access, which getWXPersonInfo needs
                // later to return nickname, sex and unionid.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                MainActivity.wxapi_main.sendReq(req);
            }

        });


        viewBinding.rule1.setOnClickListener(v->{
            MainActivity.getInstance().startFragment(PdFReadFragment.class, PdFReadFragment.builder(Constants.FILE_PATH+"ePumpingrule.pdf"));
        });

    }

    //(1).验证码登录、注册的响应Response:
    private void onLoginResponse1(HttpResponse<User> response) {
        // A null reply is ignored, so the page stays as it is.
        if (response == null) {
            return;
        }
        //第一次注册后，无信息，直接进入完善页面.
        Log.i(TAG, "onLoginResponse: "+response.code);
        // A reply with no user object is treated as a first registration. The user is sent to fill
        // in profile details, keyed by the phone saved at the register click.
        if(response.response==null){
            Bundle bundle=new Bundle();
            bundle.putString("phone",phone);
            Log.i("20200701", "Login: "+phone);
            MainActivity.getInstance().startFragment(FurtherInfoFragment.class,bundle);
        }else {   //不是第一次注册
            User.getInstance().login(response.response);
            // The user is stored first, then redirect is called, then the stack is cleared before
            // MainFragment opens, so Back cannot return to login.
            RetrofitHelper.redirect();
            MainActivity.getInstance().cleanPage();
            MainActivity.getInstance().startFragment(MainFragment.class, null, StackAnimType.NONE, false, true);
        }
    }

    //定义一个倒计时的内部类:
    TimeCount time;
    /**
     * On each tick the button is disabled and shows the remaining whole seconds. For example,
     * 45300 ms left becomes 45300/1000 = 45, shown as "45秒后可重发". onFinish makes the button
     * clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            viewBinding.tvGetSecurityCode.setText("重新获取验证码");
            viewBinding.tvGetSecurityCode.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            viewBinding.tvGetSecurityCode.setClickable(false);
            viewBinding.tvGetSecurityCode.setText(millisUntilFinished /1000+"秒后可重发");
        }
    }
    //2.(2). Code验证码获取的响应Response:
    private void onVerCodeResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        //启动倒计时.
        time.start();
    }

    //3.(3).密码登录的响应Response:
    private void onLoginResponse(HttpResponse<User> response) {
        if (response == null) {
            return;
        }
        // For password login, a missing user object shows the server's message instead of opening
        // the profile page.
        if(response.response==null){
            toast(response.msg);
        }else{
            User.getInstance().login(response.response);
            RetrofitHelper.redirect();
            MainActivity.getInstance().cleanPage();
            MainActivity.getInstance().startFragment(MainFragment.class, null, StackAnimType.NONE, false, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiveBroadCast);
    }

    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "code" extra of the "authlogin" broadcast is stored on the view model, and then
            // the access-token request starts.
            viewModel.wxcode = intent.getStringExtra("code");
            viewModel.getWXAccessToken();
        }
    }

    private void onWXAccessResponse(WXAccessResponse response) {
        if (response == null) {
            return;
        }
        getPersonInfo(response.access_token, response.openid);
    }

    /**
     * Token and openid are set on the view model before getWXPersonInfo runs, which is the order
     * that request relies on.
     */
    private void getPersonInfo(String ACCESS_TOKEN_WX,String openid) {
        viewModel.ACCESS_TOKEN = ACCESS_TOKEN_WX;
        viewModel.OPENID = openid;
        viewModel.getWXPersonInfo();
    }

    private void onWXPersonResponse(WXPersonResponse response) {
        // Login continues only when a profile arrives with a non-empty unionid. Otherwise only the
        // log line below runs.
        if(response != null && !response.unionid.equals("")){//微信登录验证通过.
            // The profile is copied into the shared static Register.WXINFO, and its unionid
            // becomes the key for getWXLOGIN.
            Register.WXINFO.setOpenid(response.openid);
            Register.WXINFO.setUnionid(response.unionid);
            Register.WXINFO.setSex(response.sex);
            Register.WXINFO.setNickname(response.nickname);
            Register.WXINFO.setProvince(response.province);
            Register.WXINFO.setHeadimgurl(response.headimgurl);
            viewModel.unid = Register.WXINFO.unionid;
            viewModel.getWXLOGIN();
        }
        Log.i(TAG, "onWXAccessResponse222: "+Register.WXINFO.getSex()+Register.WXINFO.getUnionid());
    }

    /**
     * Phone number captured at the register click.
     */
    String phone;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 307 with RESULT_OK, the privacy dialog is shown again after a 400 ms
        // delay posted on mHandler.
        if (307 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                //显示隐私政策弹窗
                mHandler.postDelayed(()-> reminderDialog.show(),400);
            }
        }
    }

}
