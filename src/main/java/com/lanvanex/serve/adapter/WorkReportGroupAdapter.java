/*
 * Lists report groups as collapsible sections. Each header shows the template name with an
 * evaluated-over-total count, and each body is a nested list of that group's reports. Expansion
 * goes through a KeepOneHolder, driven by bind during binding and by toggle on header taps; each
 * holder supplies its nested list through getExpandView. Taps inside a nested list are passed up
 * with both the group position and the report position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellWorkReportGroupBinding;
import com.lanvanex.serve.inter.OnItemClickListener;
import com.lanvanex.serve.model.WorkReportGroup;
import com.lanvanex.serve.utils.ExpandableViewHoldersUtil;

public class WorkReportGroupAdapter extends BaseEmptyRecyclerAdapter<WorkReportGroup, WorkReportGroupAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    // Keeps at most one group expanded at a time
    private final ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder> keepOne = new ExpandableViewHoldersUtil.KeepOneHolder<>();
    private final RequestManager mGlide;

    public WorkReportGroupAdapter(RequestManager glide) {
        super(R.layout.cell_work_report_group);
        mGlide = glide;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        WorkReportGroup model = getItem(position);
        // The title is the template name plus evaluateCount over the number of reports in this
        // group. For example, 3 evaluated with 5 reports gives "name（3/5）".
        holder.viewBinding.txtTemplate.setText(model.templateName + "（" + model.evaluateCount + "/" + (model.list == null ? 0 : model.list.size()) + "）");
        // A new nested adapter is created on every bind and shares this adapter's RequestManager.
        WorkReportAdapter adapter = new WorkReportAdapter(mGlide);
        holder.viewBinding.recyclerView.setAdapter(adapter);
        adapter.setList(model.list);
        // keepOne receives the holder, the switch icon and the position here; tapping the header
        // then toggles the section through it.
        keepOne.bind(holder, holder.viewBinding.imgSwitch, position);
        holder.viewBinding.companyLayout.setOnClickListener(v -> {
            keepOne.toggle(holder, holder.viewBinding.imgSwitch);
        });
        adapter.setOnItemClickListener((view, childView, childPosition, id) -> {
            if (onItemClickListener == null) {
                return;
            }
            // Sends the group position, the child's position and the child's id cast to int.
            // WorkReportAdapter sends -1 as the id, so a tap on report 2 of group 0 arrives as (0,
            // 2, -1).
            onItemClickListener.onItemClick(position, childPosition, (int) id);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {

        CellWorkReportGroupBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellWorkReportGroupBinding.bind(itemView);
        }

        /**
         * Returns the nested report list as the part that KeepOneHolder expands and collapses.
         */
        @Override
        public View getExpandView() {
            return viewBinding.recyclerView;
        }
    }
}
