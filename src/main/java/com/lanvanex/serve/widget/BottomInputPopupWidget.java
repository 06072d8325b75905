/*
 * Shows a full-width popup along the bottom of the screen with a title and a text field, used to
 * enter a new group name or edit an existing one. Callers pick the mode before showing it:
 * initResultType selects add mode and setInput selects modify mode for a given item. The complete
 * button closes the popup and passes the mode, the item and the entered text to the
 * OnResultListener. While the popup is open the Activity window is faded toward 0.6 alpha, and it
 * is faded back to 1 after the popup closes.
 */
package com.lanvanex.serve.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.DialogBottomInputBinding;
import com.lanvanex.serve.utils.EditTextUtils;

public class BottomInputPopupWidget extends PopupWindow {
    public static final int RESULT_TYPE_ADD = 0;
    public static final int RESULT_TYPE_MODIFY = 1;

    private final DialogBottomInputBinding viewBinding;

    // 数据区
    private final Context mContext;
    /**
     * Until initResultType or setInput runs, the mode is add and item is 0.
     */
    private int resultType = RESULT_TYPE_ADD;
    private int item;
    // 数据区

    // Property区
    private OnResultListener onResultListener;
    // Property区

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setAlpha(getContentView().getContext(), (float) msg.obj);
        }
    };

    public BottomInputPopupWidget(Context context) {
        super(context);
        mContext = context;
        viewBinding = DialogBottomInputBinding.inflate(LayoutInflater.from(context));
        initCreate();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void initResultType() {
        // -1 marks that no existing item is being edited.
        item = -1;
        viewBinding.txtTitle.setText("新建分组");
        viewBinding.etxtInput.setText("");
        resultType = RESULT_TYPE_ADD;
    }

    public void setInput(int item, String msg) {
        this.item = item;

        resultType = RESULT_TYPE_MODIFY;
        viewBinding.txtTitle.setText("修改分组");
        viewBinding.etxtInput.setText(msg);
    }

    private void initCreate() {
        setContentView(viewBinding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);// 外部点击后消失
        setFocusable(true);// 设置弹窗内可点击
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Keeps the soft keyboard available while the popup has focus, which the text field needs.
        setInputMethodMode(BottomInputPopupWidget.INPUT_METHOD_NEEDED);
        update();
        setAnimationStyle(R.style.AnimBottom);

        // 清除按钮监听
        EditTextUtils.clearButtonListener(viewBinding.etxtInput, viewBinding.imgDelete);

        // 左侧 TextView
        viewBinding.txtLeft.setOnClickListener(view -> dismiss());

        // 内容布局，点击时隐藏软键盘
        viewBinding.contentLayout.setOnClickListener(view -> {
            // Taps on the empty parts of the content close the soft keyboard using the window
            // token of the tapped view.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        // 右侧 TextView 点击事件
        viewBinding.txtComplete.setOnClickListener(view -> {
            dismiss();

            if (onResultListener == null) return;
            // The popup is dismissed first, so the alpha fade back to 1 has already started when
            // the listener receives the text.
            onResultListener.onResult(resultType, item, viewBinding.etxtInput.getText().toString());
        });
    }

    public void show() {
        new Thread(() -> {
            // Fades the Activity window in 0.1 steps every 50 ms until the value is no longer
            // above 0.6; each step is sent to mHandler rather than applied on this background
            // thread.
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

        if (isShowing()) dismiss();
        // Anchors the popup to the bottom edge, 0 pixels from the left.
        showAtLocation( getContentView().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public static float getAlpha(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException; the same rule
        // applies to setAlpha.
        return ((Activity) context).getWindow().getAttributes().alpha;
    }

    public static void setAlpha(Context context, float alpha) {
        // The window attributes are changed and then written back, because editing the returned
        // LayoutParams alone does not update the window.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        new Thread(() -> {
            // Starts from whatever alpha the window has when the popup closes and rises by 0.1
            // every 50 ms until the value reaches 1.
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


    public interface OnResultListener {
        void onResult(int resultType, int item, String msg);
    }
}
