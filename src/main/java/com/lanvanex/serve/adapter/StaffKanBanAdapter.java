/*
 * Shows a staff work-hours board. Each row gives a person's name and user code, project, process,
 * and today's and this month's hours, with a highlighted background when status is "1". Tapping a
 * row opens PsnWorkHoursListFragment for that person through MainActivity, passing the same name,
 * ids, department and hour totals.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellStaffKanbanBinding;
import com.lanvanex.serve.fragment.project.PsnWorkHoursListFragment;
import com.lanvanex.serve.model.StaffKanBan;

import java.util.Objects;

public class StaffKanBanAdapter extends BaseRecyclerAdapter<StaffKanBan.Data, StaffKanBanAdapter.ViewHolder> {

    public StaffKanBanAdapter() {
        super(R.layout.cell_staff_kanban);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StaffKanBan.Data item = getItem(position);

        // Objects.equals treats a null status like any other value that is not "1", which gives
        // the grey background.
        if (Objects.equals(item.status, "1")) {
            holder.viewBinding.bgAdapterView.setBackground(ContextCompat.getDrawable(MainActivity.getInstance(), R.drawable.bg_blue_gradient));
        } else {
            holder.viewBinding.bgAdapterView.setBackground(ContextCompat.getDrawable(MainActivity.getInstance(), R.drawable.bg_gray_3_corners));
        }

        holder.viewBinding.txtManHourToday.setText(item.workingHoursToday);
        holder.viewBinding.txtPrjCode.setText(item.prjCode);
        holder.viewBinding.txtManHourMonth.setText(item.workingHoursMonth);
        // The name and userAuto are joined with a single space.
        holder.viewBinding.txtName.setText(item.realName + " " + item.userAuto);
        holder.viewBinding.txtProcessName.setText(item.processName);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hours are passed as the same text shown in the row, so the detail screen
                // starts from the totals the user just saw.
                MainActivity.getInstance().startFragment(PsnWorkHoursListFragment.class, PsnWorkHoursListFragment.builder(item.realName, item.userAuto, item.userId, item.department, item.workingHoursToday, item.workingHoursMonth));
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellStaffKanbanBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellStaffKanbanBinding.bind(itemView);
        }
    }
}
