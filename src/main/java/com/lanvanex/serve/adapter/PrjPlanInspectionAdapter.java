/*
 * Lists inspection item names with a delete button on each row, using the cell_prj_plan_prepare
 * layout. Only the delete button is wired. Pressing it calls the stored listener with the
 * bind-time position, a null parent and view, and an id of -1, while a tap elsewhere on the row
 * does nothing here.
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
import com.lanvanex.serve.model.ProductInspection;

public class PrjPlanInspectionAdapter extends BaseRecyclerAdapter<ProductInspection, PrjPlanInspectionAdapter.ViewHolder> {

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public PrjPlanInspectionAdapter() {
        super(R.layout.cell_prj_plan_prepare);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProductInspection item = getItem(position);
        holder.txtName.setText(item.itemName);
        // The listener field is read at press time, so it can be set after the rows bind.
        holder.imgDelete.setOnClickListener((vv) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageButton imgDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
