/*
 * Feeds a list of strings to rows built from cell_man_hour_stats, each shown as its layout is
 * inflated.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;

public class ManHourStatsAdapter extends BaseRecyclerAdapter<String, ManHourStatsAdapter.ViewHolder> {


    public ManHourStatsAdapter() {
        super(R.layout.cell_man_hour_stats);
    }

    /**
     * Binds nothing, so the item strings never reach the row views.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
