/*
 * Binds FinanceList rows into cell_finance_list cells through view binding, and forwards taps and
 * long presses to listeners the owner sets. Each bind reads the item at the position and shows its
 * text fields, with null shown as an empty string. It maps the numeric status to a fixed label and
 * installs fresh click handlers on the row.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellFinanceListBinding;
import com.lanvanex.serve.model.FinanceList;

public class FinanceListAdapter extends BaseEmptyRecyclerAdapter<FinanceList, FinanceListAdapter.ViewHolder> {
    public FinanceListAdapter() {
        super(R.layout.cell_finance_list);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        holder.viewBinding.tvFinanceCompany.setText(getItem(position).invCompany == null ? "" : getItem(position).invCompany);
        holder.viewBinding.tvFinanceManager.setText(getItem(position).createBy == null ? "" : getItem(position).createBy);
        holder.viewBinding.tvFinanceAmount.setText(getItem(position).applyInvMoney == null ? "" : getItem(position).applyInvMoney);
        holder.viewBinding.tvFinanceConnectedPrj.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode);
        // Only statuses 0, 1, 2, 9 and -1 get a label; any other value sets no text, so a reused
        // row keeps the label it showed last.
        if (getItem(position).status == 0)
            holder.viewBinding.tvFinanceStatus.setText("未发送");
        else if (getItem(position).status == 1)
            holder.viewBinding.tvFinanceStatus.setText("待开票");
        else if (getItem(position).status == 2)
            holder.viewBinding.tvFinanceStatus.setText("已开票");
        else if (getItem(position).status == 9)
            holder.viewBinding.tvFinanceStatus.setText("退回");
        else if (getItem(position).status == -1)
            holder.viewBinding.tvFinanceStatus.setText("废止");
        holder.viewBinding.tvAppliedFinanceDate.setText(getItem(position).createTime != null ? getItem(position).createTime : "");


        // Both handlers report the position captured at this bind, with null parent and view and
        // id 0; when no listener is set the gesture does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // Returning false leaves the long press unconsumed, so the click listener also fires
            // when the finger lifts.
            return false;
        });
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for cell_finance_list is bound once per holder, so each bind skips
         * view lookups.
         */
        CellFinanceListBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellFinanceListBinding.bind(itemView);
        }
    }
}
