/*
 * Shows per-person photo statistics, one row each: a name, a userAuto value, and two counts. Row
 * taps go to an optional listener. Unlike the empty-aware adapters here, it overrides
 * onBindViewHolder directly.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCompanyPhotoStatsBinding;
import com.lanvanex.serve.model.PhotoStats;

public class CompanyPhotoStatsAdapter extends BaseRecyclerAdapter<PhotoStats, CompanyPhotoStatsAdapter.ViewHolder> {


    /**
     * Receives taps as onItemClick(null, null, position, -1); while null, taps are ignored.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public CompanyPhotoStatsAdapter() {
        super(R.layout.cell_company_photo_stats);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellCompanyPhotoStatsBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCompanyPhotoStatsBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyPhotoStatsAdapter.ViewHolder holder, final int position) {
        PhotoStats photoStats = getItem(position);
        holder.viewBinding.txtPrjCode.setText(photoStats.realName);
        holder.viewBinding.txtUserAuto.setText(photoStats.userAuto);
        // String.valueOf turns each count into text, for example 12 into "12". An int passed
        // straight to setText would be read as a string resource id.
        holder.viewBinding.txtPraisePhoto.setText(String.valueOf(photoStats.beTramplePhotoCount));
        holder.viewBinding.txtCumulativePhoto.setText(String.valueOf(photoStats.photoCount));

        holder.itemView.setOnClickListener(v->{
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }
}
