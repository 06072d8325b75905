/*
 * Binds each person to a row with their name, total hours suffixed with " h", and a status label,
 * and forwards row clicks to an optional listener.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.enums.WorkOrderStatus;
import com.lanvanex.serve.model.Personnel;

public class WorkOrderHoursAdapter extends BaseRecyclerAdapter<Personnel, WorkOrderHoursAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public WorkOrderHoursAdapter() {
        super(R.layout.cell_work_order_hours);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Personnel model = getItem(position);
        holder.txtName.setText(model.name);
        holder.txtHours.setText(model.totalTimes + " h");
        // A status of -1 overrides the work order status: the row shows a fixed label in a literal
        // red colour instead of the name from WorkOrderStatus.getName.
        if (model.status == -1) {
            holder.txtStatus.setText("已注销");
            holder.txtStatus.setTextColor(Color.parseColor("#F40327"));
        } else {
            // Otherwise the label comes from workOrderStatus, in a literal dark colour. Both
            // branches set the colour, so a reused row never keeps the red from another person.
            holder.txtStatus.setText(WorkOrderStatus.getName(model.workOrderStatus));
            holder.txtStatus.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // Sends the bound position with a null parent and view and an id of 0.
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;
        TextView txtHours;
        TextView txtStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtHours = itemView.findViewById(R.id.txtHours);
            txtStatus = itemView.findViewById(R.id.txtStatus);
        }
    }
}
