/*
 * Shows one line per WorkElement in cell_work_prj rows, joining referenceCn, the app string
 * chinese_character_count_1 and reference into txtPrjName. Taps go to the listener set through
 * setOnItemClickListener. The listener gets null AdapterView and View arguments, the holder's
 * adapter position at tap time and an id of -1.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.WorkElement;

public class WorkReportPlanWorkInfoAdapter extends BaseRecyclerAdapter<WorkElement, WorkReportPlanWorkInfoAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WorkReportPlanWorkInfoAdapter() {
        super(R.layout.cell_work_prj);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkElement workElement = getItem(position);
        // The fields are joined as they are, so a null field appears as the text "null".
        holder.txtPrjName.setText(
                workElement.referenceCn + LanvanexApp.getInstance().getString(R.string.chinese_character_count_1) + workElement.reference);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // Reading the position at tap time keeps it current after the list shifts.
            onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), -1);
        });
    }

    /**
     * Finds txtPrjName once with findViewById instead of a generated binding, so later binds reuse
     * the reference.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPrjName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPrjName = itemView.findViewById(R.id.txtPrjName);
        }
    }

}
