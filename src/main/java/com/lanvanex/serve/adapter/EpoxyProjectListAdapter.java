/*
 * Fills each project card with its code, name, manager, buyer and team leader, plus a status label
 * with a matching date. The status code chooses both the label and the date: planned delivery for
 * the open states, actual finish for the completed one. Row taps go to a single outside listener
 * as a position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyProjectListBinding;
import com.lanvanex.serve.model.EpoxyProject;

public class EpoxyProjectListAdapter extends BaseEmptyRecyclerAdapter<EpoxyProject, EpoxyProjectListAdapter.ViewHolder> {
    private static final String TAG = "EpoxyProjectListAdapterL";

    public EpoxyProjectListAdapter() {
        super(R.layout.cell_epoxy_project_list);
    }

    AdapterView.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface setOnItemLongClickListener {
        boolean onLongClick(int position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        // Null fields become empty text so a recycled view does not keep an older project's
        // values.
        holder.viewBinding.tvProjectCode.setText(getItem(position).epPrjCode == null ? "" : getItem(position).epPrjCode);
        holder.viewBinding.tvProjectName.setText(getItem(position).epPrjName == null ? "" : getItem(position).epPrjName);
        holder.viewBinding.tvProjectManager.setText(getItem(position).epPrjManager_Cn == null ? "" : getItem(position).epPrjManager_Cn);
        holder.viewBinding.tvCustomerUnit.setText(getItem(position).companyBuyer == null ? "" : getItem(position).companyBuyer);
        // A missing team leader shows a fixed placeholder label instead of empty text.
        holder.viewBinding.proPrincipalName.setText(getItem(position).epPrjTeamLeader_Cn == null ? "待分配" : getItem(position).epPrjTeamLeader_Cn);

        // Both time views are made visible first because case 4 hides them and rows are recycled.
        // Without this reset, a completed row's hidden state would carry over to an open project
        // bound into the same view.
        holder.viewBinding.tvTimeName.setVisibility(View.VISIBLE);
        holder.viewBinding.tvTime.setVisibility(View.VISIBLE);
        // Codes 0, 1, 2 and 9 show the planned delivery date and code 4 the actual finish date.
        // Each date is converted from a full timestamp to a date-only string, or left blank when
        // null. Codes without a case set no text here.
        switch (getItem(position).epStatus) {
            case 0:
                holder.viewBinding.tvTimeName.setText("计划交付:");
                holder.viewBinding.tvProjectState.setText("编制");
                holder.viewBinding.tvTime.setText(getItem(position).planDeliverTime != null ? TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD) : "");
                break;
            case 1:
                holder.viewBinding.tvTimeName.setText("计划交付:");
                holder.viewBinding.tvProjectState.setText("待派工");
                holder.viewBinding.tvTime.setText(getItem(position).planDeliverTime != null ? TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD) : "");
                break;
            case 2:
                holder.viewBinding.tvTimeName.setText("计划交付:");
                holder.viewBinding.tvProjectState.setText("派工中");
                holder.viewBinding.tvTime.setText(getItem(position).planDeliverTime != null ? TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD) : "");
                break;
            case 4:
                holder.viewBinding.tvTimeName.setText("实际完工:");
                holder.viewBinding.tvProjectState.setText("已完工");
                holder.viewBinding.tvTime.setText(getItem(position).actFinishTime != null ? TimeUtils.formatInterTransformation(getItem(position).actFinishTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD) : "");
                // The finish date is set and then hidden. INVISIBLE keeps its space in the layout,
                // unlike GONE.
                holder.viewBinding.tvTimeName.setVisibility(View.INVISIBLE);
                holder.viewBinding.tvTime.setVisibility(View.INVISIBLE);
                break;
            case 9:
                holder.viewBinding.tvTimeName.setText("计划交付:");
                holder.viewBinding.tvProjectState.setText("已派工");
                holder.viewBinding.tvTime.setText(getItem(position).planDeliverTime != null ? TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD) : "");
                break;
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Only the position is passed, with a null parent and view and an id of 0.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyProjectListBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellEpoxyProjectListBinding.bind(itemView);
        }
    }
}
