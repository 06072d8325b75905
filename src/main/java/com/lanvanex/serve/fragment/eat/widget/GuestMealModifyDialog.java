/*
 * Lets the user edit an existing guest-meal count between 1 and 99 with minus and plus buttons
 * plus a remark, then reports count and remark through a two-value listener; a separate button
 * reports a count of 0 instead. The caller chains setCount and setOnDoubleResultListener before
 * show(), because initView reads count during onCreate. The count lives only in the text field:
 * every button handler reparses it through parseCount, so typed values are honored and non-numeric
 * text turns the buttons into no-ops.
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

public class GuestMealModifyDialog extends AlertDialog {
    private DialogGuestMealReserveBinding viewBinding;
    private OnDoubleResultListener<Integer, String> onDoubleResultListener;
    /**
     * Starting count supplied by the caller; it is read only once, in initView.
     */
    private int count;

    public GuestMealModifyDialog(Context context) {
        super(context);
    }

    public GuestMealModifyDialog setOnDoubleResultListener(OnDoubleResultListener<Integer, String> onDoubleResultListener) {
        this.onDoubleResultListener = onDoubleResultListener;
        return this;
    }

    public GuestMealModifyDialog setCount(int currentOrderCount) {
        this.count = currentOrderCount;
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
        // The right button is relabeled here because the layout is shared with the reserve dialog,
        // where that button only closes.
        viewBinding.btnRight.setText("取消客饭");
        // Values of 1 or less keep the layout's default text; for example setCount(3) shows "3"
        // while setCount(0) changes nothing.
        if (count > 1) {
            viewBinding.etxtCount.setText(String.valueOf(count));
        }
    }

    private void initListener() {
        viewBinding.btnReduce.setOnClickListener(view -> {
            Integer orderCount = parseCount();
            if (orderCount == null) {
                return;
            }
            // Floor of 1: at 5 the field becomes 4, at 1 the press does nothing.
            if (orderCount > 1) {
                viewBinding.etxtCount.setText(String.valueOf(--orderCount));
            }
        });
        viewBinding.btnPlus.setOnClickListener(view -> {
            Integer orderCount = parseCount();
            if (orderCount == null) {
                return;
            }
            // Ceiling of 99: at 98 the field becomes 99, at 99 or a typed higher value the press
            // does nothing.
            if (orderCount < 99) {
                viewBinding.etxtCount.setText(String.valueOf(++orderCount));
            }
        });
        // A count of 0 cancels the guest meal
        viewBinding.btnRight.setOnClickListener(view -> {
            if (onDoubleResultListener == null) {
                return;
            }
            // The count field is ignored here, but the remark is still sent with the 0.
            int orderCount = 0;
            onDoubleResultListener.onResult(orderCount, viewBinding.etxtRemark.getText().toString());
            dismiss();
        });
        viewBinding.btnLeft.setOnClickListener(view -> {
            if (onDoubleResultListener == null) {
                return;
            }
            // The parsed value is sent without the 1..99 bounds check; an empty or non-numeric
            // field returns here without dismissing.
            Integer orderCount = parseCount();
            if (orderCount == null) {
                return;
            }
            onDoubleResultListener.onResult(orderCount, viewBinding.etxtRemark.getText().toString());
            dismiss();
        });
    }

    /**
     * Returns null when the text is empty or not an integer, since Integer.parseInt then throws
     * NumberFormatException; every caller treats null as "do nothing".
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
