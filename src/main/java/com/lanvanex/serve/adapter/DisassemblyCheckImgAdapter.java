/*
 * Shows part images and videos in a grid, usually with a trailing "add picture" cell. Items with
 * imgId 0 are drawn from their local file; the others are drawn from Constants.FILE_PATH plus a
 * thumbnail path. getItemCount and getItemViewType decide when the add cell appears: onlyPreview
 * drops it and the delete icons, and threeSheets drops it once three items exist. Every tap goes
 * to one AdapterView.OnItemClickListener: the cover sends id 0, delete sends id 1, and the add
 * cell sends position -1. getPicList and getPicCurrentItem give full-size paths and an index into
 * them, and getFileList gathers the local files.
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
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.net.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DisassemblyCheckImgAdapter extends BaseEmptyRecyclerAdapter<EquipmentParts.PartImg, DisassemblyCheckImgAdapter.ViewHolder> {
    private final RequestManager mGlide;
    private final Drawable ic_add_pic;
    /**
     * Read by getItemCount, getItemViewType and each bind, so set it before the adapter is filled;
     * nothing clears it.
     */
    private boolean isOnlyPreview;
    /**
     * Caps the grid at three cells, but only while isOnlyPreview is false.
     */
    private boolean isThreeSheets;

    private AdapterView.OnItemClickListener onItemClickListener;

    public DisassemblyCheckImgAdapter(RequestManager mGlide) {
        super(R.layout.cell_file_display);
        this.mGlide = mGlide;
        this.ic_add_pic = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_add_pic);
    }

    /**
     * One-way switch: there is no setter back to false.
     */
    public void onlyPreview() {
        this.isOnlyPreview = true;
    }

    /**
     * One-way switch, like onlyPreview.
     */
    public void threeSheets() {
        this.isThreeSheets = true;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Builds the item's full path (filePath_W, or filePath when that is empty) and looks for it in
     * getPicList. If several entries match, the last one wins: for paths a, b, b, position 1
     * returns 2. If none match, the result is 0.
     */
    public int getPicCurrentItem(int position) {
        EquipmentParts.PartImg item = getItem(position);
        int currentItem = 0;

        for (int i = 0; i < getPicList().size(); i++) {
            String picPath = getPicList().get(i);
            if ((Constants.FILE_PATH + (StringUtils.isEmpty(item.filePath_W) ? item.filePath : item.filePath_W)).equals(picPath)) {
                currentItem = i;
            }
        }

        return currentItem;
    }

    /**
     * Returns one path per item, in mList order, preferring filePath_W over filePath, so indexes
     * line up with adapter positions.
     */
    public List<String> getPicList() {
        List<String> list = new ArrayList<>();

        for (EquipmentParts.PartImg partImg : mList) {
            list.add(Constants.FILE_PATH + (StringUtils.isEmpty(partImg.filePath_W) ? partImg.filePath : partImg.filePath_W));
        }

        return list;
    }

    /**
     * Only items with imgId 0 and a non-null file are included; server images are skipped.
     */
    public List<File> getFileList() {
        List<File> fileList = new ArrayList<>();
        if (StringUtils.isNotBlank(mList)) {
            for (EquipmentParts.PartImg partImg : mList) {
                if (partImg.imgId == 0) {
                    if (partImg.file != null) {
                        fileList.add(partImg.file);
                    }
                }
            }
        }
        return fileList;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        EquipmentParts.PartImg item = getItem(position);

        // An imgId of 0 means the image comes from item.file on the device rather than a server
        // path.
        if (item.imgId == 0) {
            mGlide.load(item.file).dontAnimate().dontTransform().override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        } else {
            String path;

            // Both branches pick the same path (filePath_T, falling back to filePath); only the
            // video badge differs. The badge is set either way because holders are recycled.
            if (Objects.equals(item.fileType, ".mp4")) {
                path = StringUtils.isEmpty(item.filePath_T) ? item.filePath : item.filePath_T;
                holder.imgMp4.setVisibility(View.VISIBLE);
            } else {
                path = StringUtils.isEmpty(item.filePath_T) ? item.filePath : item.filePath_T;
                holder.imgMp4.setVisibility(View.GONE);
            }

            mGlide.load(Constants.FILE_PATH + path).dontAnimate().dontTransform().override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        }

        // Set on every bind, because a recycled holder may have been shown in the other mode.
        holder.imageDelete.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);

        // position is fixed at bind time; id 1 tells the listener this was a delete and not a
        // preview.
        holder.imageDelete.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 1);
            }
        });

        holder.imageCover.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    /**
     * Preview shows only items. Editing always adds one add cell, except in three-sheet mode once
     * three items exist. Examples: 0 items gives 1, 2 items give 3, 3 items give 3 with three
     * sheets, and 5 items without three sheets give 6.
     */
    @Override
    public int getItemCount() {
        if (isOnlyPreview) {
            return mList == null || mList.size() == 0 ? 0 : mList.size();
        } else {
            if (mList == null || mList.size() == 0) {
                return 1;
            } else {
                if (isThreeSheets) {
                    return mList.size() < 3 ? mList.size() + 1 : mList.size();
                } else {
                    return mList.size() + 1;
                }
            }
        }
    }

    // ITEM_VIEW_TYPE_EMPTY marks the trailing "add picture" cell
    @Override
    public int getItemViewType(int position) {
        // In preview there is no add cell, so no position returns ITEM_VIEW_TYPE_EMPTY.
        if (isOnlyPreview) {
            return position;
        } else {
            // An empty list has a count of 1, so its only position, 0, is the add cell.
            if (mList == null || mList.size() == 0) {
                return ITEM_VIEW_TYPE_EMPTY;
            } else {
                if (isThreeSheets) {
                    // With 2 items in three-sheet mode the count is 3, so position 2 is the add
                    // cell; with 3 or more items every position is an item.
                    return mList.size() >= 3 ? position : (getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position);
                } else {
                    return getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position;
                }
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View itemView) {
        return new EmptyViewHolder(itemView);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires the root view of cell_img_add_file to be an ImageView.
        super.onBindEmptyViewHolder(holder, position);
        ((ImageView) holder.itemView).setImageDrawable(ic_add_pic);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The add cell has no item, so it reports position -1 with id 0.
                onItemClickListener.onItemClick(null, null, -1, 0);
            }
        });
    }

    @Override
    protected int getEmptyLayoutID() {
        return R.layout.cell_img_add_file;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover;
        ImageView imageDelete;
        ImageView imgMp4;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
            imgMp4 = itemView.findViewById(R.id.imgMp4);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
