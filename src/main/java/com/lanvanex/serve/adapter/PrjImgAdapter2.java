/*
 * Lists picture groups. Each outer row sets its date text and fills a nested grid with a fresh
 * PrjPicItemAdapter that shares the RequestManager given to the constructor. A tap on an inner
 * picture is forwarded to the listener stored here, with the outer row position as the position
 * and the inner index in the id slot.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjImgBinding;
import com.lanvanex.serve.model.PrjPicItem;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

public class PrjImgAdapter2 extends BaseEmptyRecyclerAdapter<PrjPicItem, PrjImgAdapter2.ViewHolder> {
    private final RequestManager mGlide;

    public PrjImgAdapter2(RequestManager glide) {
        super(R.layout.cell_prj_img);
        mGlide = glide;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        final PrjPicItem item = getItem(position);
        holder.viewBinding.imgCreateTime.setText(item.date);
        // Rows are recycled, so the spacing decoration is added only on the first bind; adding it
        // on every bind would stack the spacing.
        if (holder.viewBinding.imgRecyclerView.getItemDecorationCount() == 0) {
            holder.viewBinding.imgRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }
        // 添加照片
        final PrjPicItemAdapter itemAdapter = new PrjPicItemAdapter(mGlide);
        holder.viewBinding.imgRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setList(item.imgsWarehouses);
        // 添加点击事件
        itemAdapter.setOnItemClickListener((parent, view, index, id) -> {
            // The outer listener is read at tap time, so one set after the rows bind still takes
            // effect.
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, index);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjImgBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellPrjImgBinding.bind(itemView);
        }
    }
}
