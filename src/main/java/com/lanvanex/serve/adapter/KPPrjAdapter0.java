/*
 * Shows the invoicing project list rows from KPPrjList items. Code, amount, manager and name are
 * copied with null turned into empty text, and a full-invoice label appears only for flagged
 * items. Row clicks and long clicks go to the listeners set through the setters, which are checked
 * for null on each event.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellKpPrj0Binding;
import com.lanvanex.serve.model.KPPrjList;

/**
 * 开票-----项目列表数据适配器
 */

public class KPPrjAdapter0 extends BaseRecyclerAdapter<KPPrjList, KPPrjAdapter0.ViewHolder> {

    String TAG = "KPClientAdapterL";

    public KPPrjAdapter0() {
        super(R.layout.cell_kp_prj0);
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //项目编号
        holder.viewBinding.tvKPPrjCode.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode);
        //项目金额
        holder.viewBinding.tvKPPrjAmount.setText(getItem(position).prjMoney == null ? "" : getItem(position).prjMoney);
        //项目经理
        holder.viewBinding.tvKPPrjManager.setText(getItem(position).prjManagerCn == null ? "" : getItem(position).prjManagerCn);
        //项目名称
        holder.viewBinding.tvKPPrjName.setText(getItem(position).prjName == null ? "" : getItem(position).prjName);
        // Only a flag of exactly 1 shows 全额开票. A flag of 0, or any other value, hides the label
        // with INVISIBLE, which keeps its space so the row layout does not shift.
        if (getItem(position).isFullInvoice == 1) {
            holder.viewBinding.tvKPPrjIsAll.setText("全额开票");
            holder.viewBinding.tvKPPrjIsAll.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvKPPrjIsAll.setVisibility(View.INVISIBLE);
        }

        // Passes a null parent, a null view and 0 as the id; the position is the one captured at
        // bind time.
        holder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener)
                onItemClickListener.onItemClick(null, null, position, 0);
        });

        // Returning false leaves the long press unconsumed, so the view's normal click handling is
        // not suppressed.
        holder.itemView.setOnLongClickListener(view -> {
            if (null != OnItemLongClickListener)
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            return false;
        });

    }

    /**
     * Holds the binding for cell_kp_prj0, created once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CellKpPrj0Binding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellKpPrj0Binding.bind(itemView);
        }
    }
}
