/*
 * Binds EpSalesLeadsHeader items as name and value pairs in the cell_epoxy_market_share_header
 * layout, with no click handling.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyMarketShareHeaderBinding;
import com.lanvanex.serve.model.EpSalesLeadsHeader;

public class EpoxyMarketShareHeaderAdapter extends BaseRecyclerAdapter<EpSalesLeadsHeader, EpoxyMarketShareHeaderAdapter.ViewHolder> {

    public EpoxyMarketShareHeaderAdapter() {
        super(R.layout.cell_epoxy_market_share_header);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EpSalesLeadsHeader item = getItem(position);

       holder.viewBinding.txtName.setText(item.name);
       // String.valueOf turns value into text whatever its type, so a number such as 42 is shown
       // as 42.
       holder.viewBinding.txtValue.setText(String.valueOf(item.value));


    }

    /**
     * Creates the view binding once per holder, so each bind reaches the views without looking
     * them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CellEpoxyMarketShareHeaderBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellEpoxyMarketShareHeaderBinding.bind(view);
        }
    }
}
