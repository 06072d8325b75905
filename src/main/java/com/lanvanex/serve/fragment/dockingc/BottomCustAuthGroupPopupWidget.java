/*
 * A bottom popup lists customer groups and hands the picked group to a listener while fading the
 * host activity's window. The constructor inflates the layout, sets the window flags, wires the
 * adapter and asks its own CustDockViewModel for the groups, and the response fills the adapter.
 * show() and dismiss() each start a background thread that changes the activity window's alpha by
 * 0.1 every 50 ms. Each new value is posted to a Handler, which applies it through setAlpha. The
 * context given to the constructor must be an Activity, because show() and the alpha helpers cast
 * it to one.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.DialogCustGroupAdapter;
import com.lanvanex.serve.databinding.DialogBottomCustAuthGroupBinding;
import com.lanvanex.serve.model.CustGroup;
import com.lanvanex.serve.viewmodel.CustDockViewModel;
import com.lib.http.common.HttpResponse;

import java.lang.reflect.Field;

public class BottomCustAuthGroupPopupWidget extends PopupWindow {
    private final DialogBottomCustAuthGroupBinding viewBinding;
    private final CustDockViewModel viewModel;
    private final DialogCustGroupAdapter adapter;
    /**
     * Optional: an item click still dismisses the popup when no listener is set.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BottomCustAuthGroupPopupWidget(@NonNull Context context) {
        super(context);
        viewBinding = DialogBottomCustAuthGroupBinding.inflate(LayoutInflater.from(context));
        viewModel = new CustDockViewModel();
        adapter = new DialogCustGroupAdapter();
        initCreate();
    }

    private void initCreate() {
        setContentView(viewBinding.getRoot());
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The background drawable, together with outside-touchable and focusable, lets a touch
        // outside the popup close it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        update();
        try {
            // Reflection sets PopupWindow's private mLayoutInScreen flag to true. If the field is
            // missing or not accessible, the exception is printed and setup continues without it.
            Field layoutInScreenField = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            layoutInScreenField.setAccessible(true);
            layoutInScreenField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        setAnimationStyle(R.style.AnimBottom);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.imgCancel.setOnClickListener(v -> dismiss());
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // The item is read from the adapter before dismiss runs, and dismiss runs whether or
            // not a listener is set.
            CustGroup item = adapter.getItem(position);
            dismiss();
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(item);
        });
        // observeForever is used because it needs no lifecycle owner, which a PopupWindow does not
        // have.
        viewModel.mGetCustGroupResponse.observeForever(this::onGetCustGroupResponse);
        viewModel.getCustGroup();
    }

    private void onGetCustGroupResponse(HttpResponse<CustGroup> res) {
        if (res == null) return;
        // A null or empty group list leaves the adapter's current rows unchanged.
        if (res.data == null || res.data.size() == 0) return;
        adapter.setList(res.data);
    }

    /**
     * 通过Handler更新UI
     */
    private final Handler mHandler = new Handler() {

        // Runs on the looper of the thread that built the widget, since the Handler was made with
        // no arguments; msg.obj holds the boxed float alpha that a fade thread computed.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            setAlpha(getContentView().getContext(), (float) msg.obj);
        }

    };

    public void show() {
        // Dimming runs on its own thread so the 50 ms sleeps do not block the caller. Starting
        // from 1.0 it posts about four values, 0.9, 0.8, 0.7 and 0.6, and stops once the value is
        // no longer above 0.6.
        new Thread(() -> {
            float alpha = getAlpha(getContentView().getContext());
            while (alpha > 0.6f) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                msg.obj = alpha -= 0.1f;
                mHandler.sendMessage(msg);
            }
        }).start();
        // A popup that is already showing is dismissed first, then shown again at the bottom of
        // the activity's decor view.
        if (isShowing()) dismiss();
        showAtLocation(((Activity) getContentView().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static float getAlpha(Context context) {
        return ((Activity) context).getWindow().getAttributes().alpha;
    }

    /**
     * The window's attributes are edited and written back with setAttributes; setting the alpha
     * field alone would not reach the window.
     */
    public static void setAlpha(Context context, float alpha) {
        final Activity activity = (Activity) context;
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;// 关键代码
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the popup closes, this thread raises the window alpha in 0.1 steps every 50 ms
        // until it reaches at least 1.0, undoing the dimming from show().
        new Thread(() -> {
            float alpha = getAlpha(getContentView().getContext());
            while (alpha < 1.0f) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                msg.obj = alpha += 0.1f;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    public interface OnItemClickListener {
        void onItemClick(CustGroup custGroup);
    }
}
