/*
 * Shows photos grouped by date. Each row has a date label and a three-column grid of its
 * eppProjectImg images, loaded by a new PrjPicItemAdapter that uses the Glide RequestManager
 * passed in by the caller.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjImgBinding;
import com.lanvanex.serve.model.PhotoWall;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

public class PhotoWallAdapter extends BaseEmptyRecyclerAdapter<PhotoWall, PhotoWallAdapter.ViewHolder> {
    /**
     * Image loads go through the caller's RequestManager, so they follow the lifecycle that Glide
     * ties to it.
     */
    private final RequestManager mGlide;

    public PhotoWallAdapter(RequestManager glide) {
        super(R.layout.cell_photo_wall);
        this.mGlide = glide;
    }


    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int i) {
        PhotoWall item = getItem(i);
        holder.viewBinding.imgCreateTime.setText(item.date);
        // The count check adds the spacing decoration only once per view; without it, each rebind
        // of a reused row would add another decoration and widen the gaps.
        if (holder.viewBinding.imgRecyclerView.getItemDecorationCount() == 0) {
            //添加Recyclerview自定义分割线
            holder.viewBinding.imgRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }
        // A new child adapter is built on every bind and replaces the grid's previous one.
        PrjPicItemAdapter picItemAdapter = new PrjPicItemAdapter(mGlide);
        holder.viewBinding.imgRecyclerView.setAdapter(picItemAdapter);
        picItemAdapter.setList(item.eppProjectImg);


    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final CellPrjImgBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellPrjImgBinding.bind(itemView);
        }
    }
}
