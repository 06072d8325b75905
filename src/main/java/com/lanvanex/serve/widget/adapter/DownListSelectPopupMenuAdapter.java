/*
 * Binds strings as rows of a drop-down popup list with a divider under every row but the last, and
 * reports taps through the listener held by BasePopupMenuAdapter. The base class's current index
 * does not change how rows look.
 */
package com.lanvanex.serve.widget.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;

public class DownListSelectPopupMenuAdapter extends BasePopupMenuAdapter<String, DownListSelectPopupMenuAdapter.ViewHolder> {

    public DownListSelectPopupMenuAdapter() {
        super(R.layout.custom_down_list_txt);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtSelect.setText(getItem(position));

        // A recycled row may come from a former last row, so rows that are not last turn the
        // divider back on.
        if (position == getItemCount() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else if (holder.lineView.getVisibility() != View.VISIBLE) {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // The tapped index is the position captured at bind time, passed with null parent and view
        // and id 0.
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
