/*
 * Shows the item names of an inspection template as a plain list, borrowing the cell_tyc_company
 * row layout and its txtCompanyName view; rows have no click handling.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.InspectionTemplate;

public class InspectionTemplateItemAdapter extends BaseRecyclerAdapter<InspectionTemplate.Item, InspectionTemplateItemAdapter.ViewHolder> {


    public InspectionTemplateItemAdapter() {
        super(R.layout.cell_tyc_company);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InspectionTemplate.Item info = getItem(position);
        holder.txtName.setText(info.itemName);
        // Normal weight is forced on every bind, overriding whatever style the borrowed layout
        // gives the text.
        holder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtCompanyName);
        }
    }
}
