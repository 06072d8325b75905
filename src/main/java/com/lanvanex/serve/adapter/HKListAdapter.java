/*
 * Binds HKList records into cell_hk_list cells and forwards row taps and long presses to listeners
 * set by the owner. Each bind reads the item at the position and fills its text fields, with null
 * shown as empty. It maps isReturned to one of two fixed labels and reattaches the gesture
 * handlers.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellHkListBinding;
import com.lanvanex.serve.model.HKList;

public class HKListAdapter extends BaseEmptyRecyclerAdapter<HKList, HKListAdapter.ViewHolder> {
    public HKListAdapter() {
        super(R.layout.cell_hk_list);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        // The company view shows corpId, and the amount shows the setMoney string as it is.
        holder.viewBinding.tvKPCompany.setText(getItem(position).corpId == null ? "" : getItem(position).corpId);
        holder.viewBinding.tvKPManager.setText(getItem(position).prjManagerCn == null ? "" : getItem(position).prjManagerCn);
        holder.viewBinding.tvKPAmount.setText(getItem(position).setMoney == null ? "" : getItem(position).setMoney);
        holder.viewBinding.tvKPConnectedPrj.setText(getItem(position).prjName == null ? "" : getItem(position).prjName);
        // Only isReturned values 0 and 1 set a label; any other value leaves the status text from
        // the row's previous bind.
        if (getItem(position).isReturned == 0)
            holder.viewBinding.tvKPStatus.setText("部分回款");
        else if (getItem(position).isReturned == 1)
            holder.viewBinding.tvKPStatus.setText("全额回款");
        holder.viewBinding.tvAppliedKPDate.setText(getItem(position).createTime != null ? getItem(position).createTime : "");


        // Reports the position captured at this bind, with null parent and view and id 0.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // A handled long press is consumed, so the click listener does not also fire on
            // release.
            return OnItemLongClickListener != null;
        });
    }

    /**
     * These are set through the setters below and either may be null, in which case the matching
     * gesture reports nothing.
     */
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellHkListBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellHkListBinding.bind(itemView);
        }
    }
}
