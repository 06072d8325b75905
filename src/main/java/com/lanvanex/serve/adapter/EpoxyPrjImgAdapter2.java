/*
 * Shows project photos grouped under a date, with each group holding a three-column grid driven by
 * its own EpoxyPrjPicItemAdapter. A tap inside a grid is forwarded to a single outside listener as
 * the group position plus the photo index.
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
import com.lanvanex.serve.model.EpoxyPrjPicItem;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

public class EpoxyPrjImgAdapter2 extends BaseEmptyRecyclerAdapter<EpoxyPrjPicItem, EpoxyPrjImgAdapter2.ViewHolder> {
    private final RequestManager mGlide;

    public EpoxyPrjImgAdapter2(RequestManager glide) {
        super(R.layout.cell_prj_img);
        this.mGlide = glide;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        EpoxyPrjPicItem item = getItem(position);
        holder.viewBinding.imgCreateTime.setText(item.date);
        // The recycled grid keeps its decorations across binds, so spacing is added only on the
        // first bind. Without this check each rebind would stack another gap.
        if (holder.viewBinding.imgRecyclerView.getItemDecorationCount() == 0) {
            //每行3列
            holder.viewBinding.imgRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }
        // A new child adapter is created on every bind, so the inner click listener always
        // captures this row's position.
        EpoxyPrjPicItemAdapter epoxyPrjImgAdapter = new EpoxyPrjPicItemAdapter(mGlide);
        holder.viewBinding.imgRecyclerView.setAdapter(epoxyPrjImgAdapter);
        epoxyPrjImgAdapter.setList(item.eppProjectImg);
        epoxyPrjImgAdapter.setOnItemClickListener((parent, view, index, id) -> {
            if (onItemClickListener == null) return;
            // The group position goes in the position slot and the photo index in the id slot. For
            // example, a tap on the third photo of the second group calls onItemClick(null, null,
            // 1, 2).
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
