/*
 * Fills each cell of a work-order record list from a WorkorderRecord. processName becomes the
 * title, and the body joins every detail entry as user name, full-width colon and remark, one per
 * line. ViewHolder creates the cell's view binding once, and each bind reuses it.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellProjectMaintenanceRecordBinding;
import com.lanvanex.serve.model.WorkorderRecord;

public class ProjectMaintenanceRecordAdapter extends BaseEmptyRecyclerAdapter<WorkorderRecord, ProjectMaintenanceRecordAdapter.ViewHolder> {

    public ProjectMaintenanceRecordAdapter() {
        super(R.layout.cell_project_maintenance_record);
    }
    @Override
    protected void onBindItemViewHolder(ProjectMaintenanceRecordAdapter.ViewHolder holder, int position) {
        WorkorderRecord item = getItem(position);
        holder.viewBinding.txtName.setText(item.processName);
        StringBuilder content = new StringBuilder();
        // A null or empty list shows a fixed placeholder text instead of a blank body.
        if(item.detaile == null || item.detaile.size() == 0){
            content.append("无");
        }else{
            // A newline is added after every entry except the last, so two entries give "A：x\nB：y"
            // with no trailing break. A null remark or userName is concatenated as the text
            // "null".
            for(int i = 0; i < item.detaile.size(); i++){
                content.append(item.detaile.get(i).userName + "：" + item.detaile.get(i).remark);
                if(i != item.detaile.size() - 1){
                    content.append("\n");
                }
            }
        }
        holder.viewBinding.txtContent.setText(content.toString());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectMaintenanceRecordBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectMaintenanceRecordBinding.bind(itemView);
        }
    }
}
