/*
 * Shows inspection attachments as a grid of cells: office and PDF files get a fixed type icon, and
 * every other path is loaded as an image by Glide from Constants.FILE_PATH plus the stored path.
 * In edit mode the base class's empty layout is added as one trailing "add" cell, and each cell
 * has a delete button. All taps go to one OnItemClickListener, told apart by position and id.
 * getPicList and getPicCurrentItem turn an adapter position into an index among image attachments
 * only.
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
import com.lanvanex.serve.model.ProductInspectionAttachment;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class ProductInspectionAttachmentAdapter extends BaseEmptyRecyclerAdapter<ProductInspectionAttachment, ProductInspectionAttachmentAdapter.ViewHolder> {

    private static final String TAG = "ProductInspectionAttachL";

    /**
     * False means edit mode, with delete buttons and a trailing add cell; once set true by
     * onlyPreview, nothing here sets it back.
     */
    private boolean isOnlyPreview =false;

    /**
     * Only sets the flag read by getItemCount, getItemViewType and binding; it does not refresh
     * rows, so call it before data is shown or refresh afterwards.
     */
    public void onlyPreview() {
        isOnlyPreview = true;
    }

    /** 图片显示类 */
    private final RequestManager mGlide;

    /**
     * Taps arrive as: cover with (position, 0), delete with (position, 1), add cell with (-1, 0);
     * parent and view are always null.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * The layout goes to the base class as the data-row layout; glide serves every image load in
     * binding.
     */
    public ProductInspectionAttachmentAdapter(RequestManager glide) {
        super(R.layout.cell_file_display);
        this.mGlide = glide;
    }
    /**
     * Compares FILE_PATH plus this item's path with each entry of getPicList and keeps the last
     * index that matches, or 0 if none does (as for a document). Example: items [a.jpg, b.pdf,
     * c.png] at position 2 give picList [a.jpg, c.png] with prefix, so it returns 1.
     */
    public int getPicCurrentItem(int position) {
        ProductInspectionAttachment attachment = getItem(position);
        LogsUtils.e(TAG,"item = " + attachment.attachmentPath);

        int current = 0;
        for (int i = 0; i < getPicList().size(); i++) {
            String picPath = getPicList().get(i);
            LogsUtils.e(TAG,"path = " + attachment.attachmentPath);
            if ((Constants.FILE_PATH + attachment.attachmentPath).equals(picPath)) {
                LogsUtils.e(TAG,"return = " + i);
                current = i;
            }
        }
        LogsUtils.e(TAG,"final return 0 ");
        return current;
    }

    /** 获取全部的图片路径 */
    public List<String> getPicList(){
        // Skips entries by case-sensitive suffix, so "X.PDF" counts as an image here and is also
        // loaded as one in onBindItemViewHolder, which uses the same checks.
        List<String> picList = new ArrayList<>();
        for (ProductInspectionAttachment item : mList) {
            if (item.attachmentPath.endsWith(".doc") ||
                    item.attachmentPath.endsWith(".docx") ||
                    item.attachmentPath.endsWith(".xls") ||
                    item.attachmentPath.endsWith(".xlsx") ||
                    item.attachmentPath.endsWith(".ppt") ||
                    item.attachmentPath.endsWith(".pptx") ||
                    item.attachmentPath.endsWith(".pdf")
            ) {
                continue;
            }
            picList.add(Constants.FILE_PATH + item.attachmentPath);
        }
        return picList;
    }
    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        ProductInspectionAttachment attachment = getItem(position);
        // Cancels any pending Glide load on this recycled view, so an earlier image cannot land on
        // top of a document icon set below. Images are decoded at 100x100, with the placeholder
        // shown while loading and on error.
        mGlide.clear(holder.imageCover);
        if (attachment.attachmentPath.endsWith(".doc") || attachment.attachmentPath.endsWith(".docx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_word));
        } else if (attachment.attachmentPath.endsWith(".xls") || attachment.attachmentPath.endsWith(".xlsx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_xls));
        } else if (attachment.attachmentPath.endsWith(".ppt") || attachment.attachmentPath.endsWith(".pptx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_ppt));
        } else if (attachment.attachmentPath.endsWith(".pdf")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
        } else {
            // 加载图片
            mGlide.load(Constants.FILE_PATH + getItem(position).attachmentPath)
                    .dontAnimate()
                    .dontTransform()
                    .override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        }
        // Preview mode hides delete only; the cover stays clickable.
        holder.imageDelete.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
        // The lambda keeps the position from bind time, so the row must be rebound after items
        // move.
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

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageCover;

        ImageView imageDelete;

        public ViewHolder(View view) {
            super(view);
            imageCover = view.findViewById(R.id.imageCover);

            imageDelete = view.findViewById(R.id.imageDelete);
        }
    }

    /** 重写数量逻辑 */
    @Override
    public int getItemCount() {
        // Preview: 3 items give 3 rows and empty or null gives 0. Edit: 3 items give 4 rows, and
        // empty or null gives 1, the add cell alone.
        if (isOnlyPreview) {
            return mList != null && mList.size() != 0 ? mList.size() : 0;
        }
        return mList != null && mList.size() != 0 ? mList.size() + 1 : 1;
    }

    /** 非预览模式下最后一项为空布局（添加按钮） */
    @Override
    public int getItemViewType(int position) {
        // Data rows use their own position as the view type. ITEM_VIEW_TYPE_EMPTY marks the
        // trailing add cell and never appears in preview mode.
        if (isOnlyPreview) {
            return position ;
        }
        // With 3 items, getItemCount is 4, so position 3 is ITEM_VIEW_TYPE_EMPTY and positions 0
        // to 2 return their own index. An empty list gives one row, at position 0, which is the
        // add cell.
        return mList != null && mList.size() != 0 ? (getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position) : ITEM_VIEW_TYPE_EMPTY;
    }

    /**
     * The add cell keeps no view references; its only behaviour is the click listener set in
     * onBindEmptyViewHolder.
     */
    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new AddViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindEmptyViewHolder(viewHolder, position);
        // Position -1 sets the add cell apart from cover taps, which carry a row index of 0 or
        // more with the same id 0.
        viewHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null , -1, 0);
            }
        });
    }

    /**
     * 获取空布局的 recyclerView 的 layout id
     *
     * @return emptyLayoutId
     */
    @Override
    protected int getEmptyLayoutID() {
        // Inflated for the trailing add cell, which exists only in edit mode.
        return R.layout.cell_img_add_file;
    }


    static class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(View view) {
            super(view);

        }

    }
}
