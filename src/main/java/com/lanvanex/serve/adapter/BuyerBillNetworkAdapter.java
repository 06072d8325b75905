/*
 * Shows server files as a grid of cells that ends in an "add" cell. Each FileInfo.filePath is
 * prefixed with Constants.FILE_PATH both to load its thumbnail and to build getPicList. Document
 * extensions get a fixed icon and everything else is loaded through Glide. Unlike the local
 * adapter there is no cap, so the add cell is always shown. Taps reach one listener with id 0 for
 * a cover, id 1 for delete, and position -1 for the add cell.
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
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class BuyerBillNetworkAdapter extends BaseEmptyRecyclerAdapter<FileInfo, BuyerBillNetworkAdapter.ViewHolder> {
    private static final String TAG = "BuyerBillAdapterL";
    private final RequestManager mGlide;
    /**
     * Gets the position and an id. The parent and view arguments are always null.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BuyerBillNetworkAdapter(RequestManager glide) {
        super(R.layout.cell_file_display);
        this.mGlide = glide;
    }

    /**
     * Returns the index of the last getPicList() entry equal to Constants.FILE_PATH + this item's filePath, or 0 when
     * none is equal.
     */
    public int getPicCurrentItem(int position) {
        int currentItem = 0;
        FileInfo file = getItem(position);
        LogsUtils.e(TAG, "item = " + file.filePath);
        // For example, filePaths [x.jpg, y.docx, z.png] give the list [P+x.jpg, P+z.png], where P
        // is Constants.FILE_PATH. Position 2 then gives 1, and position 1 (the docx) gives 0.
        for (int i = 0; i < getPicList().size(); i++) {
            String picPath = getPicList().get(i);
            LogsUtils.e(TAG, "path = " + file.filePath);
            if ((Constants.FILE_PATH + file.filePath).equals(picPath)) {
                currentItem = i;
                LogsUtils.e(TAG, "return = " + currentItem);
            }
        }
        LogsUtils.e(TAG, "final return 0 ");
        return currentItem;
    }

    /**
     * Returns the paths, with the prefix added, of the entries whose filePath has none of the
     * seven document suffixes, in mList order. The suffix match is case-sensitive.
     */
    public List<String> getPicList() {
        List<String> listCell = new ArrayList<>();
        for (FileInfo file : mList) {
            if (file.filePath.endsWith(".doc")
                    || file.filePath.endsWith(".docx")
                    || file.filePath.endsWith(".xls")
                    || file.filePath.endsWith(".xlsx")
                    || file.filePath.endsWith(".ppt")
                    || file.filePath.endsWith(".pptx")
                    || file.filePath.endsWith(".pdf")) {
            } else listCell.add(Constants.FILE_PATH + file.filePath);
        }
        return listCell;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int position) {
        final FileInfo item = getItem(position);
        // Cancels any pending Glide request on the recycled view, so a late thumbnail cannot
        // overwrite the icon chosen below.
        mGlide.clear(holder.imageCover);
        if (item.filePath.endsWith(".doc") || item.filePath.endsWith(".docx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_word));
        } else if (item.filePath.endsWith(".xls") || item.filePath.endsWith(".xlsx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_xls));
        } else if (item.filePath.endsWith(".ppt") || item.filePath.endsWith(".pptx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_ppt));
        } else if (item.filePath.endsWith(".pdf")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(),
                    R.mipmap.ic_pdf));
        } else
            mGlide.load(Constants.FILE_PATH + getItem(position).filePath).dontAnimate().dontTransform()
                    .override(100, 100).placeholder(R.mipmap.ic_placeholder_img).error(R.mipmap.ic_placeholder_img)
                    .dontAnimate().into(holder.imageCover);
        // Id 1 means delete. The position is the one captured when this cell was last bound.
        holder.imageDelete.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, position, 1);
        });
        // Id 0 means the cover was tapped.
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
     * The add cell is always appended, so n files give n + 1 cells and an empty list gives 1.
     */
    @Override
    public int getItemCount() {
        if (mList == null || mList.size() == 0) return 1;
        else return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // ITEM_VIEW_TYPE_EMPTY is the view type of the trailing "add" cell
        if (mList == null || mList.size() == 0)
            return ITEM_VIEW_TYPE_EMPTY;
        else return (getItemCount() - 1) == position ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View rootView) {
        // Uses the package-visible static holder from BuyerBillLocalAdapter, which also only wraps
        // the root view.
        return new BuyerBillLocalAdapter.AddViewHolder(rootView);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindEmptyViewHolder(holder, position);
        // The add cell sends position -1 and id 0, the same signal the local adapter uses.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, -1, 0);
        });
    }

    @Override
    protected int getEmptyLayoutID() {
        return R.layout.cell_img_add_file;
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View rootView) {
            super(rootView);
        }
    }
}
