/*
 * Shows part images as thumbnails with an optional add cell, drawing both local files (imgId 0)
 * and server images. getItemCount, getItemViewType and the overridden getItem agree on where the
 * add cell sits: in edit mode it is position 0, and getItem(p) returns mList[p-1]. When
 * threeSheets is set and three or more items exist, the add cell goes away and positions map
 * directly. getFileList collects the local files, while getPicList and getPicCurrentItem supply
 * URLs for a viewer.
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

public class HeadPhotoAdapter extends BaseEmptyRecyclerAdapter<EquipmentParts.PartImg, HeadPhotoAdapter.ViewHolder> {

    private final RequestManager mGlide;
    private final Drawable ic_add_pic;
    private boolean isOnlyPreview;
    /**
     * When true, edit mode stops offering the add cell once three items are present.
     */
    private boolean isThreeSheets;

    public HeadPhotoAdapter(RequestManager glide) {
        super(R.layout.cell_file_display);
        this.mGlide = glide;
        ic_add_pic = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_add_pic);
    }

    /**
     * Neither mode setter notifies the adapter, so set both modes before data is bound.
     */
    public void onlyPreview() {
        isOnlyPreview = true;
    }

    public void threeSheets() {
        isThreeSheets = true;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes an adapter position, because the overridden getItem removes the add-cell offset. It
     * returns the last matching index in getPicList, or 0 if nothing matches.
     */
    public int getPicCurrentItem(int position) {
        EquipmentParts.PartImg partImg = getItem(position);
        int currentItem = 0;
        for (int i = 0; i < getPicList().size(); i++) {
            String url = getPicList().get(i);
            String path = Constants.FILE_PATH + (StringUtils.isEmpty(partImg.filePath_W) ? partImg.filePath : partImg.filePath_W);
            if ((path).equals(url)) {
                currentItem = i;
            }
        }
        return currentItem;
    }

    public List<String> getPicList() {
        List<String> paths = new ArrayList<>();
        for (EquipmentParts.PartImg partImg : mList) {
            paths.add(Constants.FILE_PATH + (StringUtils.isEmpty(partImg.filePath_W) ? partImg.filePath : partImg.filePath_W));
        }
        return paths;
    }

    /**
     * Returns, in list order, the File of every item with imgId 0 and a non-null file, which are
     * the items the bind below loads from local storage.
     */
    public List<File> getFileList() {
        List<File> fileList = new ArrayList<>();
        if (StringUtils.isNotBlank(mList)) {
            for (EquipmentParts.PartImg partImg : mList) {
                if (partImg.imgId == 0 && partImg.file != null) {
                    fileList.add(partImg.file);
                }
            }
        }
        return fileList;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        // Guards the add-cell position, for which getItem would read mList index -1.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_EMPTY) return;

        EquipmentParts.PartImg partImg = getItem(position);
        String url;


        // imgId 0 marks a local item whose File is loaded directly; other items load from the
        // server path.
        if (partImg.imgId == 0) {
            mGlide.load(partImg.file)
                    .dontAnimate()
                    .dontTransform()
                    .override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        } else {

            // Both branches pick filePath_T and fall back to filePath; the only difference between
            // video and image is the play overlay.
            if (Objects.equals(partImg.fileType, ".mp4")) {
                url = StringUtils.isEmpty(partImg.filePath_T) ? partImg.filePath : partImg.filePath_T;
                holder.imgMp4.setVisibility(View.VISIBLE);
            } else {
                url = StringUtils.isEmpty(partImg.filePath_T) ? partImg.filePath : partImg.filePath_T;
                holder.imgMp4.setVisibility(View.GONE);
            }
            mGlide.load(Constants.FILE_PATH + url)
                    .dontAnimate()
                    .dontTransform()
                    .override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        }
        holder.imageDelete.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
        // Reports the adapter position, with id 1 for delete and 0 for open. In edit mode with an
        // add cell, getItem(position) turns it into mList index position-1.
        holder.imageDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 1);
            }
        });
        holder.imageCover.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (isOnlyPreview) {
            return mList == null || mList.size() == 0 ? 0 : mList.size();
        }
        if (mList == null || mList.size() == 0) return 1;
        // For example, in three-sheet mode two items give 3 cells with the add cell first, and
        // three items give 3 cells with no add cell.
        if (isThreeSheets) return mList.size() < 3 ? mList.size() + 1 : mList.size();
        return mList.size() + 1;
    }

    @Override
    public EquipmentParts.PartImg getItem(int position) {
        if (isOnlyPreview) return super.getItem(position);
        // This must match getItemCount: in three-sheet mode with three or more items there is no
        // add cell, so positions are not shifted.
        if (isThreeSheets && mList != null && mList.size() >= 3) return super.getItem(position);
        return super.getItem(position - 1);
    }

    // ITEM_VIEW_TYPE_EMPTY marks the "add" cell
    @Override
    public int getItemViewType(int position) {
        if (isOnlyPreview) return position;
        // This follows the same rule as getItemCount. The add cell is ITEM_VIEW_TYPE_EMPTY at
        // position 0, or the only cell of an empty list, and every item cell uses its position as
        // its type.
        return mList == null || mList.size() == 0 ? ITEM_VIEW_TYPE_EMPTY :
                isThreeSheets && mList.size() >= 3 ? position :
                        position == 0 ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The root view of the add cell must be an ImageView for the cast below. Tapping it
        // reports position -1 with id 0.
        super.onBindEmptyViewHolder(holder, position);
        ((ImageView) holder.itemView).setImageDrawable(ic_add_pic);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, -1, 0);
            }
        });
    }

    @Override
    protected int getEmptyLayoutID() {
        return R.layout.cell_img_add_file;
    }

    /**
     * view holder
     */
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
