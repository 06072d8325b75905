/*
 * Shows a dimmed dialog where the user picks a cancellation reason from a fixed four-entry
 * spinner, or types one when the last entry is chosen, and hands the resulting text to a listener.
 * The caller sets the listener through the chainable setter before the confirm button is pressed.
 * onCreate inflates the binding, styles the window, fills the spinner and then wires the buttons,
 * because the listeners need both the binding and the adapter. The spinner selection is mirrored
 * into currentItem, which the confirm handler reads to choose the text it reports.
 */
package com.lanvanex.serve.fragment.eat.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.DialogCancelFoodOrderBinding;
import com.lanvanex.serve.inter.OnTextResultListener;
import com.lanvanex.serve.utils.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CancelFoodOrderDialog extends AlertDialog {
    private DialogCancelFoodOrderBinding viewBinding;
    /**
     * Index into data of the current spinner selection; it starts at 0 like the spinner's first
     * item and onItemSelected keeps it within 0..3.
     */
    private int currentItem;
    /**
     * Fixed reason list whose index 3 is the free-text entry tested in the confirm handler, so
     * reordering or adding entries must update that constant.
     */
    private final List<String> data = Arrays.asList("外出公干", "自带午餐", "已请假", "其他");
    private OnTextResultListener onTextResultListener;

    public CancelFoodOrderDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public CancelFoodOrderDialog setOnTextResultListener(OnTextResultListener onTextResultListener) {
        this.onTextResultListener = onTextResultListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCancelFoodOrderBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(viewBinding.getRoot());

        initView();
        initData();
        initListener();
    }

    private void initView() {
        // A transparent window background lets the layout draw its own shape; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the remark field inside
        // this AlertDialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims what lies behind the dialog to half brightness; FLAG_DIM_BEHIND is added afterwards
        // so the dim is applied.
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    private void initData() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.cell_spinner_text, data);
        viewBinding.spinner.setAdapter(adapter);
    }

    private void initListener() {
        viewBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the choice; nothing is reported until the left button is pressed.
                currentItem = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The right button closes the dialog without notifying the listener.
        viewBinding.btnRight.setOnClickListener(view -> dismiss());
        viewBinding.btnLeft.setOnClickListener(view -> {
            // Example: with selection 1 the text of data.get(1) is sent as is; with selection 3
            // and remark "abc" the text "abc" is sent instead.
            String cancelText = data.get(currentItem);
            // The last option ("其他") requires a free-text reason
            if (currentItem == 3) {
                // An empty remark shows a toast through the application instance and returns,
                // leaving the dialog open.
                if (StringUtils.isEmpty(viewBinding.etxtRemark.getText().toString())) {
                    AppUtils.showToast(LanvanexApp.getInstance(), "请填写取消理由");
                    return;
                }
                cancelText = viewBinding.etxtRemark.getText().toString();
            }
            // Without a listener the handler returns before dismiss, so the dialog stays open.
            if (onTextResultListener == null) {
                return;
            }
            onTextResultListener.onTextResult(cancelText);
            dismiss();
        });
    }
}
