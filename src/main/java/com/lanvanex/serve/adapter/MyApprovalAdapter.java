/*
 * Binds approval records into list rows, each showing the record's flow name, business and project
 * numbers, creator, month and day of its update time, status, total amount and fee types. Status
 * codes 2, 4 and 5 draw the status label in red, and all other codes draw it in dark green. The
 * drawables and colors for both styles are resolved once in the constructor. A tap on a row goes
 * to the optional item listener with the position captured at bind time.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellMyApprovalBinding;
import com.lanvanex.serve.model.Auditing;
import com.lanvanex.serve.utils.FormatUtils;

public class MyApprovalAdapter extends BaseEmptyRecyclerAdapter<Auditing, MyApprovalAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    private final Drawable shape_stroke_red_radius_12;
    private final Drawable shape_stroke_dark_green_radius_12;

    private final int colorRed;
    private final int colorDarkGreen;

    public MyApprovalAdapter() {
        super(R.layout.cell_my_approval);

        // Resolved once from the application context, so every bind reuses the same drawables and
        // colors instead of looking them up again.
        shape_stroke_red_radius_12 = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.shape_stroke_red_radius_12);
        shape_stroke_dark_green_radius_12 = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.shape_stroke_dark_green_radius_12);
        colorRed = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorRed);
        colorDarkGreen = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorDarkGreen);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(MyApprovalAdapter.ViewHolder holder, final int i) {
        Auditing item = getItem(i);
        holder.viewBinding.txtShortFlowName.setText(item.shortFlowName);
        holder.viewBinding.txtBizNo.setText(item.bizNo);
        holder.viewBinding.txtCreateByName.setText(item.createByName);
        // Although the view is named for creation time, it shows updateTime, converted from the
        // full date-time pattern down to month and day only.
        holder.viewBinding.txtCreateTime.setText(TimeUtils.formatInterTransformation(
                item.updateTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.MM_DD));
        holder.viewBinding.txtProjectNo.setText(item.projectNo);

        // Codes 2, 4 and 5 take the red style; any other code, including an unknown one, falls
        // back to dark green.
        boolean isBoo = item.status == 2
                || item.status == 4
                || item.status == 5;
        holder.viewBinding.txtStatusName.setBackground(isBoo ? shape_stroke_red_radius_12 : shape_stroke_dark_green_radius_12);
        holder.viewBinding.txtStatusName.setText(item.statusName);
        holder.viewBinding.txtStatusName.setTextColor(isBoo ? colorRed : colorDarkGreen);

        holder.viewBinding.txtTotalAmount.setText(FormatUtils.formatToMoney(item.totalAmount) + "元");
        holder.viewBinding.txtFeeTypeNames.setText(item.feeTypeNames);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // The parent and view arguments are null and the id is -1, so a listener should rely
            // only on the position argument.
            onItemClickListener.onItemClick(null, null, i, -1);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CellMyApprovalBinding viewBinding;

        public ViewHolder(@NonNull View view) {
            super(view);
            viewBinding = CellMyApprovalBinding.bind(view);
        }
    }
}
