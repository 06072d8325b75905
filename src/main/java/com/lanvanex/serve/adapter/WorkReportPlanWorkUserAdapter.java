/*
 * Binds each WorkElement to a cell_work_user row, showing its referenceCn as the name and its
 * contactWay as the context text, and reports row taps through an AdapterView.OnItemClickListener
 * that the host sets. The view holder binds the layout once per row view, and binding only sets
 * text and a click handler.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellWorkUserBinding;
import com.lanvanex.serve.model.WorkElement;

public class WorkReportPlanWorkUserAdapter extends BaseRecyclerAdapter<WorkElement, WorkReportPlanWorkUserAdapter.ViewHolder> {

    /**
     * Optional; when it is null, a tap on a row does nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public WorkReportPlanWorkUserAdapter() {
        super(R.layout.cell_work_user);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        WorkElement workElement = getItem(position);

        holder.viewBinding.txtName.setText(workElement.referenceCn);

        holder.viewBinding.txtContext.setText(workElement.contactWay);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read when the tap happens, so the reported position is
                // current even if items shifted after binding; the AdapterView and View arguments
                // are null and the id is always -1.
                onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), -1L);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellWorkUserBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellWorkUserBinding.bind(itemView);
        }
    }
}
