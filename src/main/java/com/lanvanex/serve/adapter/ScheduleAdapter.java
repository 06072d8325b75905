/*
 * Lists delivery schedules with project name, code, description and planned delivery date, and
 * routes three buttons on each row to one click listener. The listener tells the buttons apart by
 * the id argument: 0 for select-reason, 1 for discontinue and 2 for continue. The parent and view
 * arguments are always null.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellScheduleBinding;
import com.lanvanex.serve.model.Schedule;

public class ScheduleAdapter extends BaseEmptyRecyclerAdapter<Schedule, ScheduleAdapter.ViewHolder> {

    /**
     * Stays null until set, and while it is null every button tap does nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public ScheduleAdapter() {
        super(R.layout.cell_schedule);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads mList directly rather than through getItem.
        Schedule schedule = mList.get(position);
        holder.viewBinding.txtPrjName.setText(schedule.prjName);
        holder.viewBinding.txtPrjCode.setText(schedule.prjCode);
        holder.viewBinding.txtProDesc.setText(schedule.proDesc);
        // The stored text is parsed with the full date-time pattern and printed with the date-only
        // pattern, so only the day part is shown.
        holder.viewBinding.txtPlanDeliverTime.setText(TimeUtils.formatInterTransformation(schedule.planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));

        holder.viewBinding.txtSelectReason.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            // The position is the one captured when this row was bound.
            onItemClickListener.onItemClick(null, null, position, 0);
        });
        holder.viewBinding.txtDiscontinue.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 1);
        });
        holder.viewBinding.txtContinue.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 2);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellScheduleBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellScheduleBinding.bind(itemView);
        }
    }
}
