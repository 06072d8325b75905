/*
 * Binds each EpoxyProjectPLOOperation to the shared auto-line text layout, putting only userName
 * in the txtName label. The listener field is checked when the row is tapped, so it can be set
 * before or after the data, and it receives nothing but the bound position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.EpoxyProjectPLOOperation;

/**
 * Work-order members in an auto-wrapping line, one label per member name. A tap reports the
 * position to the listener (parent and view null, id 0).
 */
public class EpoxyOperationAutoLineAdapter extends BaseRecyclerAdapter<EpoxyProjectPLOOperation, EpoxyOperationAutoLineAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public EpoxyOperationAutoLineAdapter() {
        // Same layout as the contacts adapter, though only txtName is looked up and filled here.
        super(R.layout.custom_auto_line_text);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // userName is set as is; no null fallback is applied here.
        holder.txtName.setText(getItem(position).userName);
        // Position is fixed at bind time; the listener itself is looked up on each tap.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }
}
