/*
 * Lists reason choices by valueName and shows the tvState mark only on the row whose position
 * equals cur_pos. Moving the mark takes setCur_pos followed by a rebind. A tap reports the row
 * position to an AdapterView.OnItemClickListener with a null parent and view and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjReasonBinding;
import com.lanvanex.serve.model.AppType;

/**
 * 工程原因适配器
 */
public class PrjReasonAdapter extends BaseRecyclerAdapter<AppType, PrjReasonAdapter.ViewHolder> {
   /*   初始化选中位置*/

    private int cur_pos;

    public void setCur_pos(int cur_pos) {
        this.cur_pos = cur_pos;
    }

    public int getCur_pos() {
        return cur_pos;
    }

    public PrjReasonAdapter() {
        super(R.layout.cell_prj_reason);
    }

    /*    点击事件*/
    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    /*   长按事件*/
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(PrjReasonAdapter.ViewHolder holder, int position) {

        holder.viewBinding.tvPrjReasonName.setText(getItem(position).valueName);
/*   选中项显示标记 */
        if (position == getCur_pos()) {
            holder.viewBinding.tvState.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvState.setVisibility(View.INVISIBLE);
        }


        // The click handler is attached only if a listener exists at bind time. A listener set
        // later reaches rows only once they are bound again. The position it reports is the one
        // captured at this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                onItemClickListener.onItemClick(null, null, position, 0);

            });
        }

    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjReasonBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPrjReasonBinding.bind(itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public interface setOnItemLongClickListener{
        boolean onLongClick(int position);
    }
}
