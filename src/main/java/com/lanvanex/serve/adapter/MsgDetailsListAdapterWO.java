/*
 * Binds MsgD rows into cell_msg_details1, taking time formatting and click wiring from
 * MsgListAdapter's static helpers, so time display and click behaviour change together with the
 * message-centre list. Both listeners are optional and read when a gesture happens. The
 * report-detail adapter binds the same layout in the same way.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellMsgDetails1Binding;
import com.lanvanex.serve.model.MsgD;

/**
 * 工单消息明细：接收时间、消息标题，未读（receiveStatus 不为 "1"）时显示红点。
 */
public class MsgDetailsListAdapterWO extends BaseEmptyRecyclerAdapter<MsgD, MsgDetailsListAdapterWO.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public MsgDetailsListAdapterWO() {
        // Layout shared with MsgReportDetailsListAdapter, which binds the same view ids.
        super(R.layout.cell_msg_details1);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        MsgD item = getItem(position);
        // Uses receiveTime, unlike the message-centre list which formats createTime; a null value
        // shows as blank.
        holder.viewBinding.tvMsgCreateTime.setText(MsgListAdapter.formatMsgTime(item.receiveTime));
        // Null becomes an empty string so a recycled row never keeps the previous message's title.
        holder.viewBinding.tvMsgIntro.setText(item.messageName != null ? item.messageName : "");
        // receiveStatus is a String here and "1".equals is null-safe, so a missing status counts
        // as unread and shows the dot.
        holder.viewBinding.tvMsgIntroDot.setVisibility("1".equals(item.receiveStatus) ? View.GONE : View.VISIBLE);
        // Click returns only the position; a long click is consumed only when a listener is set
        // and returns true.
        MsgListAdapter.bindClicks(holder.itemView, position, onItemClickListener, onItemLongClickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellMsgDetails1Binding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellMsgDetails1Binding.bind(itemView);
        }
    }
}
