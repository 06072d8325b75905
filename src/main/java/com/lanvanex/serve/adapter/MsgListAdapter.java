/*
 * Binds MsgList rows into cell_msg and also holds two package-level helpers the two detail
 * adapters call: formatMsgTime, which picks a shorter time format for recent messages, and
 * bindClicks, which forwards row gestures to AdapterView-style listeners. Changing either helper
 * changes all three lists. Listeners are read when a gesture happens, so they can be set at any
 * time.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellMsgBinding;
import com.lanvanex.serve.model.MsgList;

/**
 * 消息中心列表：每行一类消息（标题、内容、时间），未读（receiveStatus 不为 1）时图标带红点。
 */
public class MsgListAdapter extends BaseEmptyRecyclerAdapter<MsgList, MsgListAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public MsgListAdapter() {
        super(R.layout.cell_msg);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 消息时间：今天只显示时分，今年显示月日时分，更早显示完整日期；空或 "0001-01-01 00:00:00" 显示为空。
     */
    static String formatMsgTime(String time) {
        // A null time also returns early, before any parsing.
        if (time == null || time.equals("0001-01-01 00:00:00")) return "";
        // Reformats the time to date only and compares it with today's date string; a time from
        // earlier today comes back as hour and minute only.
        if (TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD).equals(TimeUtils.getNowDate())) {
            return TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.HH_MM);
        }
        // Not today but the same year, compared as four-digit year strings, gives month, day, hour
        // and minute.
        if (TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY).equals(TimeUtils.getCurrentYear())) {
            return TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.M_D_HH_MM);
        }
        // Any earlier year keeps the full date. Every branch expects the input in
        // FORMAT_YYYY_MM_DD_HH_MM_SS.
        return TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYYyMmDd);
    }

    /**
     * Hands the row's click and long click to the listeners with null parent and view and id 0.
     */
    static void bindClicks(View itemView, int position, AdapterView.OnItemClickListener click, AdapterView.OnItemLongClickListener longClick) {
        // The click listener is always installed, so the row reacts to taps even when click is
        // null.
        itemView.setOnClickListener(v -> {
            if (click != null) click.onItemClick(null, null, position, 0);
        });
        // With no long-click listener this returns false, so the long press is not consumed;
        // otherwise the listener's return value decides.
        itemView.setOnLongClickListener(v -> longClick != null && longClick.onItemLongClick(null, null, position, 0));
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        MsgList item = getItem(position);
        // Nulls become empty strings so recycled rows are fully overwritten.
        holder.viewBinding.tvMsgTitle.setText(item.messageTitle != null ? item.messageTitle : "");
        holder.viewBinding.tvMsgIntro.setText(item.messageName != null ? item.messageName : "");
        // This list formats createTime, the detail lists receiveTime.
        holder.viewBinding.tvMsgCreateTime.setText(formatMsgTime(item.createTime));
        // receiveStatus is an int here, so any value other than 1 passes true for unread.
        holder.viewBinding.myPhoto.notify(item.receiveStatus != 1);
        bindClicks(holder.itemView, position, onItemClickListener, onItemLongClickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellMsgBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellMsgBinding.bind(itemView);
        }
    }
}
