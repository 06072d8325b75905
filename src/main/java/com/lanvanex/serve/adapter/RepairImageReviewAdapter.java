/*
 * Shows repair media one page at a time from PrjRepairImg items, choosing for each item between a
 * VideoView and a zoomable image view in the shared cell_image_page layout. getItemViewType gives
 * items whose imgFilePath ends in .mp4 their own type. onBindViewHolder then either plays the
 * video from Constants.FILE_PATH plus that path, or loads the image through the injected Glide
 * RequestManager, preferring filePath_W over imgFilePath. Row taps and long-presses on either
 * media view go to the optional listeners with the bound position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.MediaController;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellImagePageBinding;
import com.lanvanex.serve.model.PrjRepairImg;
import com.lanvanex.serve.net.Constants;

public class RepairImageReviewAdapter extends BaseRecyclerAdapter<PrjRepairImg, RepairImageReviewAdapter.ViewHolder> {

    /**
     * Supplied by the caller, so image loads follow whatever lifecycle that RequestManager is
     * bound to.
     */
    private final RequestManager mGlide;
    /**
     * Returned by getItemViewType for .mp4 items; onBindViewHolder compares against it to pick the
     * video branch.
     */
    protected static final int ITEM_VIEW_TYPE_MP4 = Integer.MAX_VALUE - 3;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public RepairImageReviewAdapter(RequestManager glide) {
        super(R.layout.cell_image_page);
        mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The video branch shows the video view and hides the image view, and the else branch
        // reverses both, so a recycled holder never shows the other item's view.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_MP4) {
            viewHolder.viewBinding.videoView.setVisibility(View.VISIBLE);
            viewHolder.viewBinding.touchImageView.setVisibility(View.GONE);
            // 创建MediaController对象
            MediaController mc = new MediaController(MainActivity.getInstance());
            // A new MediaController is made and attached on every bind, and start() is called at
            // once, so playback begins as soon as the page is bound.
            viewHolder.viewBinding.videoView.setMediaController(mc);
            viewHolder.viewBinding.videoView.requestFocus();
            viewHolder.viewBinding.videoView.setVideoPath(Constants.FILE_PATH + getItem(position).imgFilePath);
            viewHolder.viewBinding.videoView.start();
        } else {
            viewHolder.viewBinding.videoView.setVisibility(View.GONE);
            viewHolder.viewBinding.touchImageView.setVisibility(View.VISIBLE);
            // filePath_W is used when non-empty, and imgFilePath otherwise; for example, an empty
            // filePath_W with imgFilePath "a/b.jpg" loads FILE_PATH + "a/b.jpg". override(800,
            // 800) caps the decoded size, and the same default picture covers both loading and
            // failure.
            mGlide
                    .load(Constants.FILE_PATH + (StringUtils.isEmpty(getItem(position).filePath_W) ? getItem(position).imgFilePath : getItem(position).filePath_W))
                    .dontAnimate()
                    .dontTransform()
                    .override(800, 800)
                    .placeholder(R.mipmap.ic_default_damage_pic)
                    .error(R.mipmap.ic_default_damage_pic).into(viewHolder.viewBinding.touchImageView);
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        // Returning false reports the long-press as not consumed, so the view's own long-click
        // handling can still run after the listener.
        viewHolder.viewBinding.videoView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });
        viewHolder.viewBinding.touchImageView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Reads mList directly and matches only the exact lowercase ".mp4" suffix of imgFilePath;
        // every other item falls through to the base class type.
        if (mList.get(position).imgFilePath.endsWith(".mp4")) {
            return ITEM_VIEW_TYPE_MP4;
        }
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellImagePageBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellImagePageBinding.bind(itemView);
        }
    }
}
