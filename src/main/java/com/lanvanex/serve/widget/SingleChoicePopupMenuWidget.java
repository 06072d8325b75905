/*
 * Shows a full-width single-choice popup with a list, two header labels and a submit button.
 * setShow picks which header is visible and setList fills the adapter; both return the popup for
 * chaining. The submit button closes the popup only when the adapter reports a current item. Every
 * dismissal, whether from submit, an outside touch or the back key, goes through the overridden
 * dismiss, which tells the listener the popup closed and then reports the chosen position if there
 * is one.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.lanvanex.serve.databinding.DialogSingleChoiceBinding;
import com.lanvanex.serve.widget.adapter.SingleChoicePopupAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class SingleChoicePopupMenuWidget extends PopupWindow {
    private final DialogSingleChoiceBinding viewBinding;
    private final SingleChoicePopupAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SingleChoicePopupMenuWidget(Context context) {
        super(context);
        viewBinding = DialogSingleChoiceBinding.inflate(LayoutInflater.from(context));
        adapter = new SingleChoicePopupAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        initCreate();
    }

    public SingleChoicePopupMenuWidget setShow(int index) {
        // Index 0 shows the first header, and any other value shows the second. INVISIBLE keeps
        // the hidden label's space, so the layout does not shift.
        if (index == 0) {
            viewBinding.txtShow1.setVisibility(View.VISIBLE);
            viewBinding.txtShow2.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.txtShow1.setVisibility(View.INVISIBLE);
            viewBinding.txtShow2.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SingleChoicePopupMenuWidget setList(List<String> list) {
        adapter.setList(list);
        return this;
    }

    private void initCreate() {
        setContentView(viewBinding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, and the height wraps the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        update();
        try {
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        viewBinding.btnSubmit.setOnClickListener(v -> {
            // -1 means no item is chosen, so submit is ignored until the user picks one.
            if (adapter.getCurrentItem() == -1) {
                return;
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // The window closes before the listener runs. A null listener skips both reports.
        super.dismiss();
        if (SingleChoicePopupMenuWidget.this.onItemClickListener == null) {
            return;
        }
        // Two calls with the id telling them apart. With item 2 chosen, the listener gets
        // (position -1, id 1) then (position 2, id -1). With nothing chosen, it gets only (-1, 1).
        SingleChoicePopupMenuWidget.this.onItemClickListener.onItemClick(null, null, -1, 1);
        if (adapter.getCurrentItem() == -1) {
            return;
        }
        SingleChoicePopupMenuWidget.this.onItemClickListener.onItemClick(null, null,
                adapter.getCurrentItem(), -1);

    }
}
