/*
 * Shows the files attached to a repair project in a grid. Each FileInfo is either a server path
 * (filePath) or a local File, and is drawn as a document-type icon or a 100x100 Glide thumbnail.
 * Unless onlyPreview() was called, one extra add cell follows the files and uses the empty view
 * type, so getItemCount, getItemViewType and the empty-holder hooks must agree on where it sits.
 * Taps on the cover, the delete icon and the add cell all reach one
 * AdapterView.OnItemClickListener, which tells them apart by position and id. getPicList and
 * getPicCurrentItem build the image-only path list and the index into it that an image viewer
 * needs.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class ProjectRepairFileAdapter extends BaseEmptyRecyclerAdapter<FileInfo, ProjectRepairFileAdapter.ViewHolder> {
    /**
     * Used both to load thumbnails and to clear a recycled cover before it is rebound.
     */
    private final RequestManager mGlide;
    /**
     * When true, the add cell is dropped and the delete icons are hidden; nothing in this class
     * sets it back to false.
     */
    private boolean isOnlyPreview;

    public ProjectRepairFileAdapter(RequestManager glide) {
        super(R.layout.cell_file_display);
        mGlide = glide;
    }

    /**
     * Switches to read-only display, which also changes the item count and view types. If items
     * were already shown, the RecyclerView needs a data refresh after this call.
     */
    public void onlyPreview() {
        isOnlyPreview = true;
    }

    /**
     * Returns the index in getPicList() of the picture at this adapter position, matching either
     * the prefixed server path or the local absolute path. The loop keeps the last match and falls
     * back to 0, so a document item, which has no entry in the list, yields 0. Example: items
     * [photo A, a.pdf, photo B] give the list [A, B], and position 2 returns 1. The position must
     * belong to a file cell, not the add cell.
     */
    public int getPicCurrentItem(int position) {

        int idx = 0;

        FileInfo fileInfo = getItem(position);

        for (int i = 0; i < getPicList().size(); i++) {
            String path = getPicList().get(i);

            // remote entries in the preview list carry the file server prefix
            if (StringUtils.isNotEmpty(fileInfo.filePath) && (Constants.FILE_PATH + fileInfo.filePath).equals(path)) {
                idx = i;
            }

            // An item with both a filePath and a file can match on either form.
            if (fileInfo.file != null && fileInfo.file.getAbsolutePath().equals(path)) {
                idx = i;
            }
        }

        return idx;

    }

    /**
     * Builds a fresh list of viewable picture paths in adapter order. Server paths get
     * Constants.FILE_PATH in front and local files use their absolute path. Names ending in .doc,
     * .docx, .xls, .xlsx, .ppt, .pptx or .pdf are skipped, and the test is case-sensitive, so a
     * name ending in .PDF stays in the list. An item with both a filePath and a file adds two
     * entries.
     */
    public List<String> getPicList() {
        List<String> accessoryLists = new ArrayList<>();
        for (FileInfo fileInfo : mList) {
            if (StringUtils.isNotEmpty(fileInfo.filePath)) {

                if (!fileInfo.filePath.endsWith(".doc") && !fileInfo.filePath.endsWith(".docx") &&
                        !fileInfo.filePath.endsWith(".xls") && !fileInfo.filePath.endsWith(".xlsx") &&
                        !fileInfo.filePath.endsWith(".ppt") && !fileInfo.filePath.endsWith(".pptx") &&
                        !fileInfo.filePath.endsWith(".pdf")

                ) {
                    accessoryLists.add(Constants.FILE_PATH + fileInfo.filePath);
                }
            }

            if (fileInfo.file != null) {

                if (!fileInfo.file.getName().endsWith(".doc") && !fileInfo.file.getName().endsWith(".docx") &&
                        !fileInfo.file.getName().endsWith(".xls") && !fileInfo.file.getName().endsWith(".xlsx") &&
                        !fileInfo.file.getName().endsWith(".ppt") && !fileInfo.file.getName().endsWith(".pptx") &&
                        !fileInfo.file.getName().endsWith(".pdf")

                ) {
                    accessoryLists.add(fileInfo.file.getAbsolutePath());
                }
            }
        }

        return accessoryLists;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Server paths and local files go through the same suffix-to-icon choice. When an item has
     * both, the file branch runs second and its image replaces the one chosen from filePath.
     */
    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        FileInfo fileInfo = getItem(position);
        // Cancels any load still pending for this recycled ImageView, so an earlier row's
        // thumbnail cannot land in it after the new image is set.
        mGlide.clear(holder.imageCover);
        if (StringUtils.isNotEmpty(fileInfo.filePath)) {

            if (fileInfo.filePath.endsWith(".doc") || fileInfo.filePath.endsWith(".docx")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_word));
            } else if (fileInfo.filePath.endsWith(".xls") || fileInfo.filePath.endsWith(".xlsx")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_xls));
            } else if (fileInfo.filePath.endsWith(".ppt") || fileInfo.filePath.endsWith(".pptx")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_ppt));
            } else if (fileInfo.filePath.endsWith(".pdf")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
            } else {
                // Pictures on the server are fetched from the prefixed URL and decoded at 100x100;
                // the placeholder covers both loading and failure.
                mGlide.load(Constants.FILE_PATH + getItem(position).filePath)
                        .dontAnimate()
                        .dontTransform()
                        .override(100, 100)
                        .placeholder(R.mipmap.ic_placeholder_img)
                        .error(R.mipmap.ic_placeholder_img)
                        .dontAnimate()
                        .into(holder.imageCover);
            }
        }
        if (fileInfo.file != null) {

            if (fileInfo.file.getName().endsWith(".doc") || fileInfo.file.getName().endsWith(".docx")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_word));
            } else if (fileInfo.file.getName().endsWith(".xls") || fileInfo.file.getName().endsWith(".xlsx")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_xls));
            } else if (fileInfo.file.getName().endsWith(".ppt") || fileInfo.file.getName().endsWith(".pptx")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_ppt));
            } else if (fileInfo.file.getName().endsWith(".pdf")) {
                holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
            } else {
                mGlide.load(fileInfo.file)
                        .dontAnimate()
                        .dontTransform()
                        .override(100, 100)
                        .placeholder(R.mipmap.ic_placeholder_img)
                        .error(R.mipmap.ic_placeholder_img)
                        .dontAnimate()
                        .into(holder.imageCover);
            }

        }
        // Both handlers report the position given at this bind and pass null for parent and view.
        // Id 1L marks a delete tap and 0L marks a cover tap.
        holder.imageDelete.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
        holder.imageDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 1L);
            }
        });
        holder.imageCover.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0L);
            }
        });
    }

    /**
     * Example: three files give 4 cells in edit mode (positions 0-2 are files and 3 is the add
     * cell) and 3 cells in preview mode. An empty or null list gives only the add cell, or no
     * cells in preview.
     */
    @Override
    public int getItemCount() {
        if (isOnlyPreview) return mList == null || mList.size() == 0 ? 0 : mList.size();
        else return mList == null || mList.size() == 0 ? 1 : mList.size() + 1;
    }

    // the trailing add cell uses the empty view type
    @Override
    public int getItemViewType(int position) {
        // Other cells use their position as the view type, so the add cell's marker,
        // ITEM_VIEW_TYPE_EMPTY, stays clear of any real position.
        if (isOnlyPreview) return position;
        else
            return mList == null || mList.size() == 0 ? ITEM_VIEW_TYPE_EMPTY : position == getItemCount() - 1 ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    /**
     * Holder for the add cell; it has no child views to look up.
     */
    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new AddViewHolder(view);
    }

    /**
     * The add cell reports position -1 with id 0L, so a listener can tell it from a cover tap,
     * which has a real position and 0L.
     */
    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindEmptyViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, -1, 0L);
            }
        });
    }

    /**
     * Layout inflated for the add cell in place of the base class's empty layout.
     */
    @Override
    protected int getEmptyLayoutID() {
        return R.layout.cell_img_add_file;
    }

    /**
     * Looks up the cover image and the delete icon once, when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover;
        ImageView imageDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
