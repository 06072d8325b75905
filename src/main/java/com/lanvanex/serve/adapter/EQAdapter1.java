/*
 * Binds no item data. It only forwards taps and long presses to the listeners, with the bind-time
 * position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEq1Binding;
import com.lanvanex.serve.model.EQList;

public class EQAdapter1 extends BaseRecyclerAdapter<EQList, EQAdapter1.ViewHolder> {
    String TAG = "EQAdapter0908";

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EQAdapter1() {
        super(R.layout.cell_eq1);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            // A null listener makes the tap do nothing.
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 0);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // Returning false leaves the long press unhandled, so the click listener can still
            // fire when the finger lifts.
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEq1Binding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEq1Binding.bind(itemView);
        }
    }

}
