/*
 * Shows one tab row per ReportModule, with its template name and an "(appraised/total)" count, and
 * draws the row at checkItem in the primary colour and bold while every other row is plain. The
 * host sets the list with setList and moves the highlight with setCheckItem. Both calls rebind
 * every row, which also refreshes the positions that the click handlers captured. A tap passes the
 * bound position to the click listener, and the adapter does not change checkItem itself.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectTabListBinding;
import com.lanvanex.serve.model.ReportModule;

import java.util.List;

public class WorkReportTabAdapter extends BaseRecyclerAdapter<ReportModule, WorkReportTabAdapter.ViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first tab is highlighted until the host
     * sets another index, and an index outside the list highlights nothing.
     */
    private int checkItem = 0;
    /**
     * Rebinds every row, so the old highlight is cleared and the new one is drawn in a single
     * pass.
     */
    public void setCheckItem(int checkItem) {
        this.checkItem = checkItem;
        notifyDataSetChanged();
    }

    private AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public WorkReportTabAdapter() {
        super(R.layout.cell_project_tab_list);
    }

    @Override
    public void setList(List<ReportModule> list) {
        // Keeps the caller's list reference, and binding reads mList directly. The whole data set
        // is notified, so a change in the item count is picked up.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ReportModule item = mList.get(position);

        holder.viewBinding.txtProState.setText(item.templateName);
        // For example, appraiseCount 3 and allCount 5 give "(3/5)".
        holder.viewBinding.txtProNum.setText("(" + item.appraiseCount + "/" + item.allCount + ")");

        // Both branches set colour and typeface on both text views, because a recycled holder
        // keeps the styling of the row it showed last.
        if (position == checkItem) {
            holder.viewBinding.txtProState.setTextColor(ContextCompat.
                    getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.viewBinding.txtProNum.setTextColor(ContextCompat.
                    getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.viewBinding.txtProState.setTextColor(ContextCompat.
                    getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            // The fake-bold flag is cleared along with the NORMAL typeface, so no bold from
            // earlier rendering stays on the Paint.
            holder.viewBinding.txtProState.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProNum.setTextColor(ContextCompat.
                    getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            holder.viewBinding.txtProNum.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is the one captured at bind time, and the id is always 0.
                onItemClickListener.onItemClick(null, null, position, 0L);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellProjectTabListBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellProjectTabListBinding.bind(itemView);
        }
    }
}
