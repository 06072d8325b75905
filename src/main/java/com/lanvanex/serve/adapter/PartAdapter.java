/*
 * Shows each Parts entry's pieceName in a one-line cell and reports a tap on a row to the listener
 * that was last set. The listener gets null for parent and view, the bound position and id 0, so
 * the caller looks the item up by position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.Parts;

public class PartAdapter extends BaseEmptyRecyclerAdapter<Parts, PartAdapter.ViewHolder> {


    public PartAdapter() {
        super(R.layout.cell_part);
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void onBindItemViewHolder(PartAdapter.ViewHolder holder, int i) {
        Parts parts = getItem(i);
        holder.txtPart.setText(parts.pieceName);
        // The field is read when the tap happens, not at bind time, so a listener set after
        // binding still gets clicks; with none set, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, i, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPart = itemView.findViewById(R.id.txtPart);
        }
    }
}
