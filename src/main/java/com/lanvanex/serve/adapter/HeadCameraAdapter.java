/*
 * Shows part photos and videos as thumbnails, either in edit mode with an add cell in front or in
 * preview mode with items only. getItemCount, getItemViewType and onBindItemViewHolder share
 * isOnlyPreview to map adapter positions onto mList. In edit mode position 0 is the add cell and
 * position p shows mList[p-1]. Taps go to one AdapterView listener: id 0 for open, id 1 for
 * delete, and position -1 for the add cell.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HeadCameraAdapter extends BaseEmptyRecyclerAdapter<EquipmentParts.PartImg, HeadCameraAdapter.ViewHolder> {

    private static final String TAG = "HeadCameraAdapterL";

    private final RequestManager mGlide;
    private final Drawable ic_add_pic;
    private boolean isOnlyPreview;

    public HeadCameraAdapter(RequestManager glide) {
        super(R.layout.cell_file_display);
        this.mGlide = glide;
        // The add icon is loaded once from the application context and shared by every add cell.
        ic_add_pic = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_add_pic);
    }

    /**
     * Sets preview mode without notifying the adapter, so the mode takes effect only at the next
     * full bind; call it before data is shown.
     */
    public void onlyPreview() {
        isOnlyPreview = true;
    }

    public void setOnlyPreview(boolean onlyPreview) {
        isOnlyPreview = onlyPreview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes an mList index, since getItem is not remapped here. It returns the last index in
     * getPicList whose URL equals this item's URL, or 0 if none does; for example, URLs a, b, a
     * with position 0 give 2.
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

    /**
     * Builds one full URL per item in mList order, preferring filePath_W and falling back to
     * filePath.
     */
    public List<String> getPicList() {
        List<String> paths = new ArrayList<>();
        for (EquipmentParts.PartImg partImg : mList) {
            paths.add(Constants.FILE_PATH + (StringUtils.isEmpty(partImg.filePath_W) ? partImg.filePath : partImg.filePath_W));
        }
        return paths;
    }
    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        EquipmentParts.PartImg partImg;
        if (isOnlyPreview){
            partImg = getItem(position);
        }else {
            // In edit mode position 0 is the add cell, so adapter position 3 shows mList[2].
            int index = position-1;
            partImg = getItem(index);
        }
        String url = "";
        // Videos take filePath_W and show the play overlay, while images take the filePath_T
        // thumbnail; both fall back to picturePath when that path is empty.
        if (Objects.equals(partImg.fileType, ".mp4")) {
            url = StringUtils.isEmpty(partImg.filePath_W) ? partImg.picturePath : partImg.filePath_W;
            holder.imgMp4.setVisibility(View.VISIBLE);
        } else {
            url = StringUtils.isEmpty(partImg.filePath_T) ? partImg.picturePath : partImg.filePath_T;
            holder.imgMp4.setVisibility(View.GONE);
        }
        // override(100, 100) asks Glide to decode at 100 by 100 pixels instead of the view size.
        mGlide.load(Constants.FILE_PATH + url)
                .dontAnimate()
                .dontTransform()
                .override(100, 100)
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .dontAnimate()
                .into(holder.imageCover);
        holder.imageDelete.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
        // Delete (id 1) and open (id 0) both report the mList index, undoing the add-cell offset
        // in edit mode.
        holder.imageDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, isOnlyPreview ? position : position-1, 1);
            }
        });
        holder.imageCover.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, isOnlyPreview ? position : position-1, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (isOnlyPreview) {
            return mList == null || mList.size() == 0 ? 0 : mList.size();
        }
        // Edit mode always adds the add cell: an empty list gives 1 cell, and three items give 4.
        return mList == null || mList.size() == 0 ? 1 : mList.size() + 1;
    }

    // ITEM_VIEW_TYPE_EMPTY marks the "add" cell
    @Override
    public int getItemViewType(int position) {
        // Each item cell returns its own position as its view type; in edit mode position 0, or
        // the only cell of an empty list, is the add cell.
        if (isOnlyPreview) return position;
        return mList == null || mList.size() == 0 ? ITEM_VIEW_TYPE_EMPTY :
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
