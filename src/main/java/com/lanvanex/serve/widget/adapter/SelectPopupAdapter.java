/*
 * Binds strings as rows of a popup list and reports taps with the row's current adapter position
 * and id -1. The selection kept by setCurrentItem lives in base class state, but these rows do not
 * draw it.
 */
package com.lanvanex.serve.widget.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;

/**
 * 弹窗列表
 */
public class SelectPopupAdapter extends BasePopupMenuAdapter<String, SelectPopupAdapter.ViewHolder>{
    /**
     * Taps use this field, which the override below fills; the base class's field of the same name
     * stays unset.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setCurrentItem(int current) {
        // Clears the old mark and redraws only the previous and new rows. Moving from 2 to 5 sets
        // boolArray[2] to false, redraws row 2, then marks and redraws row 5.
        if (this.current > -1) {
            int temp = this.current;
            boolArray.put(temp, false);
            notifyItemChanged(temp);
        }

        this.current = current;
        boolArray.put(current, true);
        notifyItemChanged(this.current);
    }

    public SelectPopupAdapter() {
        super(R.layout.cell_select_popup);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);

        holder.text.setText(item);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemClick(null, null,
                    holder.getAdapterPosition(), -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);
        }
    }
}
