/*
 * Lists work-order clock-in records as a vertical timeline, one row per record in the clock-in
 * record cell. Each row shows the step name, the reformatted creation time, the remark and an
 * hours figure. Binding happens in BaseEmptyRecyclerAdapter's onBindItemViewHolder hook. The list
 * position decides the node icon and which connector lines show, in the same way as the
 * transfer-receiver timeline.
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
import com.lanvanex.serve.model.EpoxyWOClockInRecord;

public class EpoxyWOClockInRecordAdapter extends BaseEmptyRecyclerAdapter<EpoxyWOClockInRecord, EpoxyWOClockInRecordAdapter.ViewHolder> {

    public EpoxyWOClockInRecordAdapter() {
        super(R.layout.cell_clock_in_record);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        EpoxyWOClockInRecord epoxyWOClockInRecord = getItem(position);
        // A null stepName falls back to the 接单 label, so the status text is never left empty.
        holder.viewBinding.txtStatus.setText(epoxyWOClockInRecord.stepName == null ? "接单":epoxyWOClockInRecord.stepName);
        holder.viewBinding.txtTime.setText(TimeUtils.formatInterTransformation(epoxyWOClockInRecord.createTime, TimeUtils.FORMAT_YYYY_MM_DD_T_HH_MM_ss_SSS, TimeUtils.FORMAT_DATE_YY_M_D_HH_MM));
        holder.viewBinding.txtRemark.setText(epoxyWOClockInRecord.remark);
        // A countTime of 3 shows "3 h". Zero or less leaves the field empty, which also clears
        // text left by a recycled holder.
        holder.viewBinding.txtClockTimeHours.setText(epoxyWOClockInRecord.countTime > 0 ? epoxyWOClockInRecord.countTime + " h":"");
        // The first row gets the selected node with its top line hidden, the last row has its
        // bottom line hidden, and the others show both lines. A list of one record matches
        // position 0 first, so that row keeps its bottom line.
        if(position == 0){
            holder.viewBinding.imageNode.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_node_select));
            holder.viewBinding.viewTopNode.setVisibility(View.GONE);
            holder.viewBinding.viewBottomNode.setVisibility(View.VISIBLE);
        } else if(position == getItemCount() - 1){
            holder.viewBinding.imageNode.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_node_un_select));
            holder.viewBinding.viewTopNode.setVisibility(View.VISIBLE);
            holder.viewBinding.viewBottomNode.setVisibility(View.GONE);
        } else{
            holder.viewBinding.imageNode.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_node_un_select));
            holder.viewBinding.viewTopNode.setVisibility(View.VISIBLE);
            holder.viewBinding.viewBottomNode.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellClockInRecordBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellClockInRecordBinding.bind(itemView);
        }
    }
}
