/*
 * Lists ReportTodayDetails entries in cell_report_todaywork0 rows, each with a 1-based number, its
 * report content and a contact-way label taken from the first workUser entry. A tap is forwarded
 * to the click listener. A long press either shows a toast or goes to the long-click listener,
 * chosen by the status string set from outside through setStatus. Both gestures pass through the
 * same class-wide isFastClick throttle, so a tap and a long press within one second of each other
 * count as a rapid repeat.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellReportTodaywork0Binding;
import com.lanvanex.serve.model.ReportTodayDetails;

public class ReportTodayWorkAdapter extends BaseRecyclerAdapter<ReportTodayDetails, ReportTodayWorkAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Read only when a long press is handled; a value of "1" blocks the long-click callback.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ReportTodayWorkAdapter(Context context) {
        super(R.layout.cell_report_todaywork0);
        mContext = context;
    }

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) { OnItemLongClickListener = onItemLongClickListener; }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //设置序号
        holder.viewBinding.tvNum.setText(position + 1 + ".");
        // The colour is resolved through the MainActivity instance, not through the context passed
        // to the constructor.
        holder.viewBinding.tvNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorGrey666));
        //工作内容
        holder.viewBinding.itemTxtTodayWork.setText(getItem(position).reportContent == null ? "" : getItem(position).reportContent);

        // Only the first workUser entry is shown. A null or empty list leaves the visit text
        // unchanged.
        if (getItem(position).workUser != null && !getItem(position).workUser.isEmpty()) {
            // A null contactWay becomes "", so the label then reads only the suffix. When
            // contactWay already equals the suffix it is cleared, so the suffix is not doubled:
            // "电话" gives "电话拜访", and "拜访" gives "拜访".
            String visitWay = getItem(position).workUser.get(0).contactWay == null ? "" : getItem(position).workUser.get(0).contactWay;
            if (visitWay.equals("拜访")) {
                visitWay = "";
            }
            holder.viewBinding.visitWayText.setText(visitWay + "拜访");
        }


        holder.itemView.setOnClickListener(v -> {

            // The throttle is checked before the listener, so a rejected tap does nothing at all,
            // not even the log line.
            if (isFastClick()) {
                Log.i("ContentValues", "onBindItemViewHolder1: " + status);
                if (null == onItemClickListener) {
                    return;
                }
                onItemClickListener.onItemClick(null, null, position, 0);

            }

        });

        holder.itemView.setOnLongClickListener(v -> {

            // This uses the same static timestamp as the tap handler, so a long press within one
            // second after a tap is ignored, and a tap within one second after a long press is
            // ignored too.
            if (isFastClick()) {

                Log.i("ContentValues", "onBindItemViewHolder2: " + status);

                // When status is "1", the toast is shown and the long-click listener is not
                // called.
                if ("1".equals(status)){
                    Toast.makeText(mContext, "已有评价,无法删除", Toast.LENGTH_SHORT).show();
                }else {
                    if (null == OnItemLongClickListener) {
                        return false;
                    }
                    OnItemLongClickListener.onItemLongClick(null, null, position, 0);
                }


            }
            // Returning false leaves the long press unconsumed, so the view may still deliver its
            // ordinary click on release. That click then faces the one-second throttle.
            return false;
        });
    }

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    //防止快速点击
    public static boolean isFastClick() {
        // This copy keeps its own static timestamp, separate from the identically named methods in
        // the other adapters. With lastClickTime at 0, the first call returns true.
        long currentTime = System.currentTimeMillis();
        boolean flag = true;
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellReportTodaywork0Binding viewBinding = CellReportTodaywork0Binding.bind(itemView);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
