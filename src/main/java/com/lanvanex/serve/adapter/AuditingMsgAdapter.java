/*
 * Binds audit messages. Each row shows the message name, a receive-time label whose format depends
 * on how recent the time is, and an unread dot that is hidden when receiveStatus is 1. Taps and
 * long presses go to separate AdapterView listeners, each with the row position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.AuditingMsg;

public class AuditingMsgAdapter extends BaseRecyclerAdapter<AuditingMsg, AuditingMsgAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    public AuditingMsgAdapter() {
        super(R.layout.cell_msg_details1);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AuditingMsg data = getItem(position);
        String msgDate;
        // A null time or the literal "0001-01-01 00:00:00" leaves the label blank instead of being
        // formatted.
        if (data.receiveTime == null || data.receiveTime.equals("0001-01-01 00:00:00")) {
            msgDate = "";
        } else {
            // The input is always parsed as FORMAT_YYYY_MM_DD_HH_MM_SS. If its day equals
            // TimeUtils.getNowDate(), only the hour and minute are shown. Another day in the
            // current year uses the M_D_HH_MM format, and an earlier year uses the full date
            // format.
            String msgDay = TimeUtils.formatInterTransformation(data.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
            if (msgDay.equals(TimeUtils.getNowDate())) {
                msgDate = TimeUtils.formatInterTransformation(data.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.HH_MM);
            } else {
                String msgYear = TimeUtils.formatInterTransformation(data.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY);
                if (msgYear.equals(TimeUtils.getCurrentYear())) {
                    msgDate = TimeUtils.formatInterTransformation(data.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.M_D_HH_MM);
                } else {
                    msgDate = TimeUtils.formatInterTransformation(data.receiveTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYYyMmDd);
                }
            }
        }
        holder.tvMsgCreateTime.setText(msgDate);

        // A null message name is shown as empty text.
        holder.tvMsgIntro.setText(data.messageName != null ? data.messageName : "");
        // 查看消息
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (OnItemLongClickListener != null) {
                    OnItemLongClickListener.onItemLongClick(null, null, position, 0);
                }
                // A handled long press is consumed, so the click listener does not also fire when
                // the finger lifts.
                return OnItemLongClickListener != null;
            }
        });
        // Any receiveStatus other than 1, such as 0, shows the unread dot.
        holder.tvMsgIntroDot.setVisibility(data.receiveStatus == 1 ? View.GONE : View.VISIBLE);
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMsgCreateTime;
        TextView tvMsgIntro;
        TextView tvMsgIntroDot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMsgCreateTime = itemView.findViewById(R.id.tvMsgCreateTime);
            tvMsgIntro = itemView.findViewById(R.id.tvMsgIntro);
            tvMsgIntroDot = itemView.findViewById(R.id.tvMsgIntroDot);
        }
    }
}
