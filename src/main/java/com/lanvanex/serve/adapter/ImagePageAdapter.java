/*
 * Pages through a list of media strings and picks each row's mode from the string itself. Entries
 * ending in ".mp4" play in the row's VideoView; all others load as images into the touch image
 * view. onBindViewHolder branches on getItemViewType rather than rechecking the string, so both
 * must agree on ITEM_VIEW_TYPE_MP4. Taps and long presses report the bound position with id 0 to
 * the listeners set through the two setters.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellImagePageBinding;

public class ImagePageAdapter extends BaseRecyclerAdapter<String, ImagePageAdapter.ViewHolder> {

    /**
     * View type for video rows; every other row keeps whatever type the base class returns.
     */
    protected static final int ITEM_VIEW_TYPE_MP4 = Integer.MAX_VALUE - 3;
    String TAG = "ImagePageAdapterL";
    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener OnItemLongClickListener;


    public ImagePageAdapter(RequestManager glide) {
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
        Log.i(TAG, "onBindViewHolder: "+getItem(position));
        // Both modes share one layout, so each branch sets the visibility of both views and only
        // one of them shows.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_MP4) {
            holder.viewBinding.videoView.setVisibility(View.VISIBLE);
            holder.viewBinding.touchImageView.setVisibility(View.GONE);
            // A new MediaController is created on each bind with the MainActivity instance as its
            // context, and playback starts as soon as the row is bound.
            MediaController mMediaController = new MediaController(MainActivity.getInstance());
            holder.viewBinding.videoView.setMediaController(mMediaController);
            holder.viewBinding.videoView.requestFocus();
            holder.viewBinding.videoView.setVideoPath(getItem(position));
            holder.viewBinding.videoView.start();

        } else {
            holder.viewBinding.videoView.setVisibility(View.GONE);
            holder.viewBinding.touchImageView.setVisibility(View.VISIBLE);
            // The load is capped at 800 by 800 pixels, and the default damage picture is shown
            // while loading and on error.
            mGlide.load(getItem(position))
                    .dontAnimate()
                    .dontTransform()
                    .override(800, 800)
                    .placeholder(R.mipmap.ic_default_damage_pic)
                    .error(R.mipmap.ic_default_damage_pic)
                    .dontAnimate()
                    .into(holder.viewBinding.touchImageView);

        }
        // The listener receives the bind-time position, so a row shifted by later list edits
        // reports its old index until it is rebound.
        holder.itemView.setOnClickListener(v -> {
            if (null == onItemClickListener) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 0);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (null != OnItemLongClickListener) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
                return true;
            }
            // With no listener set, returning false leaves the long press unconsumed, so releasing
            // the touch also fires the item click.
            return false;
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The suffix match is case-sensitive, so "clip.MP4" is treated as an image.
        if (mList.get(position).endsWith(".mp4")) {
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
