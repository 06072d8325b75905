/*
 * Shows CommCompanyContact entries in custom_auto_line_text rows and binds only realName, into
 * txtName. The name view and the telephone view report to the same listener with the bound
 * position, and the id tells them apart: -1 for the name and 0 for the telephone view.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.CommCompanyContact;

public class ReportClientAutoLineAdapter extends BaseRecyclerAdapter<CommCompanyContact, ReportClientAutoLineAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public ReportClientAutoLineAdapter() {
        super(R.layout.custom_auto_line_text);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        CommCompanyContact contact = getItem(position);
        viewHolder.txtName.setText(contact.realName);
        // The listener is checked at click time, so a listener set after binding still receives
        // taps.
        viewHolder.txtName.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
        // txtTel gets no text here; only its click is wired, using id 0 so the receiver can tell
        // it from a name tap.
        viewHolder.txtTel.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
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
