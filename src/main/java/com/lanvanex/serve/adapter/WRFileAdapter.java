/*
 * Shows report attachments in cells, followed by a final cell for adding a file. When showName
 * ends with a Word, Excel, PowerPoint or PDF extension, the cell shows a fixed type icon. Any
 * other file is loaded as an image from Constants.FILE_PATH plus attachmentPath. The listener
 * receives the position with id 0 for a cover tap, the position with id 1 for a delete tap, and
 * position -1 with id 0 for the add cell. getPicList and getPicCurrentItem turn a list position
 * into an index among the image attachments only.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.model.ReportFile;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class WRFileAdapter extends BaseEmptyRecyclerAdapter<ReportFile, WRFileAdapter.ViewHolder> {

    private static final String TAG = "WRFileAdapterL";

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private RequestManager mGlide;

    public WRFileAdapter(RequestManager mGlide) {
        super(R.layout.cell_file_display_report);
        this.mGlide = mGlide;
    }

    //点击当前的图片返回比对
    public int getPicCurrentItem(int position) {
        // Returns the index of this item's attachmentPath within getPicList. If the path appears
        // more than once, the last match wins; if it is not found, the result is 0. Example: files
        // a.pdf, b.jpg, c.png at position 2 give the picture list [b.jpg, c.png], so the result is
        // 1.
        ReportFile reportFile = getItem(position);
        LogsUtils.e(TAG, "item = " + reportFile.getAttachmentPath());
        int currentItem = 0;
        for (int i = 0; i < getPicList().size(); i++) {
            String path = getPicList().get(i);
            LogsUtils.e(TAG, "path = " + reportFile.getAttachmentPath());
            if (reportFile.getAttachmentPath().equals(path)) {
                LogsUtils.e(TAG, "return = " + i);
                currentItem = i;
            }
        }
        LogsUtils.e(TAG, "final return 0 ");
        return currentItem;
    }

    /**
     * Skips names ending in any of the seven document extensions and keeps everything else.
     * endsWith is case-sensitive, so "scan.PDF" is counted as a picture.
     */
    public List<String> getPicList() {
        List<String> list = new ArrayList<>();
        for (ReportFile reportFile : mList) {
            if (reportFile.getShowName().endsWith(".doc") || reportFile.getShowName().endsWith(".docx")
                    || reportFile.getShowName().endsWith(".xls") || reportFile.getShowName().endsWith(".xlsx")
                    || reportFile.getShowName().endsWith(".ppt") || reportFile.getShowName().endsWith(".pptx")
                    || reportFile.getShowName().endsWith(".pdf")) {
            } else {
                list.add(reportFile.getAttachmentPath());
            }
        }
        return list;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        ReportFile item = getItem(position);
        // Cancels any image request still tied to this recycled view, so it cannot overwrite the
        // icon set below.
        mGlide.clear(holder.imageCover);

        // These extension checks must match those in getPicList; otherwise getPicCurrentItem would
        // count a cell that shows an icon as an image, or leave out one that shows an image.
        if (item.getShowName().endsWith(".doc") || item.getShowName().endsWith(".docx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_word));
        } else if (item.getShowName().endsWith(".xls") || item.getShowName().endsWith(".xlsx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_xls));
        } else if (item.getShowName().endsWith(".ppt") || item.getShowName().endsWith(".pptx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_ppt));
        } else if (item.getShowName().endsWith(".pdf")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
        } else {

            // Loads a 100 by 100 pixel thumbnail, with the placeholder shown while loading and on
            // error.
            mGlide.load(Constants.FILE_PATH + getItem(position).attachmentPath)
                    .dontAnimate()
                    .dontTransform()
                    .override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        }

        // The delete icon is always shown in this editable list.
        holder.imageDelete.setVisibility(View.VISIBLE);
        holder.imageDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // An id of 1 tells the listener this tap means delete, not open.
                onItemClickListener.onItemClick(null, null, position, 1);
            }
        });

        holder.imageCover.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        // A null name is shown as empty text.
        holder.showName.setText(item.showName == null ? "" : item.showName);
    }


    @Override
    public int getItemCount() {
        // Adds one row for the add cell, so 3 files give 4 rows and an empty or null list gives 1.
        return mList == null || mList.size() == 0 ? 1 : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell gets ITEM_VIEW_TYPE_EMPTY, which no item position can reach. Items use
        // their position as type. Example: 3 files give types 0, 1, 2 and ITEM_VIEW_TYPE_EMPTY.
        return mList == null || mList.size() == 0 ? ITEM_VIEW_TYPE_EMPTY :
                getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position;
    }


    //最后一个无论怎样都是显示添加
    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        // The add cell needs no view references, so this holder only wraps the view.
        return new AddViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, and then the tap handler is attached.
        super.onBindEmptyViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Position -1 tells the listener that the add cell was tapped, not a file.
                onItemClickListener.onItemClick(null, null, -1, 0);
            }
        });
    }

    @Override
    protected int getEmptyLayoutID() {
        // This layout is used for the trailing add cell at any list size.
        return R.layout.cell_img_add_file;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover;
        ImageView imageDelete;
        TextView showName;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
            showName = itemView.findViewById(R.id.showName);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
