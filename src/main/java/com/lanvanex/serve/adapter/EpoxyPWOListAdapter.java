/*
 * Binds the work order list. Each row shows plan code, epoxy type, facility name, assigned user,
 * the order's acceptance status, the work status, and start and end dates. Numeric codes are
 * turned into fixed labels while binding. Taps and long presses are forwarded to the listeners set
 * through the two setters. Rows are bound in onBindItemViewHolder, the hook of
 * BaseEmptyRecyclerAdapter.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyPWorkOrderBinding;
import com.lanvanex.serve.model.EpoxyPWorkOrder;

public class EpoxyPWOListAdapter extends BaseEmptyRecyclerAdapter<EpoxyPWorkOrder, EpoxyPWOListAdapter.ViewHolder> {
    /**
     * Both listeners are optional: while they are null, taps do nothing and long presses are not
     * consumed.
     */
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EpoxyPWOListAdapter() {
        super(R.layout.cell_epoxy_p_work_order);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {

        holder.viewBinding.tvPGCode.setText(getItem(position).planCode == null ? "" : getItem(position).planCode);
        // planType 1 shows 低温环氧 (low-temperature epoxy); every other value, including 0, shows
        // 普通环氧 (ordinary epoxy).
        holder.viewBinding.tvEpoxyPrjType.setText(getItem(position).planType == 1 ? "低温环氧" : "普通环氧");
        /*
         * 业主信息
         */
        holder.viewBinding.proPlanFacilityName.setText(getItem(position).proPlanFacilityName == null ? "" : getItem(position).proPlanFacilityName);
        holder.viewBinding.tvPrjPsn.setText(getItem(position).userName == null ? "" : getItem(position).userName);
        String orderStatusText = "";
        // Only 0, 1 and 2 have labels; any other orderStatus leaves the text empty.
        switch (getItem(position).orderStatus) {
            case 0:
                orderStatusText = "待接单";
                break;
            case 1:
                orderStatusText = "已接单";
                break;
            case 2:
                orderStatusText = "拒绝";
                break;
        }
        holder.viewBinding.tvPrjPsnStatus.setText(orderStatusText);
        // Labelled status codes run from -1 to 6, and values outside that range clear the label.
        if (getItem(position).status == -1) {
            holder.viewBinding.tvStatus.setText("删除");
        } else if (getItem(position).status == 0) {
            holder.viewBinding.tvStatus.setText("待施工");
        } else if (getItem(position).status == 1) {
            holder.viewBinding.tvStatus.setText("施工中");
        } else if (getItem(position).status == 2) {
            holder.viewBinding.tvStatus.setText("浇筑完成");
        } else if (getItem(position).status == 3) {
            holder.viewBinding.tvStatus.setText(("预约报验"));
        } else if (getItem(position).status == 4) {
            holder.viewBinding.tvStatus.setText("待签字");
        } else if (getItem(position).status == 5) {
            holder.viewBinding.tvStatus.setText("报验完成");
        } else if (getItem(position).status == 6) {
            holder.viewBinding.tvStatus.setText("暂停");
        } else
            holder.viewBinding.tvStatus.setText("");

        // Dates arrive as full date-time strings and are shown date-only: a value in
        // FORMAT_YYYY_MM_DD_HH_MM_SS is rewritten with FORMAT_YYYY_MM_DD, and null shows empty.
        holder.viewBinding.tvPlanStartTimeName.setText((getItem(position).beginTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).beginTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD)));
        holder.viewBinding.tvPlanEndTimeName.setText((getItem(position).endTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).endTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD)));
        // The lambda captures the position at bind time and passes it to the listener as the
        // position argument.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Parent and view are passed as null and the id as 0, so listeners can rely only
                // on the position.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        // With no long-press listener the lambda returns false, so the press is left to the view's
        // default handling.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // A handled long press is consumed, so Android does not also deliver the ordinary
            // click when the finger lifts.
            return OnItemLongClickListener != null;
        });

    }

    /**
     * Holds the view binding of one row, bound once when the holder is created and reused across
     * binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyPWorkOrderBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyPWorkOrderBinding.bind(itemView);
        }
    }
}
