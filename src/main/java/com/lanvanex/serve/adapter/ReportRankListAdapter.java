/*
 * Fills the item_report_rank rows from ReportRankList entries, putting mobile, realName,
 * totalPoints and ranKing into the bound text views. A tap on a whole row is passed to the
 * AdapterView.OnItemClickListener set through setOnItemClickListener, with null parent and view,
 * the bound position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.ItemReportRankBinding;
import com.lanvanex.serve.model.ReportRankList;

/**
 * 排行榜Adapter
 */
public class ReportRankListAdapter extends BaseRecyclerAdapter<ReportRankList, ReportRankListAdapter.ViewHolder> {

    String TAG = "ReportRankListAdapter";
    AdapterView.OnItemClickListener onItemClickListener;
    private final String powerValue;



    public ReportRankListAdapter(String powerValue) {
        super(R.layout.item_report_rank);
        this.powerValue = powerValue;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every text field is rewritten on each bind, so recycled rows never show stale values.
        // Null mobile, realName and ranKing become empty strings.
        holder.viewBinding.txtreportPsnCode.setText(getItem(position).mobile == null ? "" : getItem(position).mobile);
        holder.viewBinding.txtreportPsnName.setText(getItem(position).realName == null ? "" : getItem(position).realName);
        // Unlike the other fields, a null totalPoints is shown as "0" rather than left blank.
        holder.viewBinding.txtreportGrade.setText(getItem(position).totalPoints == null ? "0" : getItem(position).totalPoints);
        holder.viewBinding.txtreportRank.setText(getItem(position).ranKing != null ? getItem(position).ranKing : "");

        // The lambda captures the position given at bind time, so both the log lines and the
        // callback use that index. They do not re-read the holder's current adapter position.
        holder.itemView.setOnClickListener(v -> {
            Log.i(TAG + "1", "onBindViewHolder:1 " +getItem(position).realName + onItemClickListener);
            if (null != onItemClickListener) {
                Log.i(TAG + "2", "onBindViewHolder: 2" + (getItem(position).realName != null ? getItem(position).realName + "" : ""));
                // The parent and view arguments are null, so the listener can only use the
                // position, which indexes this adapter's items.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemReportRankBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            // The generated binding wraps the inflated item view, so the text views are looked up
            // once per holder and not on every bind.
            viewBinding = ItemReportRankBinding.bind(itemView);
        }
    }
}
