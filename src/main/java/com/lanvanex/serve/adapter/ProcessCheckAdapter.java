/*
 * Shows process check items as checkboxes whose ticks mirror the item status, while user touches
 * are sent to a listener instead of toggling the box. The caller updates the list through setItem,
 * which redraws only that row. setList records a false flag for every index before passing the
 * list to the base adapter.
 */
package com.lanvanex.serve.adapter;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ProcessCheck;

import java.util.List;

public class ProcessCheckAdapter extends BaseRecyclerAdapter<ProcessCheck, ProcessCheckAdapter.ViewHolder> {
    private static final String TAG = "ProcessCheckAdapter";
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private AdapterView.OnItemClickListener onItemClickListener;
    private boolean isEnabled = true;

    public ProcessCheckAdapter() {
        super(R.layout.cell_plan_check);
    }

    /**
     * No refresh is requested, so the flag applies only to rows bound after the call.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void setList(List<ProcessCheck> list) {
        for (int i = 0; i < list.size(); i++) {
            boolArray.put(i, false);
        }
        super.setList(list);
    }

    /**
     * Replaces the backing entry in place and rebinds just that row, so the new status shows as a
     * tick or no tick.
     */
    public void setItem(int index, ProcessCheck data) {
        mList.set(index, data);
        notifyItemChanged(index);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ProcessCheck data = getItem(position);
        if (data == null) return;
        // Rows whose root view is not a CheckBox are left unbound.
        if (holder.itemView instanceof CheckBox) {
            holder.itemView.setEnabled(isEnabled);
            ((CheckBox) holder.itemView).setText(data.pieceName);
            ((CheckBox) holder.itemView).setChecked(data.status == 1);
            // Returning true consumes every touch, so the CheckBox never toggles itself and its
            // state only changes through data.status. The listener fires once per press, on
            // ACTION_DOWN, with id 0. A disabled view gets no touch listener calls from the
            // framework.
            holder.itemView.setOnTouchListener((v, event) -> {
                if (onItemClickListener == null) return true;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onItemClickListener.onItemClick(null, null, position, 0);
                }
                return true;
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
