/*
 * Lists the attachments of a work report plan in cell_doc_select rows, each showing its showName
 * and createTime next to the same PDF icon. A tap goes to the listener set through
 * setOnItemClickListener. The listener gets null AdapterView and View arguments, the holder's
 * current adapter position and an id of -1.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellDocSelectBinding;
import com.lanvanex.serve.model.WorkReportPlanDetails;

public class WorkReportPlanAnnexAdapter extends BaseRecyclerAdapter<WorkReportPlanDetails.Attachment, WorkReportPlanAnnexAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WorkReportPlanAnnexAdapter() {
        super(R.layout.cell_doc_select);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkReportPlanDetails.Attachment annex = getItem(position);
        // The icon is fixed; the attachment's type is never read.
        holder.viewBinding.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
        holder.viewBinding.txtContent.setText(annex.showName);
        holder.viewBinding.txtTime.setText(annex.createTime);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // getAdapterPosition is read at tap time, so it follows later inserts and removals; it
            // can be RecyclerView.NO_POSITION while the holder is being removed.
            onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), -1);
        });
    }

    /**
     * Wraps the CellDocSelectBinding created once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellDocSelectBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellDocSelectBinding.bind(itemView);
        }
    }

}
