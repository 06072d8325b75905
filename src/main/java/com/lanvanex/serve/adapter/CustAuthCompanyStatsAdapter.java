/*
 * Shows docked, undocked and active authentication counts for one company per row, and forwards
 * row taps to an optional listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustAuthCompanyStatsBinding;
import com.lanvanex.serve.model.CustCompanyStats;

public class CustAuthCompanyStatsAdapter extends BaseEmptyRecyclerAdapter<CustCompanyStats, CustAuthCompanyStatsAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public CustAuthCompanyStatsAdapter() {
        super(R.layout.cell_cust_auth_company_stats);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellCustAuthCompanyStatsBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustAuthCompanyStatsBinding.bind(itemView);
        }
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        final CustCompanyStats item = getItem(position);
        holder.viewBinding.txtCompany.setText(item.cusCorpName);
        // String.valueOf turns each count into text, for example 7 into "7".
        holder.viewBinding.txtDockCount.setText(String.valueOf(item.dockCount));
        holder.viewBinding.txtUnDockCount.setText(String.valueOf(item.unDockCount));
        holder.viewBinding.txtActiveCount.setText(String.valueOf(item.activeCount));

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            // The listener gets a null parent and view, the position, and id -1. With no listener
            // set, taps are ignored.
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }
}
