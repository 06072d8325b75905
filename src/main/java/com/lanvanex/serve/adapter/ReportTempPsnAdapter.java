/*
 * Shows ReportTempPsn entries in cell_report_evaluate_psn rows with their userAuto and realName. A
 * tap first stores that item's userAuto and realName in psnCode and psnName, then calls the click
 * listener with the position. The listener can read the chosen person back through getPsnCode and
 * getPsnName. Taps within one second of the previous tap are dropped by isFastClick, whose
 * timestamp is static and so shared by every instance of this adapter.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellReportEvaluatePsnBinding;
import com.lanvanex.serve.model.ReportTempPsn;

public class ReportTempPsnAdapter extends BaseRecyclerAdapter<ReportTempPsn, ReportTempPsnAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the userAuto of the most recently accepted tapped row; it stays null until the first
     * tap.
     */
    private String psnCode;
    private String psnName;

    public ReportTempPsnAdapter(Context context) {
        super(R.layout.cell_report_evaluate_psn);
        mContext = context;
    }

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;


    public String getPsnCode() {
        return psnCode;
    }

    public void setPsnCode(String psnCode) {
        this.psnCode = psnCode;
    }

    public String getPsnName() {
        return psnName;
    }

    public void setPsnName(String psnName) {
        this.psnName = psnName;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) { this.onItemClickListener = onItemClickListener; }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) { OnItemLongClickListener = onItemLongClickListener; }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ReportTempPsn item = getItem(position);

        holder.viewBinding.evtxtPsnCode.setText(item.userAuto == null ? "" : item.userAuto);
        holder.viewBinding.evtxtPsnName.setText(item.realName != null ? item.realName : "");

        holder.itemView.setOnClickListener(v -> {

            // The listener null check comes first, so isFastClick is only called, and its
            // timestamp only moved, when a listener is set.
            if (null != onItemClickListener && isFastClick()) {

                // These fields are set before the callback fires, so the listener can read the
                // picked item through the getters.
                setPsnCode(item.userAuto);
                setPsnName(item.realName);
                onItemClickListener.onItemClick(null, null, position, 0);

            }
        });

    }

    /**
     * Static, so one timestamp guards taps across all instances of this adapter class.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    //防止快速点击
    public static boolean isFastClick() {
        // Returns true only when at least 1000 ms have passed since the last call. The timestamp
        // moves even on rejected calls: with the last call at 5000, a call at 5600 gives false and
        // a call at 6500 also gives false, since it is only 900 ms after 5600.
        long currentTime = System.currentTimeMillis();
        boolean flag = true;
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after the super constructor, so itemView is already set when the
         * binding is created.
         */
        CellReportEvaluatePsnBinding viewBinding = CellReportEvaluatePsnBinding.bind(itemView);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
