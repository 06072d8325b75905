/*
 * Binds each ReportTodayPrj to a row of the custom_auto_line_text layout, showing its prjCode in
 * txtName, and sends taps on the row's two text views to one AdapterView.OnItemClickListener set
 * through setOnItemClickListener. A tap on txtName reports id -1 and a tap on txtTel reports id 0,
 * so one listener can tell the two apart by its last argument.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ReportTodayPrj;

/**
 * 自动换行
 */
public class ReportPrjAutoLineAdapter extends BaseRecyclerAdapter<ReportTodayPrj, ReportPrjAutoLineAdapter.ViewHolder> {

    /**
     * Optional; while it is null, taps on either text view do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public ReportPrjAutoLineAdapter() {
        super(R.layout.custom_auto_line_text);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReportTodayPrj item = getItem(position);

        // A null prjCode is shown as an empty string, so a recycled row does not keep the last
        // item's code.
        holder.txtName.setText(item.prjCode == null ? "" : item.prjCode);

        holder.txtName.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                // The position is read from the holder at tap time rather than taken from the bind
                // call, so it follows later moves of the row; it is RecyclerView.NO_POSITION (-1)
                // if the row is no longer bound to an item.
                onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), -1);
            }
        });


        holder.txtTel.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                // Same callback as the name tap, told apart only by id 0 instead of -1.
                onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtTel;

        public ViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txtName);
            txtTel = itemView.findViewById(R.id.txtTel);
        }
    }


}
