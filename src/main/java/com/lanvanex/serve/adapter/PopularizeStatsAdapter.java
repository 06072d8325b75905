/*
 * Binds each PopularizeStats row into a RecyclerView cell that shows a name, two underlined
 * dark-grey counts that can be tapped, and two plain totals. A tap on either underlined count goes
 * to one AdapterView.OnItemClickListener with the row position. The id argument tells which count
 * was tapped: 1 for the invite count and 0 for the login count. The listener field is read when
 * the tap happens, so it can be set before or after binding.
 */
package com.lanvanex.serve.adapter;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPopularizeStatsBinding;
import com.lanvanex.serve.model.PopularizeStats;

public class PopularizeStatsAdapter extends BaseRecyclerAdapter<PopularizeStats, PopularizeStatsAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public PopularizeStatsAdapter() {
        super(R.layout.cell_popularize_stats);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PopularizeStats popularizeStats = getItem(position);

        holder.viewBinding.txtName.setText(popularizeStats.inviterName);
        // The count is wrapped in HTML so it renders underlined in #333333. The login count below
        // uses the same markup.
        holder.viewBinding.txtInviterNum.setText(Html.fromHtml("<font color=\"#333333\"><u>"+popularizeStats.inviterNum+"</u></font>"));
        holder.viewBinding.txtLoginNum.setText(Html.fromHtml("<font color=\"#333333\"><u>"+popularizeStats.loginNum+"</u></font>"));
        holder.viewBinding.txtInviterNumCount.setText(String.valueOf(popularizeStats.inviterNumCount));
        holder.viewBinding.txtLoginNumCount.setText(String.valueOf(popularizeStats.loginNumCount));

        // A tap does nothing when the count is 0 or below, or when no listener is set. Otherwise
        // it reports id 1, and the parent and view arguments are always null.
        holder.viewBinding.txtInviterNum.setOnClickListener(view -> {
            if (popularizeStats.inviterNum <=0){
                return;
            }
            if (onItemClickListener == null){
                return;
            }
            onItemClickListener.onItemClick(null,null,position,1);
        });
        // This uses the same rules as the invite count, but reports id 0 so the listener can tell
        // the two counts apart.
        holder.viewBinding.txtLoginNum.setOnClickListener(view -> {
            if (popularizeStats.loginNum <=0){
                return;
            }
            if (onItemClickListener == null){
                return;
            }
            onItemClickListener.onItemClick(null,null,position,0);
        });

    }

    /**
     * The holder binds the cell layout once at creation, so each bind reaches child views through
     * viewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPopularizeStatsBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPopularizeStatsBinding.bind(itemView);
        }
    }

}
