/*
 * Shows a grid of local image files, optionally followed by an add cell that uses the empty-view
 * path of BaseEmptyRecyclerAdapter. getItemCount and getItemViewType decide together whether that
 * cell exists. In preview mode it never does; otherwise it is the last cell, unless three sheets
 * mode is on and three or more files are present. Photo taps report their position with id 0,
 * add-cell taps report position -1, and a confirmed delete removes the file and rebinds the whole
 * grid.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of local image files with a trailing add cell. The add cell uses view type
 * ITEM_VIEW_TYPE_EMPTY and the empty layout.
 */
public class InvoicePhotoAdapter extends BaseEmptyRecyclerAdapter<File, InvoicePhotoAdapter.ViewHolder> {

    private final RequestManager mGlide;
    /**
     * Starts true, so by default the add cell disappears once three files are listed.
     */
    private boolean isThreeSheets = true;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Set by onlyPreview; it hides the delete buttons and the add cell.
     */
    private boolean isOnlyPreview;

    public InvoicePhotoAdapter(RequestManager mGlide) {
        super(R.layout.cell_file_display);
        this.mGlide = mGlide;
    }

    public void threeSheets() {
        isThreeSheets = true;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onlyPreview() {
        isOnlyPreview = true;
    }

    /**
     * Returns absolute paths in list order; an empty list gives an empty result.
     */
    public List<String> getPicList() {
        List<String> list = new ArrayList<>();
        for (File file : mList) {
            list.add(file.getAbsolutePath());
        }
        return list;
    }

    @Override
    protected void onBindItemViewHolder(final @NonNull ViewHolder holder, final int position) {
        // Each image is decoded at 100 by 100 pixels, with the placeholder shown while loading and
        // on failure.
        mGlide.load(getItem(position))
                .dontAnimate()
                .dontTransform()
                .override(100, 100)
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .dontAnimate()
                .into(holder.imageCover);
        holder.imageDelete.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
        holder.imageDelete.setOnClickListener(v -> MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                "确定删除吗？",
                null,
                "确定",
                materialDialog -> {
                    // A full notifyDataSetChanged rebinds every cell, so the positions captured by
                    // the click lambdas match the shifted list.
                    mList.remove(position);
                    notifyDataSetChanged();
                    return null;
                }, "取消", null));
        holder.imageCover.setOnClickListener(view -> {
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
        // With three sheets on, no files give 1 cell, two files give 3 (two photos plus add), and
        // three files give 3 with no add cell; with it off, three files give 4.
        return mList == null || mList.size() == 0 ? 1 : (isThreeSheets ? (mList.size() < 3 ? mList.size() + 1 : mList.size()) : mList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isOnlyPreview) {
            return position;
        }
        // Marks the add cell as ITEM_VIEW_TYPE_EMPTY: position 0 when the list is empty, the last
        // position when an add cell is counted, and none once three sheets mode drops it; every
        // other cell returns its position.
        return mList == null || mList.size() == 0 ? ITEM_VIEW_TYPE_EMPTY : (isThreeSheets && mList.size() >= 3) ? position : getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new AddViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindEmptyViewHolder(holder, position);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Position -1 lets the listener tell the add cell apart from a photo at index 0 or
                // more.
                onItemClickListener.onItemClick(null, null, -1, 0);
            }
        });
    }

    @Override
    protected int getEmptyLayoutID() {
        return R.layout.cell_img_add_file;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover;
        ImageView imageDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(View view) {
            super(view);
        }
    }

}
