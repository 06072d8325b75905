/*
 * Lists fault description strings, one per row, and passes a row tap to an optional listener along
 * with the row's position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;

public class PieceFaultDescribeAdapter extends BaseRecyclerAdapter<String, PieceFaultDescribeAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    public PieceFaultDescribeAdapter() {
        super(R.layout.cell_piece_fault_describe);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtDescribe.setText(getItem(position));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, position, -1L);
        });
    }

    /**
     * Caches the one text view that shows the description.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDescribe = itemView.findViewById(R.id.txtDescribe);
        }
    }
}
