/*
 * Collects a guest-meal count and a remark for a new reservation and reports both through a
 * two-value listener. The count lives only in the text field, starting from the layout's default;
 * the minus and plus buttons reparse it and step it within 1..99. The left button parses the
 * field, passes count and remark to the listener and dismisses, while the right button just closes
 * without reporting. The listener is set through the chainable setter before the left button is
 * pressed.
 */
package com.lanvanex.serve.fragment.eat.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lanvanex.serve.databinding.DialogGuestMealReserveBinding;
import com.lanvanex.serve.inter.OnDoubleResultListener;

import java.util.Objects;

public class GuestMealReserveDialog extends AlertDialog {
    private DialogGuestMealReserveBinding viewBinding;
    private OnDoubleResultListener<Integer, String> onDoubleResultListener;

    public GuestMealReserveDialog(Context context) {
        super(context);
    }

    public GuestMealReserveDialog setOnDoubleResultListener(OnDoubleResultListener<Integer, String> onDoubleResultListener) {
        this.onDoubleResultListener = onDoubleResultListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogGuestMealReserveBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(viewBinding.getRoot());
        initView();
        initData();
        initListener();
    }

    private void initView() {
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    private void initListener() {
        viewBinding.btnReduce.setOnClickListener(view -> {
            Integer parsedCount = parseCount();
            if (parsedCount == null) {
                return;
            }
            // Unboxed once so the ++ and -- below act on a primitive.
            int orderCount = parsedCount;
            // Floor of 1: at 3 the field becomes 2, at 1 the press does nothing.
            if (orderCount > 1) {
                viewBinding.etxtCount.setText(String.valueOf(--orderCount));
            }
        });
        viewBinding.btnPlus.setOnClickListener(view -> {
            Integer parsedCount = parseCount();
            if (parsedCount == null) {
                return;
            }
            int orderCount = parsedCount;
            // Ceiling of 99: at 50 the field becomes 51, at 99 or above the press does nothing.
            if (orderCount < 99) {
                viewBinding.etxtCount.setText(String.valueOf(++orderCount));
            }
        });
        viewBinding.btnRight.setOnClickListener(view -> {
            // Closes without calling the listener, so nothing is reserved.
            dismiss();
        });
        viewBinding.btnLeft.setOnClickListener(view -> {
            // With no listener the click is ignored and the dialog stays open.
            if (onDoubleResultListener == null) {
                return;
            }
            Integer parsedCount = parseCount();
            if (parsedCount == null) {
                return;
            }
            // An empty or non-numeric field has already returned above, leaving the dialog open;
            // any parsed integer, even outside 1..99, is sent as is.
            int orderCount = parsedCount;
            onDoubleResultListener.onResult(orderCount, viewBinding.etxtRemark.getText().toString());
            dismiss();
        });
    }

    /**
     * Returns null for empty or non-integer text, since Integer.parseInt throws
     * NumberFormatException; callers treat null as no input.
     */
    private Integer parseCount() {
        try {
            return Integer.parseInt(viewBinding.etxtCount.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void initData() {

    }
}
