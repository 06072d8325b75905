/*
 * Shows local files as a grid of cells that ends in an "add" cell. Word, Excel, PowerPoint and PDF
 * files get a fixed icon, and any other file is loaded through Glide as a thumbnail. Every tap
 * goes to one AdapterView.OnItemClickListener with parent and view null: a cover tap sends id 0, a
 * delete tap sends id 1, and the add cell sends position -1. getPicList gathers the paths of the
 * non-document files, and getPicCurrentItem turns an adapter position into an index in that list.
 * setMax caps how many files can be shown before the add cell goes away.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BuyerBillLocalAdapter extends BaseEmptyRecyclerAdapter<File, BuyerBillLocalAdapter.ViewHolder> {
    private static final String TAG = "BuyerBillAdapterL";
    private final RequestManager mGlide;
    /**
     * Cap on the number of files. Once mList.size() reaches it, getItemCount and getItemViewType
     * drop the add cell. The default of 0, or any negative value, means there is no cap.
     */
    private int max;
    /**
     * Gets the tapped position together with an id of 0 or 1. The parent and view arguments are
     * always null.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BuyerBillLocalAdapter(RequestManager glide) {
        super(R.layout.cell_file_display);
        this.mGlide = glide;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Calls getPicList on every pass and keeps the last index whose path equals this file's
     * absolute path, or 0 if none matches. A document file is never in that list, so it also gives
     * 0. For example, with [a.jpg, b.pdf, c.png], position 2 gives 1 and position 1 gives 0.
     */
    public int getPicCurrentItem(int position) {
        int currentItem = 0;
        File file = getItem(position);
        LogsUtils.e(TAG, "item = " + file.getAbsolutePath());
        for (int i = 0; i < getPicList().size(); i++) {
            String picPath = getPicList().get(i);
            LogsUtils.e(TAG, "path = " + file.getAbsolutePath());
            if (file.getAbsolutePath().equals(picPath)) {
                currentItem = i;
                LogsUtils.e(TAG, "return = " + currentItem);
            }
        }
        LogsUtils.e(TAG, "final return 0 ");
        return currentItem;
    }

    /**
     * Builds a new list, in mList order, of the absolute paths of files whose names do not end in
     * .doc, .docx, .xls, .xlsx, .ppt, .pptx or .pdf. endsWith is case-sensitive, so "A.PDF" is
     * treated as a picture.
     */
    public List<String> getPicList() {
        List<String> listCell = new ArrayList<>();
        for (File file : mList) {
            // Document files land in this empty branch, so they are left out of the list.
            if (file.getName().endsWith(".doc")
                    || file.getName().endsWith(".docx")
                    || file.getName().endsWith(".xls")
                    || file.getName().endsWith(".xlsx")
                    || file.getName().endsWith(".ppt")
                    || file.getName().endsWith(".pptx")
                    || file.getName().endsWith(".pdf")) {
            } else listCell.add(file.getAbsolutePath());
        }
        return listCell;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int position) {
        final File item = getItem(position);
        // Cancels any Glide load still pending on this recycled view, so an older thumbnail cannot
        // arrive after the icon set below.
        mGlide.clear(holder.imageCover);
        // The extension checks run in order and use the same case-sensitive suffixes as
        // getPicList, so a file gets an icon here exactly when it is missing from getPicList.
        if (item.getName().endsWith(".doc") || item.getName().endsWith(".docx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_word));
        } else if (item.getName().endsWith(".xls") || item.getName().endsWith(".xlsx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_xls));
        } else if (item.getName().endsWith(".ppt") || item.getName().endsWith(".pptx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_ppt));
        } else if (item.getName().endsWith(".pdf")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_pdf));
        } else
            mGlide.load(getItem(position)).dontAnimate().dontTransform().override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img).error(R.mipmap.ic_placeholder_img).dontAnimate()
                    .into(holder.imageCover);
        // The position is captured at bind time. A cell that has moved without being rebound
        // reports its old position.
        holder.imageDelete.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, position, 1);
        });
        holder.imageCover.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover;
        ImageView imageDelete;

        public ViewHolder(View rootView) {
            super(rootView);
            imageCover = rootView.findViewById(R.id.imageCover);
            imageDelete = rootView.findViewById(R.id.imageDelete);
        }
    }

    /**
     * With max 3, two files give 3 (two cells plus the add cell) and three files give 3 (no add
     * cell). An empty or null list gives 1, which is the add cell alone.
     */
    @Override
    public int getItemCount() {
        if (mList == null || mList.size() == 0) return 1;
        if (max > 0) {
            if (mList.size() < max) return mList.size() + 1;
            else return mList.size();
        } else return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // ITEM_VIEW_TYPE_EMPTY is the view type of the trailing "add" cell
        if (mList == null || mList.size() == 0)
            return ITEM_VIEW_TYPE_EMPTY;
        // At the cap there is no add cell, so every position is a file. Item cells report their
        // position as their type, which is always far below ITEM_VIEW_TYPE_EMPTY.
        if (max > 0 && mList.size() >= max)
            return position;
        else return (getItemCount() - 1) == position ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    /**
     * The add cell has no views to look up. Its tap handler is attached in onBindEmptyViewHolder.
     */
    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View rootView) {
        return new AddViewHolder(rootView);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindEmptyViewHolder(holder, position);
        // Position -1 with id 0 lets the listener tell an add tap apart from a cover tap, which
        // always has a position of 0 or more.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, -1, 0);
        });
    }

    @Override
    protected int getEmptyLayoutID() {
        // The add cell's layout, which is separate from the cell_file_display layout used by file
        // cells.
        return R.layout.cell_img_add_file;
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View rootView) {
            super(rootView);
        }
    }
}
