/*
 * Shows project pictures and videos from PrjPic records, one per page, resolving each record's
 * stored path against Constants.FILE_PATH. Records whose fileType is exactly ".mp4" play in the
 * VideoView. Every other record loads as an image, preferring filePath_W and falling back to
 * imgFilepath. Taps on the row and long presses on either media view are forwarded with the bound
 * position and id 0.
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
import com.lanvanex.serve.model.PrjPic;
import com.lanvanex.serve.net.Constants;

import java.util.Objects;

/**
 * 图片查看
 */
public class ImageReviewAdapter extends BaseRecyclerAdapter<PrjPic, ImageReviewAdapter.ViewHolder> {

    /**
     * View type for video records; other records take the base class's type.
     */
    protected static final int ITEM_VIEW_TYPE_MP4 = Integer.MAX_VALUE - 3;
    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener OnItemLongClickListener;


    public ImageReviewAdapter(RequestManager glide) {
        super(R.layout.cell_image_page);
        mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener itemLongClickListener) {
        OnItemLongClickListener = itemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are marked non-recyclable, so a row scrolled away is dropped rather than reused
        // for another record, and a playing VideoView is never handed to a different item.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == ITEM_VIEW_TYPE_MP4) {
            holder.viewBinding.videoView.setVisibility(View.VISIBLE);
            holder.viewBinding.touchImageView.setVisibility(View.GONE);
            MediaController mMediaController = new MediaController(MainActivity.getInstance());
            holder.viewBinding.videoView.setMediaController(mMediaController);
            holder.viewBinding.videoView.requestFocus();
            // Videos always use filePath_W; imgFilepath is only consulted for images.
            holder.viewBinding.videoView.setVideoPath(Constants.FILE_PATH + getItem(position).filePath_W);
            holder.viewBinding.videoView.start();

        } else {
            holder.viewBinding.videoView.setVisibility(View.GONE);
            holder.viewBinding.touchImageView.setVisibility(View.VISIBLE);
            // Example: with filePath_W empty and imgFilepath "p/1.jpg", the address is
            // Constants.FILE_PATH + "p/1.jpg"; a non-empty filePath_W wins even when imgFilepath
            // is also set.
            mGlide.load(Constants.FILE_PATH + (StringUtils.isEmpty(getItem(position).filePath_W) ?
                    getItem(position).imgFilepath : getItem(position).filePath_W))
                    .dontAnimate()
                    .dontTransform()
                    .override(800, 800)
                    .placeholder(R.mipmap.ic_default_damage_pic)
                    .error(R.mipmap.ic_default_damage_pic)
                    .into(holder.viewBinding.touchImageView);

        }
        holder.itemView.setOnClickListener(v -> {
            if (null == onItemClickListener) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 0);
        });


        // Long presses are caught on the media views rather than on the row, and returning false
        // leaves them unconsumed after the listener runs.
        holder.viewBinding.videoView.setOnLongClickListener(v -> {
            if (null != OnItemLongClickListener) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });

        holder.viewBinding.touchImageView.setOnLongClickListener(v -> {
            if (null != OnItemLongClickListener) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Objects.equals tolerates a null fileType, which falls through to the image path.
        if (Objects.equals(".mp4",mList.get(position).fileType)) {
            return ITEM_VIEW_TYPE_MP4;
        }
        return super.getItemViewType(position);

    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        CellImagePageBinding viewBinding;


        public ViewHolder(View view) {
            super(view);
            viewBinding = CellImagePageBinding.bind(view);

        }
    }
}
