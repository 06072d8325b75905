/*
 * Lists transfer-receiver records as a vertical timeline in the clock-in record cell. Each row
 * shows the user name, a reformatted creation time and a remark, next to a node icon joined to its
 * neighbours by connector lines. Rows are bound through BaseEmptyRecyclerAdapter's
 * onBindItemViewHolder hook. The row's place in the list picks the node icon and which connector
 * lines show.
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
import com.lanvanex.serve.model.EpoxyTransferReceiverRecord;

public class EpoxyTransferReceiverAdapter extends BaseEmptyRecyclerAdapter<EpoxyTransferReceiverRecord, EpoxyTransferReceiverAdapter.ViewHolder> {

    public EpoxyTransferReceiverAdapter() {
        super(R.layout.cell_clock_in_record);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        EpoxyTransferReceiverRecord epoxyTransferReceiverRecord = getItem(position);

        //状态
        holder.viewBinding.txtStatus.setText(epoxyTransferReceiverRecord.userName ==null?"":epoxyTransferReceiverRecord.userName);
        //添加时间
        holder.viewBinding.txtTime.setText(TimeUtils.formatInterTransformation(epoxyTransferReceiverRecord.createTime, TimeUtils.FORMAT_YYYY_MM_DD_T_HH_MM_ss_SSS, TimeUtils.FORMAT_DATE_YY_M_D_HH_MM));
        //添加备注
        holder.viewBinding.txtRemark.setText(epoxyTransferReceiverRecord.remark);


        // With three records, row 0 gets the selected node and no top line, row 2 gets no bottom
        // line, and row 1 gets both lines. A single record matches only the first branch, so its
        // bottom line stays visible. Every branch sets the icon and both lines because holders are
        // recycled.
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
