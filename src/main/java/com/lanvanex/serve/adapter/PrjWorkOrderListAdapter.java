/*
 * Lists people by userAuto and realName in cell_report_evaluate_psn rows. A tap first stores the
 * person's code and name in psnCode and psnName, then notifies the listener with the row position,
 * so the listener can read getPsnCode and getPsnName during the callback. Taps that come less than
 * 1000 ms after the previous check are dropped by isFastClick.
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

/**
 * 使用recylerview
 */
public class PrjWorkOrderListAdapter extends BaseRecyclerAdapter<ReportTempPsn, PrjWorkOrderListAdapter.ViewHolder> {


    public PrjWorkOrderListAdapter(Context context) {
        super(R.layout.cell_report_evaluate_psn);
        mContext = context;
    }

    private String psnCode;
    private String psnName;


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

    private Context mContext;
    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
    //长按事件
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }
    /**
     * This is static, so every instance of the adapter shares it. It starts at 0, so the first
     * check passes.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    //判断重复点击
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ReportTempPsn item = getItem(position);
        // Null fields are shown as empty text.
        holder.viewBinding.evtxtPsnCode.setText(item.userAuto == null ? "" : item.userAuto);
        holder.viewBinding.evtxtPsnName.setText(item.realName == null ? "" : item.realName);
        holder.itemView.setOnClickListener(v -> {
            // When no listener is set, the short-circuit skips isFastClick, so that tap's time is
            // not recorded.
            if (onItemClickListener != null && isFastClick()) {
                // The values are stored before the callback so the listener sees the tapped
                // person.
                setPsnCode(item.userAuto);
                setPsnName(item.realName);
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }







    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * A field initializer runs after super(itemView), so itemView is already set when bind is
         * called.
         */
        CellReportEvaluatePsnBinding viewBinding = CellReportEvaluatePsnBinding.bind(itemView);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
