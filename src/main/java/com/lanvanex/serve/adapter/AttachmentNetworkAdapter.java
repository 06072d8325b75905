/*
 * Shows a work report's attachments as thumbnails. Office and PDF files get a fixed type icon, and
 * any other file is loaded through Glide from Constants.FILE_PATH plus its path. In editing mode a
 * trailing add cell follows the items and each item shows a delete button; after onlyPreview()
 * both disappear. All clicks go through one AdapterView.OnItemClickListener, and its id argument
 * tells them apart: 1 for delete, 0 for open, and position -1 with id 0 for the add cell.
 * getPicList and getPicCurrentItem let a caller open an image viewer at the tapped image.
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
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.model.WorkReportPlanDetails;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class AttachmentNetworkAdapter extends BaseEmptyRecyclerAdapter<WorkReportPlanDetails.Attachment, AttachmentNetworkAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    private final RequestManager mGlide;
    /**
     * Once set, this flag stays true. getItemCount, getItemViewType and the delete-button
     * visibility all read it, so rows already laid out keep their old shape until the adapter is
     * refreshed.
     */
    private boolean isOnlyPreview;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AttachmentNetworkAdapter(RequestManager glide) {
        super(R.layout.cell_attachment);
        this.mGlide = glide;
    }

    public void onlyPreview() {
        isOnlyPreview = true;
    }

    /**
     * Returns the index in getPicList() whose entry equals this item's prefixed filePath. The last match
     * wins, and 0 comes back when nothing matches.
     */
    public int getPicCurrentItem(int position) {
        WorkReportPlanDetails.Attachment imageItem = getItem(position);
        int imgCurrentItem = 0;
        List<String> picPaths = getPicList();
        for (int i = 0; i < picPaths.size(); i++) {
            String picPath = picPaths.get(i);
            // Example: items a.jpg, b.pdf, c.png give a pic list of [P+a.jpg, P+c.png]. Tapping
            // c.png at adapter position 2 returns 1, because the PDF is skipped in the list but
            // still counted in adapter positions. A document item matches nothing and gets 0.
            if ((Constants.FILE_PATH + imageItem.filePath).equals(picPath)) {
                imgCurrentItem = i;
            }
        }
        return imgCurrentItem;
    }

    public List<String> getPicList() {
        List<String> picPaths = new ArrayList<>();
        for (WorkReportPlanDetails.Attachment imageItem : mList) {
            // These are the same extensions that bind maps to type icons. The match is
            // case-sensitive, so a path such as "FILE.PDF" is treated as an image here and is
            // loaded through Glide in bind.
            if (imageItem.filePath.endsWith(".doc") || imageItem.filePath.endsWith(".docx") || imageItem.filePath.endsWith(".xls") || imageItem.filePath.endsWith(".xlsx") || imageItem.filePath.endsWith(".ppt") || imageItem.filePath.endsWith(".pptx") || imageItem.filePath.endsWith(".pdf")) {
                continue;
            }
            picPaths.add(Constants.FILE_PATH + imageItem.filePath);
        }
        return picPaths;
    }

    @Override
    protected void onBindItemViewHolder(final ViewHolder holder, final int position) {
        WorkReportPlanDetails.Attachment imageItem = getItem(position);
        // Clearing first cancels any Glide request still tied to a recycled holder, so a late
        // image load cannot overwrite the document icon set below.
        mGlide.clear(holder.imageCover);
        if (imageItem.filePath.endsWith(".doc") || imageItem.filePath.endsWith(".docx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_word));
        } else if (imageItem.filePath.endsWith(".xls") || imageItem.filePath.endsWith(".xlsx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_xls));
        } else if (imageItem.filePath.endsWith(".ppt") || imageItem.filePath.endsWith(".pptx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_ppt));
        } else if (imageItem.filePath.endsWith(".pdf")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
            holder.txtName.setText(imageItem.showName);
        } else {
            // The image is requested at a 50 by 50 pixel size. The same placeholder shows while
            // loading and stays if the load fails.
            mGlide.load(Constants.FILE_PATH + getItem(position).filePath)
                    .dontAnimate()
                    .dontTransform()
                    .override(50, 50)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        }
        holder.imageDelete.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
        // 点击删除
        holder.imageDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener gets a null parent and view. The position is the adapter position
                // captured at bind time, which equals the mList index because the items come
                // before the add cell.
                onItemClickListener.onItemClick(null, null, position, 1);
            }
        });

        // 查看图片或文件详情
        holder.imageCover.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (isOnlyPreview) {
            // In preview mode the count is the list size, or 0 when the list is null or empty.
            // Otherwise one row is added for the add cell: 3 attachments give 4 rows, and an empty
            // list gives only the add cell.
            return mList == null || mList.size() == 0 ? 0 : mList.size();
        }
        return mList == null || mList.size() == 0 ? 1 : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isOnlyPreview) {
            // In preview mode every row uses its position as its view type, so no row is treated
            // as the add cell.
            return position;
        }
        // The last cell gets ITEM_VIEW_TYPE_EMPTY. Every other row uses its own position as its type.
        return mList == null || mList.size() == 0 ? ITEM_VIEW_TYPE_EMPTY :
                getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    // Empty
    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new AddViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindEmptyViewHolder(holder, position);
        // 空页面上传
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Position -1 marks the upload request, which keeps it apart from an item's open
                // click that also uses id 0.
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
        TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
