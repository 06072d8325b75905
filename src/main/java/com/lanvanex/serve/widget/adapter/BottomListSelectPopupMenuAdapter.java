/*
 * Binds a list of strings as tappable rows of a bottom popup list, hides the divider under the
 * last row, and reports taps through an AdapterView.OnItemClickListener with null parent and view
 * and id 0.
 */
package com.lanvanex.serve.widget.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;

public class BottomListSelectPopupMenuAdapter extends BaseRecyclerAdapter<String, BottomListSelectPopupMenuAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;

    public BottomListSelectPopupMenuAdapter() {
        super(R.layout.custom_bottom_list_txt);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtSelect.setText(getItem(position));

        // Only the last row drops its divider, and the other rows turn it back on because a
        // recycled view may come from a former last row. With 4 items, position 3 hides it and
        // positions 0 to 2 show it.
        if (position == getItemCount() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else if (holder.lineView.getVisibility() != View.VISIBLE) {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // The lambda uses the position given at bind time, and taps do nothing until a listener is
        // set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0L);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSelect;
        View lineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtSelect = itemView.findViewById(R.id.txtSelect);
            lineView = itemView.findViewById(R.id.lineView);
        }
    }
}
