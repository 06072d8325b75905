/*
 * Shows PrjPic items one per page in the cell_image_page layout, playing .mp4 entries in a
 * VideoView and loading all others into the touch image view with Glide. getItemViewType marks
 * video rows with their own type, and onBindViewHolder uses that type to choose which of the two
 * views is visible and which path field is used. Taps on the row and long presses on either media
 * view are forwarded, with the bound position, to listeners set through the two setters.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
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

public class EpoxyImageReviewAdapter extends BaseRecyclerAdapter<PrjPic, EpoxyImageReviewAdapter.ViewHolder> {
    /**
     * getItemViewType returns this type only when fileType equals exactly ".mp4", so ".MP4" or
     * "mp4" fall through to the base type and are shown as images.
     */
    protected static final int ITEM_VIEW_TYPE_MP4 = Integer.MAX_VALUE - 3;  //视频类型
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener OnItemLongClickListener;
    private final RequestManager mGlide;

    public EpoxyImageReviewAdapter(RequestManager glide) {
        super(R.layout.cell_image_page);
        mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener itemLongClickListener) {
        OnItemLongClickListener = itemLongClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_MP4) {
            holder.viewBinding.videoView.setVisibility(View.VISIBLE);
            holder.viewBinding.touchImageView.setVisibility(View.GONE);
            // A new MediaController is built on every bind with MainActivity's instance as its
            // context, and playback starts at once from FILE_PATH joined with imgPath.
            MediaController mediaController = new MediaController(MainActivity.getInstance());
            holder.viewBinding.videoView.setMediaController(mediaController);
            holder.viewBinding.videoView.requestFocus();
            holder.viewBinding.videoView.setVideoPath(Constants.FILE_PATH+getItem(position).imgPath);
            holder.viewBinding.videoView.start();


        } else {
            holder.viewBinding.videoView.setVisibility(View.GONE);
            holder.viewBinding.touchImageView.setVisibility(View.VISIBLE);
            Log.i("2222222222222222222", "onBindViewHolder: "+Constants.FILE_PATH+ (StringUtils.isEmpty(getItem(position).filePath_W)?getItem(position).imgFilepath:getItem(position).filePath_W));
            // The image path prefers filePath_W and falls back to imgFilepath when filePath_W is
            // empty, then gets FILE_PATH in front; decoding is capped at 800 by 800, and the same
            // default picture serves as placeholder and error image.
            mGlide.load(Constants.FILE_PATH+ (StringUtils.isEmpty(getItem(position).filePath_W)?getItem(position).imgFilepath:getItem(position).filePath_W)).dontAnimate().dontTransform().override(800, 800).placeholder(R.mipmap.ic_default_damage_pic).error(R.mipmap.ic_default_damage_pic).into(holder.viewBinding.touchImageView);

        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        // Both media views get a long-press handler because either one may be the visible view;
        // each returns false, so the press is not reported as consumed.
        holder.viewBinding.videoView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });
        holder.viewBinding.touchImageView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (Objects.equals(".mp4", mList.get(position).fileType)) {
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
