/*
 * Shows each planned facility as a one-line text item giving its name and its count in units of 台.
 * Taps are passed to an AdapterView-style listener with only the row position filled in.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ProEpoxyPlanFacilityAdd;

public class EpoxyTypeNumAutoLineAdapter extends BaseRecyclerAdapter<ProEpoxyPlanFacilityAdd, EpoxyTypeNumAutoLineAdapter.ViewHolder> {

    public EpoxyTypeNumAutoLineAdapter() {
        super(R.layout.custom_auto_line_text);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ProEpoxyPlanFacilityAdd data = getItem(position);

        // A facility "Mixer" with count 2 shows as "Mixer  2 台". String concatenation prints a
        // null name as the word null.
        holder.txtName.setText(data.facilityName +"  "+data.facilityCount+" 台");


        // Reports the position captured at bind time; parent, view and id are passed as null, null
        // and 0.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(null,null,position,0);
            }
        });
    }


}
