/*
 * Lists companies by name in cell_futher_company cells and marks one selected row by showing its
 * state view. The owner sets the marked position with setCur_pos and receives row taps through an
 * AdapterView click listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellFutherCompanyBinding;
import com.lanvanex.serve.model.Company;

public class FurtherCompanyAdapter extends BaseRecyclerAdapter<Company, FurtherCompanyAdapter.ViewHolder> {

    /**
     * The adapter position of the marked row starts at 0, so the first row is marked until the
     * owner sets another.
     */
    private int cur_pos;

    /**
     * Stores the position without notifying the adapter; the owner must refresh it for the marker
     * to move.
     */
    public void setCur_pos(int cur_pos) {
        this.cur_pos = cur_pos;
    }
    public int getCur_pos() {
        return cur_pos;
    }
    public FurtherCompanyAdapter() {
        super(R.layout.cell_futher_company);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.viewBinding.tvCompanyName.setText(getItem(position).corp_Name);
        if (position == getCur_pos()){
            holder.viewBinding.tvState.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the row the same height whether it is marked or
            // not.
            holder.viewBinding.tvState.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFutherCompanyBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellFutherCompanyBinding.bind(itemView);
        }
    }
}
