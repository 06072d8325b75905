/*
 * Lists AppTypeItem value names with a delete button on each row, in the cell_prj_plan_prepare
 * layout. Only the delete button reports to the stored listener, passing the bind-time position, a
 * null parent and view, and an id of -1. The listener is read at press time, so it can be set
 * after the rows bind.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.AppTypeItem;

public class PrjPlanPrepareAdapter extends BaseRecyclerAdapter<AppTypeItem, PrjPlanPrepareAdapter.ViewHolder> {

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public PrjPlanPrepareAdapter() {
        super(R.layout.cell_prj_plan_prepare);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AppTypeItem item = getItem(position);
        holder.txtName.setText(item.valueName);
        holder.imgDelete.setOnClickListener((vv) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageButton imgDelete;

        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
