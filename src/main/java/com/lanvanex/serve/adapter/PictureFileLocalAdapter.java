/*
 * Shows local picture and video files as thumbnails, followed by an add cell, and sends every
 * click to one AdapterView.OnItemClickListener that tells clicks apart by position and id. File
 * cells are bound in onBindItemViewHolder, and the add cell uses the empty view type and is bound
 * in onBindEmptyViewHolder. getItemCount and getItemViewType together decide whether the add cell
 * appears. In normal mode it is always there. In three-sheet mode it shows only while fewer than
 * three files are held. getPicList and getPicCurrentItem give a caller the paths and the index of
 * a tapped file.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureFileLocalAdapter extends BaseEmptyRecyclerAdapter<File, PictureFileLocalAdapter.ViewHolder> {
    private final RequestManager mGlide;
    /**
     * Set only by threeSheets() and never cleared here; once set, the add cell is hidden when
     * three or more files are held.
     */
    private boolean isThreeSheets;
    /**
     * Resolved once from the application context and reused for every add cell.
     */
    private final Drawable ic_add_pic;
    private AdapterView.OnItemClickListener onItemClickListener;

    public PictureFileLocalAdapter(RequestManager glide) {
        super(R.layout.cell_file_display);
        mGlide = glide;
        ic_add_pic = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_add_pic);
    }

    /**
     * Makes no notify call, so the item count changes only when the list is next refreshed.
     */
    public void threeSheets() {
        isThreeSheets = true;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Maps an adapter position to that file's index in getPicList(). The loop keeps the last
     * match, so duplicate paths give the later index, and a path with no match gives 0. For
     * example, files a, b, c at position 2 yield 2.
     */
    public int getPicCurrentItem(int position) {
        File file = getItem(position);
        int current = 0;
        for (int i = 0; i < getPicList().size(); i++) {
            String pic = getPicList().get(i);
            if (file.getAbsolutePath().equals(pic)) {
                current = i;
            }
        }

        return current;
    }

    /**
     * Builds a new list on each call, in mList order, so index i is the path of the file at
     * position i.
     */
    public List<String> getPicList() {
        List<String> picList = new ArrayList<>();
        for (File file : mList) {
            picList.add(file.getAbsolutePath());
        }

        return picList;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        // Any path containing ".mp4" anywhere shows the video badge. Both branches set visibility
        // because holders are reused.
        if (getItem(position).getAbsolutePath().contains(".mp4")) {
            holder.imgMp4.setVisibility(View.VISIBLE);
        } else {
            holder.imgMp4.setVisibility(View.GONE);
        }

        // Decodes thumbnails at 100 by 100 pixels with no transformation, and uses one placeholder
        // both while loading and on error.
        mGlide.load(getItem(position))
                .dontAnimate()
                .dontTransform()
                .override(100, 100)
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .dontAnimate()
                .into(holder.imageCover);

        // id 1 marks a delete click, id 0 a click on the picture itself
        holder.imageDelete.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The parent and view arguments are null, so listeners can use only position and
                // id.
                onItemClickListener.onItemClick(null, null, position, 1);
            }
        });

        holder.imageCover.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() == 0) {
            // 如果为空数据，展示一个空白条目的提示，所以要返回1
            return 1;
        }
        // In three-sheet mode, 0 to 2 files get one extra cell for adding, while 3 or more files
        // show exactly the files, so 3 files give 3.
        if (isThreeSheets)
            return mList.size() < 3 ? mList.size() + 1 : mList.size();

        // Normal mode always adds the trailing add cell, so 4 files give 5.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // ITEM_VIEW_TYPE_EMPTY is the view type of the "add picture" cell
        if (mList == null || mList.size() == 0) {
            return ITEM_VIEW_TYPE_EMPTY;
        }
        // In three-sheet mode, from 3 files on, every position is its own view type, so no
        // position maps to the add-cell type.
        if (isThreeSheets && mList.size() >= 3)
            return position;
        // Otherwise, the last counted position is the add cell. For example, 2 files give a
        // count of 3, and position 2 is the add cell.
        return getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    @Override
    protected int getEmptyLayoutID() {
        // Layout for cells of the empty view type, which is the add cell.
        return R.layout.cell_img_add_file;
    }

    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, and the add drawable is set after it. The cast needs the
        // root of cell_img_add_file to be an ImageView.
        super.onBindEmptyViewHolder(holder, position);
        ((ImageView) holder.itemView).setImageDrawable(ic_add_pic);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, -1, 0);
        });
    }

    /**
     * Caches the thumbnail, delete button and video badge views from cell_file_display.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover, imageDelete, imgMp4;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
            imgMp4 = itemView.findViewById(R.id.imgMp4);
        }
    }

    /**
     * The add cell's holder keeps no fields; its image and click handler are set in
     * onBindEmptyViewHolder.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
