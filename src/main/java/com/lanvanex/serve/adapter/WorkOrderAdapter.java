/*
 * Binds each work order to a row showing its task name and a status badge whose background, text
 * colour and label are picked from the order's fields. onBindViewHolder first checks orderStatus
 * and falls back to processStatus. Only when orderStatus is blank does it match status against
 * WorkOrderStatus codes. Afterwards it swaps any shared badge drawable for a mutated copy, and row
 * clicks go to the listener set through setOnItemClickListener.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.enums.WorkOrderStatus;
import com.lanvanex.serve.model.WorkOrder;

/**
 * Lists work orders with a coloured status badge per row. All drawables and colours are resolved
 * once in the constructor; each row gets its own copy of the badge drawable.
 */
public class WorkOrderAdapter extends BaseRecyclerAdapter<WorkOrder, WorkOrderAdapter.ViewHolder> {

    /**
     * Optional; while it is null, row clicks are ignored.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Shared badge backgrounds, one per colour family; rows do not keep these instances, because
     * the copy step after the status branches replaces whichever one was assigned.
     */
    private final Drawable cornersRockGray11;
    private final Drawable cornersDustyBlue11;
    private final Drawable cornersLightRed11;
    private final Drawable cornersGreen11;
    /**
     * Text colours paired with the badges: gray with rock gray, accent with dusty blue, red with
     * light red, green with green.
     */
    private final int colorGray;
    private final int colorAccent;
    private final int colorRed;
    private final int colorGreen;

    public WorkOrderAdapter() {
        super(R.layout.cell_work_order);
        cornersRockGray11 = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_rock_gray_11);
        cornersDustyBlue11 = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_dusty_blue_11);
        cornersLightRed11 = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_light_red_11);
        cornersGreen11 = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_green_11);
        // Gray and green are literal hex values, while accent and red come from colour resources.
        colorGray = Color.parseColor("#616161");
        colorAccent = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorAccent);
        colorRed = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorRed);
        colorGreen = Color.parseColor("#19916b");
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's reuse pool, so the badge styling set here is not
        // handed to a row for a different item.
        holder.setIsRecyclable(false);
        WorkOrder model = getItem(position);
        holder.txtWorkOrder.setText(model.projectTaskName);
        // orderStatus takes priority: when it is not blank, status is never consulted.
        if (StringUtils.isNotBlank(model.orderStatus)) {
            // Values 0 and 2 both get the red-on-light-red badge and differ only in their label.
            if (model.orderStatus.intValue() == 0) {
                holder.txtStatus.setBackground(cornersLightRed11);
                holder.txtStatus.setTextColor(colorRed);
                holder.txtStatus.setText("待接单");
            } else if (model.orderStatus.intValue() == 2) {
                holder.txtStatus.setBackground(cornersLightRed11);
                holder.txtStatus.setTextColor(colorRed);
                holder.txtStatus.setText("已拒绝");
            } else {
                // Any other orderStatus falls through to processStatus. Codes 0 to 6 each set a
                // badge; a value outside that range matches no case and leaves the badge as it
                // was.
                switch (model.processStatus) {
                    case 0:     //待施工
                        holder.txtStatus.setBackground(cornersRockGray11);
                        holder.txtStatus.setTextColor(colorGray);
                        holder.txtStatus.setText("待施工");
                        break;
                    case 1:     //施工中
                        holder.txtStatus.setBackground(cornersDustyBlue11);
                        holder.txtStatus.setTextColor(colorAccent);
                        holder.txtStatus.setText("施工中");
                        break;
                    case 2:     //浇筑完成
                        holder.txtStatus.setBackground(cornersDustyBlue11);
                        holder.txtStatus.setTextColor(colorAccent);
                        holder.txtStatus.setText("浇筑完成");
                        break;
                    case 3:     //预约报验
                        holder.txtStatus.setBackground(cornersDustyBlue11);
                        holder.txtStatus.setTextColor(colorAccent);
                        holder.txtStatus.setText("预约报验");
                        break;
                    case 4:     //待签字
                        holder.txtStatus.setBackground(cornersGreen11);
                        holder.txtStatus.setTextColor(colorGreen);
                        holder.txtStatus.setText("待签字");
                        break;
                    case 5:     //报验完成
                        holder.txtStatus.setBackground(cornersGreen11);
                        holder.txtStatus.setTextColor(colorGreen);
                        holder.txtStatus.setText("报验完成");
                        break;
                    case 6:     //暂停
                        holder.txtStatus.setBackground(cornersLightRed11);
                        holder.txtStatus.setTextColor(colorRed);
                        holder.txtStatus.setText("暂停");
                        break;
                }
            }
        } else if (WorkOrderStatus.CONSTRUCTION.getCode() == model.status) {
            holder.txtStatus.setBackground(cornersDustyBlue11);
            holder.txtStatus.setTextColor(colorAccent);
            holder.txtStatus.setText("进行中");
        } else if (WorkOrderStatus.SUSPEND.getCode() == model.status) {
            holder.txtStatus.setBackground(cornersLightRed11);
            holder.txtStatus.setTextColor(colorRed);
            holder.txtStatus.setText("暂停");
        } else if (WorkOrderStatus.INITIALIZE.getCode() == model.status) {
            holder.txtStatus.setBackground(cornersRockGray11);
            holder.txtStatus.setTextColor(colorGray);
            holder.txtStatus.setText("待执行");
        } else if (WorkOrderStatus.COMPLETION.getCode() == model.status) {
            holder.txtStatus.setBackground(cornersGreen11);
            holder.txtStatus.setTextColor(colorGreen);
            holder.txtStatus.setText("已完工");
        }
        // Every branch above assigns one of the four shared drawables, so this replaces it with a
        // fresh mutated copy; a later change to one row's badge, such as a tint, then cannot reach
        // other rows built from the same constant state. A background that is none of the four is
        // left alone.
        Drawable badge = holder.txtStatus.getBackground();
        if (badge == cornersRockGray11 || badge == cornersDustyBlue11 || badge == cornersLightRed11 || badge == cornersGreen11) {
            holder.txtStatus.setBackground(badge.getConstantState().newDrawable().mutate());
        }
        // Sends the position captured at bind time, with a null parent and view and an id of -1.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtStatus;
        TextView txtWorkOrder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtWorkOrder = itemView.findViewById(R.id.txtWorkOrder);
        }
    }
}
