/*
 * Lists inspection items in the cell_equipment_parts layout and reuses ProductInspectionAdapter's
 * ViewHolder for the row's text views. Row taps are reported with id 0.
 */
package com.lanvanex.serve.adapter;

import android.widget.AdapterView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ProductInspection;

public class InspectionItemAdapter extends BaseRecyclerAdapter<ProductInspection, ProductInspectionAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;

    }

    public InspectionItemAdapter() {
        super(R.layout.cell_equipment_parts);
    }

    @Override
    public void onBindViewHolder(ProductInspectionAdapter.ViewHolder holder, int position) {
        ProductInspection inspection = getItem(position);
        holder.txtPieceName.setText(inspection.itemName);
        // isMust equal to 1 marks the item as required, and any other value shows the optional
        // label; both are set as hint text, which is visible only while the view has no text.
        holder.txtCheckStatus.setHint(inspection.isMust == 1 ? "必检" : "非必检");
        holder.itemView.setOnClickListener(v -> {
            if (null == onItemClickListener) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 0);
        });

    }
}
