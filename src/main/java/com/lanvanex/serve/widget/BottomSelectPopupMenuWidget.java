/*
 * Shows a bottom sheet with an optional "father" grid and a "son" grid of text choices, with a
 * submit button. Callers chain setters to fill titles and lists, turn on multiple choice and
 * pre-check items, and then call show. The grids keep the check state themselves, and their
 * adapters are only told to redraw. Each dismiss reports the checked item ids of both grids to the
 * OnItemCheckedListener, so the result arrives whether the popup closes by submit or in another
 * way. While open, the Activity window is faded to about 0.6 alpha and a dim flag is set on
 * MainActivity's window.
 */
package com.lanvanex.serve.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.DialogBottomSelectBinding;
import com.lanvanex.serve.widget.adapter.BottomSelectPopupMenuSonAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class BottomSelectPopupMenuWidget extends PopupWindow {
    // 控件区
    private final DialogBottomSelectBinding viewBinding;
    /**
     * Receives the checked ids of both grids each time dismiss runs.
     */
    private OnItemCheckedListener onItemCheckedListener;
    // 控件区

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setAlpha(getContentView().getContext(), (float) msg.obj);
        }
    };
    /**
     * The father and son grids use two separate instances of the same adapter class, so each has
     * its own list.
     */
    private final BottomSelectPopupMenuSonAdapter fatherAdapter;
    private final BottomSelectPopupMenuSonAdapter sonAdapter;

    public BottomSelectPopupMenuWidget(Context context) {
        super(context);
        viewBinding = DialogBottomSelectBinding.inflate(LayoutInflater.from(context));
        fatherAdapter = new BottomSelectPopupMenuSonAdapter(context);
        sonAdapter = new BottomSelectPopupMenuSonAdapter(context);
        viewBinding.gvwFather.setAdapter(fatherAdapter);
        viewBinding.gvwSon.setAdapter(sonAdapter);
        initCreate();
    }

    public BottomSelectPopupMenuWidget setTitle(String t) {
        viewBinding.txtTitle.setText(t);
        return this;
    }


    public BottomSelectPopupMenuWidget setFatherTitle(String t) {
        viewBinding.txtFatherTitle.setText(t);
        // The father title is visible only once a title has been set.
        viewBinding.txtFatherTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public BottomSelectPopupMenuWidget setSonTitle(String t) {
        viewBinding.txtSonTitle.setText(t);
        viewBinding.txtSonTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public BottomSelectPopupMenuWidget setFatherList(List<String> list) {
        fatherAdapter.setList(list);
        // The father section is shown only once its list is set; without a father list only the
        // son grid is visible.
        viewBinding.fatherAdapterLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public BottomSelectPopupMenuWidget setList(List<String> list) {
        sonAdapter.setList(list);
        return this;
    }

    public BottomSelectPopupMenuWidget setFatherItemChecked(int position) {
        // Checks one father position in the grid and makes the adapter redraw so the checked look
        // appears.
        viewBinding.gvwFather.setItemChecked(position, true);
        fatherAdapter.notifyDataSetChanged();
        return this;
    }

    public BottomSelectPopupMenuWidget setItemChecked(SparseBooleanArray sparseBooleanArray) {
        if (sparseBooleanArray == null) return this;
        // Does nothing unless the son grid is already in multiple-choice mode, so
        // setSonChoiceModeMultiple must be called first.
        if (viewBinding.gvwSon.getChoiceMode() != GridView.CHOICE_MODE_MULTIPLE) return this;
        for (int i = 0; i < sonAdapter.getList().size(); i++) {
            // Each position of the son list is set from the array, and positions missing from it
            // are cleared; with a list of 4 items and an array holding true at 1 and 3, items 1
            // and 3 are checked and 0 and 2 are cleared.
            viewBinding.gvwSon.setItemChecked(i, sparseBooleanArray.get(i, false));
        }
        sonAdapter.notifyDataSetChanged();
        return this;
    }

    public BottomSelectPopupMenuWidget setFatherChoiceModeMultiple() {
        viewBinding.gvwFather.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        return this;
    }

    public BottomSelectPopupMenuWidget setSonChoiceModeMultiple() {
        viewBinding.gvwSon.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        return this;
    }

    public BottomSelectPopupMenuWidget setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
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

        // Sets PopupWindow's private mLayoutInScreen flag through reflection; failures only print
        // a trace and the popup keeps its default layout.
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

        // The grid updates its own check state on a click, and the adapter is only asked to redraw
        // the items.
        viewBinding.gvwFather.setOnItemClickListener((parent, itemView, position, id) -> fatherAdapter.notifyDataSetChanged());

        viewBinding.gvwSon.setOnItemClickListener((parent, itemView, position, id) -> sonAdapter.notifyDataSetChanged());

        // Submit only closes the popup, because the result is sent from dismiss.
        viewBinding.btnSubmit.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void show() {
        new Thread(() -> {
            // Lowers the Activity window alpha by 0.1 every 50 ms until it is no longer above 0.6;
            // each step goes through mHandler, which also sets the dim flag.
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

        // Closing a popup that is already open also calls the listener with the current checks
        // before the popup is shown again.
        if (isShowing()) dismiss();
        showAtLocation(getContentView().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public static float getAlpha(Context context) {
        // The popup's context must be an Activity, or the cast throws ClassCastException.
        return ((Activity) context).getWindow().getAttributes().alpha;
    }

    public static void setAlpha(Context context, float alpha) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        // The dim flag on MainActivity's window is cleared only when alpha is exactly 1f; any
        // other value sets it.
        if (alpha == 1f) MainActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else MainActivity.getInstance().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) context).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onItemCheckedListener != null)
            onItemCheckedListener.onCheckedItemIds(viewBinding.gvwFather.getCheckedItemIds(), viewBinding.gvwSon.getCheckedItemIds());
        new Thread(() -> {
            // Starts from the window alpha at the moment of closing and raises it by 0.1 every 50
            // ms until it reaches 1.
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

    public interface OnItemCheckedListener {
        void onCheckedItemIds(long[] fatherIds, long[] sonIds);
    }
}
