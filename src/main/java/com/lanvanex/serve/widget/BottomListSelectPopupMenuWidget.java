/*
 * Shows a bottom sheet with an optional message line, a list of text choices and a cancel button.
 * The caller fills it through chained setters and then calls show. Tapping a row passes the row
 * position and the value set with setType to the OnItemClickListener and then closes the popup.
 * While the popup is open the Activity window is faded toward 0.6 alpha by a background thread
 * that posts each step to mHandler, and dismiss fades it back to 1.
 */
package com.lanvanex.serve.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.DialogBottomListSelectBinding;
import com.lanvanex.serve.widget.adapter.BottomListSelectPopupMenuAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class BottomListSelectPopupMenuWidget extends PopupWindow {
    private final DialogBottomListSelectBinding viewBinding;
    private final BottomListSelectPopupMenuAdapter adapter;

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * A value chosen by the caller and passed unchanged as the id argument of every item click, so
     * one listener can tell apart several uses of the same popup.
     */
    private int type;

    public BottomListSelectPopupMenuWidget(Context context) {
        super(context);
        viewBinding = DialogBottomListSelectBinding.inflate(LayoutInflater.from(context));
        adapter = new BottomListSelectPopupMenuAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        initCreate();
    }

    public BottomListSelectPopupMenuWidget setMsg(String msg) {
        // A null message hides the message line; a non-null message only sets its text and leaves
        // its visibility as it is.
        if (msg == null) viewBinding.txtMsg.setVisibility(View.GONE);
        else viewBinding.txtMsg.setText(msg);
        return this;
    }

    public BottomListSelectPopupMenuWidget setList(List<String> list) {
        adapter.setList(list);
        return this;
    }

    public BottomListSelectPopupMenuWidget setType(int type) {
        this.type = type;
        return this;
    }

    public BottomListSelectPopupMenuWidget setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    private void initCreate() {
        setContentView(viewBinding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);// 外部点击后消失
        setFocusable(true);// 设置弹窗内可点击
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        update();

        // Sets PopupWindow's private mLayoutInScreen flag through reflection; reflection failures
        // are only printed, so the popup still opens with the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(this, true);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        setAnimationStyle(R.style.AnimBottom);

        // The listener is called before the popup closes, and the id argument carries type rather
        // than the adapter's row id.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(parent, view, position, type);
            dismiss();
        });

        viewBinding.txtCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Bound to the thread that builds the widget, usually the main thread, so each alpha value
     * posted by the fade threads is applied there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setAlpha(getContentView().getContext(), (float) msg.obj);
        }
    };

    public void show() {
        new Thread(() -> {
            // Reads the current window alpha and lowers it by 0.1 every 50 ms until it is no
            // longer above 0.6; from 1.0 it passes through 0.9, 0.8 and 0.7.
            float alpha = getAlpha(getContentView().getContext());
            while (alpha > 0.6f) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Message message = mHandler.obtainMessage();
                message.what = 1;
                alpha -= .1f;
                message.obj = alpha;           //存放的数据
                mHandler.sendMessage(message);
            }
        }).start();

        // A popup that is already open is closed first, which also starts a fade back toward 1
        // while the new fade down runs.
        if (isShowing()) dismiss();
        showAtLocation(getContentView().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public static float getAlpha(Context context) {
        // The popup's context must be an Activity, because the window alpha is read from the
        // Activity's window.
        return ((Activity) context).getWindow().getAttributes().alpha;
    }

    /**
     * The LayoutParams are changed and then passed back through setAttributes so the window
     * redraws with the new alpha.
     */
    public static void setAlpha(Context context, float alpha) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        new Thread(() -> {
            // Runs after the popup has closed and raises the window alpha by 0.1 every 50 ms until
            // it reaches 1.
            float alpha = getAlpha(getContentView().getContext());
            while (alpha < 1f) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = mHandler.obtainMessage();
                message.what = 1;
                alpha += .1f;
                message.obj = alpha;           //存放的数据
                mHandler.sendMessage(message);
            }
        }).start();
    }
}
