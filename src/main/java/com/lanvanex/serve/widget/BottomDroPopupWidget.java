/*
 * Shows a narrow popup of up to three buttons and reports which button was tapped. The constructor
 * inflates the layout, fixes the width to a third of the screen and wires the click handlers
 * through initCreate. setItems fills the button labels and setOnItemClickListener registers the
 * receiver; both return the widget so calls can be chained before show. show measures the content
 * first so it can place the popup above its anchor view rather than below it.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.lanvanex.baselib.utils.DensityUtils;
import com.lanvanex.serve.databinding.DialogBottomDroBinding;

import java.lang.reflect.Field;

public class BottomDroPopupWidget extends PopupWindow {
    private static final String TAG = "BottomDroPopupWidget";

    private final DialogBottomDroBinding viewBinding;

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Fixed popup width in pixels, computed once in the constructor and reused by initCreate and
     * by the measuring in show.
     */
    private final int width;

    public BottomDroPopupWidget setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public BottomDroPopupWidget(Context context) {
        super(context);
        // One third of the screen width, truncated by integer division; for example a 1080-pixel
        // screen gives 360.
        width = DensityUtils.getScreenWidth(context) / 3;
        viewBinding = DialogBottomDroBinding.inflate(LayoutInflater.from(context));
        initCreate();
    }

    public BottomDroPopupWidget setItems(String... args) {
        // Labels are assigned in reverse button order, so with "A", "B", "C" button3 shows "A" and
        // button1 shows "C"; because button1 reports position 1 and button3 reports 3, tapping "A"
        // reports 3 and tapping "C" reports 1.
        if (args.length > 2) {
            viewBinding.button3.setText(args[0]);
            viewBinding.button2.setText(args[1]);
            viewBinding.button1.setText(args[2]);
        } else {
            viewBinding.button2.setText(args[0]);
            viewBinding.button1.setText(args[1]);
            // With two labels, "A" goes to button2 (position 2), "B" goes to button1 (position 1)
            // and the third button is removed from the layout.
            viewBinding.button3.setVisibility(View.GONE);
        }

        return this;
    }

    private void initCreate() {
        setContentView(viewBinding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(width);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);// 外部点击后消失
        setFocusable(true);// 设置弹窗内可点击
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        update();

        // Sets PopupWindow's private mLayoutInScreen flag through reflection; if the field is
        // missing or cannot be written, the trace is printed and the popup keeps its default
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(this, true);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        // btn1 点击事件
        viewBinding.button1.setOnClickListener(view -> {
            // The popup closes before the listener runs, and the listener receives null for the
            // parent and view, the button number as the position and 0 as the id.
            dismiss();

            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, 1, 0);
        });
        // btn2 点击事件
        viewBinding.button2.setOnClickListener(view -> {
            dismiss();

            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, 2, 0);
        });
        // btn3 点击事件
        viewBinding.button3.setOnClickListener(view -> {
            dismiss();

            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, 3, 0);
        });
    }

    public void show(View parent) {
        if (isShowing()) dismiss();

        getContentView().measure(
                makeDropDownMeasureSpec(this.getWidth()),
                makeDropDownMeasureSpec(this.getHeight())
        );

        // showAsDropDown places the popup under the anchor, and this offset moves it up past the
        // anchor and the popup together; for a 300-pixel content height and a 120-pixel anchor the
        // offset is -420, so the popup sits just above the anchor.
        showAsDropDown(parent, 0, -(getContentView().getMeasuredHeight() + parent.getHeight()), Gravity.START);
    }

    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        // WRAP_CONTENT becomes an UNSPECIFIED spec so the content can take its natural height, and
        // any real pixel size such as the 360-pixel width becomes an EXACTLY spec of that size.
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }

        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
