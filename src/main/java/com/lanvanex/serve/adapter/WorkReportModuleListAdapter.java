/*
 * Shows a list of plain strings, one per cell_wr_module row, by writing each string into
 * tvWrModuleName; a null entry shows as empty text. Binding goes through the onBindItemViewHolder
 * hook of BaseEmptyRecyclerAdapter. Taps and long presses on a row go to the listeners set through
 * the setters, with null AdapterView and View arguments, the bound position and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellWrModuleBinding;

public class WorkReportModuleListAdapter extends BaseEmptyRecyclerAdapter<String, WorkReportModuleListAdapter.ViewHolder> {

    public WorkReportModuleListAdapter() {
        super(R.layout.cell_wr_module);
    }

    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        String item = getItem(position);
        holder.viewBinding.tvWrModuleName.setText(item == null ? "" : item);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // false leaves the long press unconsumed.
            return false;
        });
    }

    /**
     * Wraps the CellWrModuleBinding made once from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellWrModuleBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellWrModuleBinding.bind(itemView);
        }
    }

}
