/*
 * Lists inspection templates with their name and remark, and forwards a row tap to the click
 * listener with the template's position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.InspectionTemplate;

public class InspectionTemplateAdapter extends BaseEmptyRecyclerAdapter<InspectionTemplate, InspectionTemplateAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;

    }

    public InspectionTemplateAdapter() {
        super(R.layout.cell_inspection_template);
    }


    /**
     * Binding goes through onBindItemViewHolder, the hook that BaseEmptyRecyclerAdapter declares,
     * instead of overriding onBindViewHolder.
     */
    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        InspectionTemplate template = getItem(position);
        holder.txtTemplateName.setText(template.templateName);
        holder.txtRemark.setText(template.remark);
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks; with none set, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (null == onItemClickListener) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 0);
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTemplateName;
        TextView txtRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and cached in fields, so binding does not search
            // the view tree again.
            txtTemplateName = itemView.findViewById(R.id.txtTemplateName);
            txtRemark = itemView.findViewById(R.id.txtRemark);


        }
    }
}
