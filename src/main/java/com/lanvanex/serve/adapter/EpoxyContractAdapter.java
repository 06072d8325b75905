/*
 * Binds each EpoxyContract row into the cell_epoxy_contract layout, filling four text fields from
 * the item, and forwards taps to an optional AdapterView.OnItemClickListener. Rows are bound
 * through onBindItemViewHolder, the hook that BaseEmptyRecyclerAdapter calls, rather than by
 * overriding onBindViewHolder directly.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyContractBinding;
import com.lanvanex.serve.model.EpoxyContract;

public class EpoxyContractAdapter extends BaseEmptyRecyclerAdapter<EpoxyContract, EpoxyContractAdapter.ViewHolder> {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after rows were bound
     * still receives their taps.
     */
    private AdapterView.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EpoxyContractAdapter() {
        super(R.layout.cell_epoxy_contract);
    }

    @Override
    protected void onBindItemViewHolder(final ViewHolder holder, final int position) {
        EpoxyContract item = getItem(position);

        holder.viewBinding.txtContractNo.setText(item.contractNo);
        holder.viewBinding.txtShipyardName.setText(item.shipyardName);
        holder.viewBinding.txtMaterialName.setText(item.materialName);

        holder.viewBinding.txtCompanyBuyer.setText(item.companyBuyer);


        // The listener gets a null parent and view, the bound position and an id of -1; a tap with
        // no listener set does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CellEpoxyContractBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellEpoxyContractBinding.bind(view);
        }
    }
}
