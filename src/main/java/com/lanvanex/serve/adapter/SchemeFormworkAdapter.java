/*
 * Shows scheme templates by templateName, one per row. A row tap reports its position to the
 * listener with id -1, and with no listener set a tap does nothing.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.SchemeFormwork;

public class SchemeFormworkAdapter extends BaseEmptyRecyclerAdapter<SchemeFormwork, SchemeFormworkAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public SchemeFormworkAdapter() {
        super(R.layout.cell_scheme_formwork);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        SchemeFormwork schemeFormwork = getItem(position);
        holder.txtItem.setText(schemeFormwork.templateName);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            // Parent and view are null, so the listener must look up the template by position, for
            // example through getItem.
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only this one TextView is looked up; no view binding is used.
            txtItem = itemView.findViewById(R.id.txtItem);
        }
    }
}
