/*
 * Lists MsgD messages in cell_msg_details rows with a receive time and the message name, and
 * reports taps and optional long presses. The time text is chosen by reformatting receiveTime
 * through TimeUtils and comparing it with the current date and year. Tap handlers are replaced on
 * every bind. The long-press handler is set only when a listener exists at bind time.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellMsgDetailsBinding;
import com.lanvanex.serve.model.MsgD;

public class MsgDetailsListAdapter extends BaseEmptyRecyclerAdapter<MsgD, MsgDetailsListAdapter.ViewHolder> {

    public MsgDetailsListAdapter() {
        super(R.layout.cell_msg_details);
    }

    private AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        MsgD item = getItem(position);
        String msgDate = "";
        // Today: time only; this year: month/day and time; otherwise the full date
        if (item.receiveTime==null||item.receiveTime.equals("0001-01-01 00:00:00")){
            msgDate = "";
        }else if (TimeUtils.formatInterTransformation(item.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                TimeUtils.FORMAT_YYYY_MM_DD).equals(TimeUtils.getNowDate())) {
            msgDate = TimeUtils.formatInterTransformation(item.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.HH_MM);
        } else if (TimeUtils.formatInterTransformation(item.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                TimeUtils.FORMAT_YYYY).equals(TimeUtils.getCurrentYear())) {
            msgDate = TimeUtils.formatInterTransformation(item.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.M_D_HH_MM);
        } else {
            // Times from any other year, earlier or later, fall through to the full date form.
            msgDate = TimeUtils.formatInterTransformation(item.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYYyMmDd);
        }
        // Logs the raw time, today's date, the current year and the chosen text on every bind,
        // which helps when a branch picks an unexpected form.
        Log.i("ContentValues", "onBindItemViewHolder: "+item.receiveTime+"  日期:"+TimeUtils.getNowDate()+"  年:"+TimeUtils.getCurrentYear()+"  msgT:"+msgDate);
        holder.viewBinding.tvMsgCreateTime.setText(msgDate);
        // A null messageName shows as empty text so a recycled row drops the previous message's
        // name.
        holder.viewBinding.tvMsgIntro.setText(item.messageName != null ? item.messageName : "");

        // The listener is read at tap time, so it may be set after binding; the tap reports
        // position with id 0.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        // The long-click handler is attached only if a listener exists at bind time. Returning
        // true consumes the press, so no click follows.
        if (OnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
                return true;
                }
            });
        }

    }

    /**
     * Holds the cell_msg_details binding, made once per item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        CellMsgDetailsBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            viewBinding = CellMsgDetailsBinding.bind(itemView);
        }
    }
}
