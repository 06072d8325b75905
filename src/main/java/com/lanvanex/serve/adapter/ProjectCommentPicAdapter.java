/*
 * Shows a comment's attachments as 50x50 thumbnails loaded from Constants.FILE_PATH plus each file
 * path. Every entry goes through Glide, documents included, and falls back to the placeholder when
 * it can't be decoded. A tap reports the cell's position with id -1. getPicList gives the image
 * URLs alone, skipping office and PDF suffixes.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.PrjComment;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class ProjectCommentPicAdapter extends BaseRecyclerAdapter<PrjComment.Attchment, ProjectCommentPicAdapter.ViewHolder> {

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    /** 图片显示类 */
    private final RequestManager mGlide;

    /**
     * cell_pic is the layout for each thumbnail cell.
     */
    public ProjectCommentPicAdapter(RequestManager glide) {
        super(R.layout.cell_pic);

        this.mGlide = glide;
    }

    /** 获取全部的图片路径 */
    public List<String> getPicList(){
        // Example: [x.jpg, y.docx, z.png] give [x.jpg, z.png] with prefix. Click positions count
        // documents too, so they match indices here only when no document comes before the tapped
        // picture.
        List<String> picList = new ArrayList<>();
        for (PrjComment.Attchment item : mList) {
            if (item.filePath.endsWith(".doc") ||
                    item.filePath.endsWith(".docx") ||
                    item.filePath.endsWith(".xls") ||
                    item.filePath.endsWith(".xlsx") ||
                    item.filePath.endsWith(".ppt") ||
                    item.filePath.endsWith(".pptx") ||
                    item.filePath.endsWith(".pdf")
            ) {
                continue;
            }
            picList.add(Constants.FILE_PATH + item.filePath);
        }
        return picList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Decoding is capped at 50x50, and the placeholder stands in while loading and on error.
        PrjComment.Attchment attachment = getItem(position);
        // 加载图片
        mGlide.load(Constants.FILE_PATH + attachment.filePath)
                .dontAnimate()
                .dontTransform()
                .override(50, 50)
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .dontAnimate()
                .into(holder.imgPhoto);

        // The position comes from bind time; ProjectCommentAdapter passes it on as the picture
        // index.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -1);
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;

        public ViewHolder(View view) {
            super(view);
            imgPhoto = view.findViewById(R.id.imgPhoto);

        }
    }
}
