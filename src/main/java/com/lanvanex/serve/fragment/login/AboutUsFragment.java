package com.lanvanex.serve.fragment.login;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentAboutUsBinding;
import com.lanvanex.serve.fragment.PdFReadFragment;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.utils.AppUtils;
import com.lanvanex.serve.viewmodel.ChangePswViewModel;
import com.lib.http.common.HttpResponse;

/**
 * About page with the version label, links to the two agreement PDFs, and account cancellation.
 */
public class AboutUsFragment extends BindMainFragment<FragmentAboutUsBinding, ChangePswViewModel> {
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("关于我们")
                .show();
    }

    @Override
    protected FragmentAboutUsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAboutUsBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {
        viewBinding.versionName.setText("Version  " + AppUtils.getAppVersionName(getContext()));
    }

    @Override
    protected void initView() {
        // The spans below use character offsets into this text: 《用户协议》 covers 0–5, 与 sits at 6,
        // and 《隐私政策》 covers 7–12. The ranges 0–6 and 7–13 must be changed whenever this text is.
        String str = "《用户协议》与《隐私政策》";
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both links open PdFReadFragment with the same request code, 307.
                MainActivity.getInstance().startFragment(PdFReadFragment.class,PdFReadFragment.builder(Constants.FILE_PATH+"ePumping服务用户协议.pdf"),307);
            }

            /**
             * Updates the given <var>ds</var> to reflect this
             * span. Subclasses should override this, calling the superclass
             * version first, to get the appropriate default behavior that can
             * then be further refined.
             *
             * @param ds the TextPaint object to be updated. This TextPaint object should not be reused
             *           across ClickableSpan. ClickableSpan clients can assume that only fields set by
             *           TextPaint.set(TextPaint) will be used by ClickableSpan implementation. Therefore,
             *           ClickableSpan should make sure to make TextPaint.set(TextPaint) superset of all customized
             */
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The super call applies the link colour and underline. The underline is then
                // turned off, so only the colour is kept.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MainActivity.getInstance().startFragment(PdFReadFragment.class,PdFReadFragment.builder(Constants.FILE_PATH+"ePumping服务隐私政策.pdf"),307);
            }

            /**
             * Updates the given <var>ds</var> to reflect this
             * span. Subclasses should override this, calling the superclass
             * version first, to get the appropriate default behavior that can
             * then be further refined.
             *
             * @param ds the TextPaint object to be updated. This TextPaint object should not be reused
             *           across ClickableSpan. ClickableSpan clients can assume that only fields set by
             *           TextPaint.set(TextPaint) will be used by ClickableSpan implementation. Therefore,
             *           ClickableSpan should make sure to make TextPaint.set(TextPaint) superset of all customized
             */
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(userAgreement, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicy, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.appLows.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans never get their clicks.
        viewBinding.appLows.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void initListener() {
        viewModel.mLogOutResponse.observe(this,this::mLogOutResponse);
        viewBinding.layUnsubscribe.setOnClickListener(view -> {
            showDialog();
        });
    }
    private void showDialog(){
        // The account is cancelled only from the confirm button. The cancel button has no action.
        MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示", "确认注销该账号吗？\n\n注销后将无法撤销，请谨慎操作！",
                "确认",(dialog)-> {
                    viewModel.UserLogOut();
                    return null;
                },"取消",null);
    }
    /**
     * Any non-null response is treated as success; its body is only logged. The user is cleared
     * and the page stack emptied before LoginFragment is opened.
     */
    private void mLogOutResponse(HttpResponse<String> response){
        if(response==null){
            return;
        }
        Log.i(TAG, "mLogOutResponse: "+response.response);
        User.getInstance().logout();
        RetrofitHelper.redirect();
        MainActivity.getInstance().cleanPage();
        Toast.makeText(getContext(),"该账户已成功注销！",Toast.LENGTH_SHORT).show();
        MainActivity.getInstance().startFragment(LoginFragment.class, null, StackAnimType.NONE,false,true);
    }
}
