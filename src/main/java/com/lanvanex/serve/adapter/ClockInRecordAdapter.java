/*
 * Draws clock-in records as a vertical timeline. Each row shows its status, time, remark and
 * optional hours. The first row gets the selected node icon and no line above it, the last row
 * gets no line below it, and rows in between get both lines.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellClockInRecordBinding;
import com.lanvanex.serve.model.ClockInRecord;

public class ClockInRecordAdapter extends BaseEmptyRecyclerAdapter<ClockInRecord, ClockInRecordAdapter.ViewHolder> {

    public ClockInRecordAdapter() {
        super(R.layout.cell_clock_in_record);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        ClockInRecord item = getItem(position);
        holder.viewBinding.txtStatus.setText(item.progress);
        // createTime is read with the date-time pattern that has a T separator and milliseconds,
        // and is shown in a short date-and-time form.
        holder.viewBinding.txtTime.setText(TimeUtils.formatInterTransformation(item.createTime,
                TimeUtils.FORMAT_YYYY_MM_DD_T_HH_MM_ss_SSS, TimeUtils.FORMAT_DATE_YY_M_D_HH_MM));
        holder.viewBinding.txtRemark.setText(item.remark);
        // Hours of zero or less set empty text, so a recycled row does not keep an earlier value.
        holder.viewBinding.txtClockTimeHours.setText(item.clockTimeHours > 0 ? item.clockTimeHours + " h" : "");
        // Checked before the last-row case, so a list with one record takes this branch and keeps
        // its bottom line visible.
        if (position == 0) {
            holder.viewBinding.imageNode.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_node_select));
            holder.viewBinding.viewTopNode.setVisibility(View.GONE);
            holder.viewBinding.viewBottomNode.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            holder.viewBinding.imageNode.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_node_un_select));
            holder.viewBinding.viewTopNode.setVisibility(View.VISIBLE);
            holder.viewBinding.viewBottomNode.setVisibility(View.GONE);
        } else {
            holder.viewBinding.imageNode.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_node_un_select));
            holder.viewBinding.viewTopNode.setVisibility(View.VISIBLE);
            holder.viewBinding.viewBottomNode.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once per holder from the clock-in record layout.
         */
        CellClockInRecordBinding viewBinding;

        public ViewHolder(View rootView) {
            super(rootView);
            viewBinding = CellClockInRecordBinding.bind(rootView);
        }
    }
}
