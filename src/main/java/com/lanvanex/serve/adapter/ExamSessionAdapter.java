/*
 * Lists exam sessions with their name and start time, with the time reformatted to minute
 * precision. Row taps are forwarded to an optional host listener with the bound position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellExamSessionBinding;
import com.lanvanex.serve.model.ExamSession;

public class ExamSessionAdapter extends BaseEmptyRecyclerAdapter<ExamSession, ExamSessionAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public ExamSessionAdapter() {
        super(R.layout.cell_exam_session);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {

        ExamSession examSession=getItem(position);
        holder.viewBinding.txtExamName.setText(examSession.examName);
        // Converts startTime from FORMAT_YYYY_MM_DD_HH_MM_SS to FORMAT_YYYY_MM_DD_HH_MM, dropping
        // the seconds.
        holder.viewBinding.txtExamTime.setText(TimeUtils.formatInterTransformation(examSession.startTime,TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD_HH_MM));
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            // The listener receives a null parent and view, the bind-time position and id -1. Taps
            // are ignored while no listener is set.
            onItemClickListener.onItemClick(null, null, position, -1);
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellExamSessionBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellExamSessionBinding.bind(itemView);
        }
    }
}
