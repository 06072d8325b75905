/*
 * Binds each EpSalesLeadsDetails item into the cell_epoxy_market_share_details layout as ship
 * number, ship type, expected quarter, material and dose, and forwards row taps to an optional
 * listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyMarketShareDetailsBinding;
import com.lanvanex.serve.model.EpSalesLeadsDetails;

public class EpoxyMarketShareDetailsAdapter extends BaseRecyclerAdapter<EpSalesLeadsDetails, EpoxyMarketShareDetailsAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EpoxyMarketShareDetailsAdapter() {
        super(R.layout.cell_epoxy_market_share_details);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EpSalesLeadsDetails item = getItem(position);

       holder.viewBinding.txtShipNumber.setText(item.shipNumber);
       holder.viewBinding.txtShipType.setText(item.shipType);
       // Year and quarter are joined around 年 with no spacing; a null field prints as the word
       // null, as Java string concatenation does.
       holder.viewBinding.txtQuarter.setText(item.expectYear+"年"+item.expectQuarter);
       // The material name ends with a full-width colon, and the dose gets an L suffix, with
       // expectAmount shown unconverted.
       holder.viewBinding.txtMaterialName.setText(item.materialName+"：");
       holder.viewBinding.txtDose.setText(item.expectAmount+"L");


        // The listener is looked up at tap time and receives the position with an id of -1.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, -1);
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

       CellEpoxyMarketShareDetailsBinding viewBinding;


        public ViewHolder(View view) {
            super(view);
            viewBinding = CellEpoxyMarketShareDetailsBinding.bind(view);
        }
    }

}
