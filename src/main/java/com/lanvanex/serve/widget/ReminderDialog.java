/*
 * Shows a non-cancelable, dimmed reminder dialog whose prompt text carries two tappable ranges and
 * whose reject and agree buttons report the user's choice. onCreate inflates the binding first,
 * because initView styles the window and initListener wires the text and buttons through that
 * binding. Agree dismisses the dialog and passes 1 to the listener set with setOnClickListener.
 * Reject first opens a second material dialog, and only its callback dismisses this one and passes
 * 0. Tapping either text range opens a PDF in PdFReadFragment and dismisses the dialog without
 * notifying the listener.
 */
package com.lanvanex.serve.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.DialogReminderBinding;
import com.lanvanex.serve.fragment.PdFReadFragment;
import com.lanvanex.serve.net.Constants;

import java.util.Objects;

public class ReminderDialog extends AlertDialog {
    private DialogReminderBinding viewBinding;
    /**
     * Receives this dialog and 0 or 1 from the button handlers; it may stay null, in which case
     * the buttons just dismiss.
     */
    private DialogInterface.OnClickListener onClickListener;

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ReminderDialog(@NonNull Context context) {
        super(context);
    }

    protected ReminderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ReminderDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReminderBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(viewBinding.getRoot());
        initView();
        initListener();
    }

    private void initView() {
        // A transparent window background lets the inflated layout draw its own shape;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 0.5 dims the activity behind to half strength, but only once FLAG_DIM_BEHIND is added
        // below.
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Together with setCancelable(false), neither an outside touch nor the back key closes the
        // dialog, so the buttons and links are the only exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initListener() {
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.warm_prompt_content));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MainActivity.getInstance().startFragment(PdFReadFragment.class,
                        PdFReadFragment.builder(Constants.FILE_PATH + "ePumping服务用户协议.pdf"),
                        307);
                dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the default span styling but drops the underline.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MainActivity.getInstance().startFragment(PdFReadFragment.class,
                        PdFReadFragment.builder(Constants.FILE_PATH + "ePumping服务隐私政策.pdf"),
                        307);
                dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character positions in the warm_prompt_content string: 46 to 52 and 53 to 59
        // each cover six characters. If the text changes, these ranges must be moved to match, and
        // text shorter than 59 characters makes setSpan throw.
        spannableString.setSpan(clickableSpan, 46, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 53, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.txtContent.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        viewBinding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The choice is reported only from the callback handed to showMaterialDialog, so closing
        // the second dialog any other way leaves this one open.
        viewBinding.btnReject.setOnClickListener(v -> MaterialUI.showMaterialDialog(
                getContext(), R.string.persuasive_consent_content, R.string.to_agree, R.string.not_yet, dialog -> {
                    dismiss();
                    if (ReminderDialog.this.onClickListener != null) {
                        ReminderDialog.this.onClickListener.onClick(ReminderDialog.this, 0);
                    }
                    return null;
                }));
        // Dismisses before notifying so the listener may safely show other UI.
        viewBinding.btnAgree.setOnClickListener(v -> {
            dismiss();
            if (ReminderDialog.this.onClickListener != null) {
                ReminderDialog.this.onClickListener.onClick(ReminderDialog.this, 1);
            }
        });
    }
}
