/*
 * Lists personnel names in the custom_auto_line_text layout, one row per Personnel item. A tap on
 * a row calls the stored listener with the bind-time position, a null parent and view, and an id
 * of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.Personnel;

public class PrjPlanConstructionPersonnelAdapter extends BaseRecyclerAdapter<Personnel, PrjPlanConstructionPersonnelAdapter.ViewHolder> {

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public PrjPlanConstructionPersonnelAdapter() {
        super(R.layout.custom_auto_line_text);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Personnel item = getItem(position);
        holder.txtName.setText(item.name);

        // The listener is read at tap time, so a tap with none set does nothing, and one set later
        // works without rebinding.
        holder.itemView.setOnClickListener((vv) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up once when the holder is created and is reused across
            // every bind.
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
