/*
 * Lists piece names from ProcessCheck items in the custom_auto_line_text layout. Each bind strips
 * the compound drawables from the name view. A tap anywhere on the row calls the stored listener
 * with the bind-time position, a null parent and view, and an id of -1.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ProcessCheck;

public class PrjPlanPartsAdapter extends BaseRecyclerAdapter<ProcessCheck, PrjPlanPartsAdapter.ViewHolder> {

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public PrjPlanPartsAdapter() {
        super(R.layout.custom_auto_line_text);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProcessCheck item = getItem(position);
        holder.txtName.setText(item.pieceName);
        // Clearing the drawables on every bind leaves the name with no icon beside it, whatever
        // the shared layout or an earlier bind of this view left there.
        holder.txtName.setCompoundDrawables(null, null, null, null);
        holder.itemView.setOnClickListener((vv) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtTel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtTel = itemView.findViewById(R.id.txtTel);
        }
    }
}
