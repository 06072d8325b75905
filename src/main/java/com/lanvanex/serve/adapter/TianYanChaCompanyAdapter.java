/*
 * Shows company search results as one name per cell_tyc_company cell and reports taps to an
 * optional AdapterView.OnItemClickListener. Each name has its <em> and </em> markup removed before
 * display. A tap passes a null parent and a null view, the bound position, and an id of 0, so
 * listeners can use only the position and the id.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.TianYanChaResponse;

public class TianYanChaCompanyAdapter extends
        BaseRecyclerAdapter<TianYanChaResponse.Company, TianYanChaCompanyAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TianYanChaCompanyAdapter() {
        super(R.layout.cell_tyc_company);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TianYanChaResponse.Company item = getItem(position);
        // Both replace calls remove every occurrence of the tag, so "Acme <em>Tech</em> Co" is
        // shown as "Acme Tech Co".
        holder.txtCompanyName.setText(item.name.replace("<em>", "").replace("</em>", ""));
        // The position is captured at bind time and sent as-is when the row is tapped.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // If no listener has been set, the tap does nothing.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCompanyName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCompanyName = itemView.findViewById(R.id.txtCompanyName);
        }
    }
}
