/*
 * Shows a wrap-sized popup listing strings in a RecyclerView separated by dividers. The
 * constructor inflates the layout, attaches the adapter and then calls initCreate to configure the
 * window and bridge clicks. setList fills the adapter and returns the popup so calls can be
 * chained before showing it. Item taps reach the listener from setOnItemClickListener, which may
 * be set before or after construction because it is read at click time.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.serve.databinding.DialogSelectBinding;
import com.lanvanex.serve.widget.adapter.SelectPopupAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class SelectPopupMenuWidget extends PopupWindow {
    private final DialogSelectBinding viewBinding;
    private final SelectPopupAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SelectPopupMenuWidget(Context context) {
        super(context);
        viewBinding = DialogSelectBinding.inflate(LayoutInflater.from(context));
        adapter = new SelectPopupAdapter();
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));
        viewBinding.recyclerView.setAdapter(adapter);
        initCreate();
    }

    public SelectPopupMenuWidget setList(List<String> list) {
        adapter.setList(list);
        return this;
    }

    private void initCreate() {
        setContentView(viewBinding.getRoot());
        // WRAP_CONTENT for both height and width.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup an empty background drawable instead of none.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        update();
        try {
            // Reflection turns on the private mLayoutInScreen flag of PopupWindow so the popup is
            // laid out against the whole screen. If the field is missing or blocked, the stack
            // trace is printed and the popup keeps its default layout.
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        adapter.setOnItemClickListener((adapter, view, position, id) -> {
            if (SelectPopupMenuWidget.this.onItemClickListener == null) {
                return;
            }
            // Only the position carries data: the parent and view are null and the id is always
            // -1, so listeners must not use them.
            SelectPopupMenuWidget.this.onItemClickListener.onItemClick(null, null, position, -1);
        });
    }
}
