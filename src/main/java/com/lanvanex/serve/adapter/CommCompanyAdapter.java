/*
 * Lists companies with name, business type and a bracketed value taken from each item's list
 * field. A tap on a row reports its bind-time position to an optional
 * AdapterView.OnItemClickListener with id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCommCompanyBinding;
import com.lanvanex.serve.model.CommCompany;

public class CommCompanyAdapter extends BaseEmptyRecyclerAdapter<CommCompany, CommCompanyAdapter.ViewHolder> {
    /**
     * Gets the position with null parent and view and id 0. While it is null, taps do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public CommCompanyAdapter() {
        super(R.layout.cell_comm_company);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        CommCompany item = getItem(position);
        holder.viewBinding.txtCompanyName.setText(item.companyName);
        holder.viewBinding.txtBizType.setText(item.bizType);
        // item.list is joined into the string as written, so for example 5 shows as "(5)".
        holder.viewBinding.txtCount.setText("(" + item.list + ")");
        // The position is captured at bind time and sent as is.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once per holder from the company cell layout.
         */
        CellCommCompanyBinding viewBinding;

        public ViewHolder(View rootView) {
            super(rootView);
            viewBinding = CellCommCompanyBinding.bind(rootView);
        }
    }
}
