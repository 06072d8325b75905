/*
 * Shows a numbered list of PrepareItemRecord entries, each with a name, a reformatted time and a
 * description. Each entry has up to four attachment thumbnails loaded through Glide, plus a "more"
 * view that appears when there are over four attachments. Attachments whose fileType is ".mp4" get
 * a shared play icon as the thumbnail foreground. Every tap goes to one
 * AdapterView.OnItemClickListener with the row position. The id is 0 to 3 for a thumbnail slot, 4
 * for the "more" view, and -1 for the row itself. Binding happens in onBindItemViewHolder, the
 * hook this base adapter calls for item rows.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellPrepareRecordBinding;
import com.lanvanex.serve.model.PrepareItemRecord;
import com.lanvanex.serve.net.Constants;

import java.util.Objects;

public class PrepareRecordAdapter extends BaseEmptyRecyclerAdapter<PrepareItemRecord, PrepareRecordAdapter.ViewHolder> {

    /**
     * Supplied by the caller and used for every thumbnail load and clear in this adapter.
     */
    private final RequestManager mGlide;
    /**
     * The play icon is loaded once from the application context and shared by every video
     * thumbnail.
     */
    private final Drawable foreground;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public PrepareRecordAdapter(RequestManager requestManager) {
        super(R.layout.cell_prepare_record);
        mGlide = requestManager;
        foreground = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_play);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int position) {
        PrepareItemRecord record = getItem(position);
        // The displayed number starts at 1, so position 0 shows "1、".
        holder.viewBinding.txtNum.setText((position + 1) + "、");
        holder.viewBinding.txtName.setText(record.userName);
        // createTime is parsed with the full date-time pattern and shown with the shorter
        // month-day-hour-minute pattern.
        holder.viewBinding.txtTime.setText(TimeUtils.formatInterTransformation(record.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_M_D_H_M));
        holder.viewBinding.txtDescribe.setText(record.describe);
        // The size check guarantees at least one attachment before get(0) below. When the list has
        // no items, the whole thumbnail row is GONE.
        if (StringUtils.isNotBlank(record.imgs) && record.imgs.size() > 0) {
            holder.viewBinding.imgLayout.setVisibility(View.VISIBLE);
            // filePath_T is used when it is non-empty; otherwise picturePath is used. The chosen
            // relative path is then prefixed with Constants.FILE_PATH. Each slot below applies the
            // same rule to its own index.
            String part1 = (StringUtils.isEmpty(record.imgs.get(0).filePath_T)?record.imgs.get(0).picturePath: record.imgs.get(0).filePath_T);
            holder.viewBinding.imgPic1.setForeground(Objects.equals(record.imgs.get(0).fileType, ".mp4") ? foreground : null);
            holder.viewBinding.imgPic1.setForegroundGravity(Gravity.CENTER);
            // Every thumbnail is requested at 80×80 with no animation or transformation, and uses
            // one placeholder image for both loading and error.
            mGlide.load(Constants.FILE_PATH + part1)
                    .dontAnimate().dontTransform().override(80, 80)
                    .placeholder(R.mipmap.ic_placeholder_img).error(R.mipmap.ic_placeholder_img)
                    .into(holder.viewBinding.imgPic1);
            if (record.imgs.size() > 1) {
                holder.viewBinding.imgPic2.setVisibility(View.VISIBLE);
                holder.viewBinding.imgPic2.setForeground(Objects.equals(record.imgs.get(1).fileType, ".mp4") ? foreground : null);
                holder.viewBinding.imgPic2.setForegroundGravity(Gravity.CENTER);
                String part2 = (StringUtils.isEmpty(record.imgs.get(1).filePath_T)?record.imgs.get(1).picturePath: record.imgs.get(1).filePath_T);

                mGlide.load(Constants.FILE_PATH + part2)
                        .dontAnimate().dontTransform().override(80, 80)
                        .placeholder(R.mipmap.ic_placeholder_img).error(R.mipmap.ic_placeholder_img)
                        .into(holder.viewBinding.imgPic2);
            } else {
                // Holders are recycled, so the slot's pending Glide request is cleared. Without
                // this, an image from a row bound earlier could still land in the hidden slot.
                // INVISIBLE keeps the slot's space in the layout.
                mGlide.clear(holder.viewBinding.imgPic2);
                holder.viewBinding.imgPic2.setVisibility(View.INVISIBLE);
            }
            // Slots 3 and 4 follow the same show-or-clear pattern as slot 2, for attachment
            // indexes 2 and 3.
            if (record.imgs.size() > 2) {
                holder.viewBinding.imgPic3.setVisibility(View.VISIBLE);
                holder.viewBinding.imgPic3.setForeground(Objects.equals(record.imgs.get(2).fileType, ".mp4") ? foreground : null);
                holder.viewBinding.imgPic3.setForegroundGravity(Gravity.CENTER);
                String part3 = (StringUtils.isEmpty(record.imgs.get(2).filePath_T)?record.imgs.get(2).picturePath: record.imgs.get(2).filePath_T);
                mGlide.load(Constants.FILE_PATH + part3)
                        .dontAnimate().dontTransform().override(80, 80)
                        .placeholder(R.mipmap.ic_placeholder_img).error(R.mipmap.ic_placeholder_img)
                        .into(holder.viewBinding.imgPic3);
            } else {
                mGlide.clear(holder.viewBinding.imgPic3);
                holder.viewBinding.imgPic3.setVisibility(View.INVISIBLE);
            }
            if (record.imgs.size() > 3) {
                holder.viewBinding.imgPic4.setVisibility(View.VISIBLE);
                holder.viewBinding.imgPic4.setForeground(Objects.equals(record.imgs.get(3).fileType, ".mp4") ? foreground : null);
                holder.viewBinding.imgPic4.setForegroundGravity(Gravity.CENTER);
                String part4 = (StringUtils.isEmpty(record.imgs.get(3).filePath_T)?record.imgs.get(3).picturePath: record.imgs.get(3).filePath_T);

                mGlide.load(Constants.FILE_PATH + part4)
                        .dontAnimate().dontTransform().override(80, 80)
                        .placeholder(R.mipmap.ic_placeholder_img).error(R.mipmap.ic_placeholder_img)
                        .into(holder.viewBinding.imgPic4);
            } else {
                mGlide.clear(holder.viewBinding.imgPic4);
                holder.viewBinding.imgPic4.setVisibility(View.INVISIBLE);
            }
            // With 6 attachments, slots 1 to 4 show items 0 to 3 and this view becomes visible.
            // With exactly 4 attachments it stays invisible.
            holder.viewBinding.tvRcvRight.setVisibility(record.imgs.size() > 4 ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.viewBinding.imgLayout.setVisibility(View.GONE);
        }
        // Each slot's id matches the attachment index it displays (slot 1 is index 0), so the
        // listener can index record.imgs directly. The listener field is read at tap time.
        holder.viewBinding.imgPic1.setOnClickListener(view -> {
            if (onItemClickListener !=null){
                onItemClickListener.onItemClick(null,null,position,0);
            }
        });
        holder.viewBinding.imgPic2.setOnClickListener(view -> {
            if (onItemClickListener !=null){
                onItemClickListener.onItemClick(null,null,position,1);
            }
        });
        holder.viewBinding.imgPic3.setOnClickListener(view -> {
            if (onItemClickListener !=null){
                onItemClickListener.onItemClick(null,null,position,2);
            }
        });
        holder.viewBinding.imgPic4.setOnClickListener(view -> {
            if (onItemClickListener !=null){
                onItemClickListener.onItemClick(null,null,position,3);
            }
        });
        // Id 4 stands for the "more" view, not for a fifth attachment.
        holder.viewBinding.tvRcvRight.setOnClickListener(view -> {
            if (onItemClickListener !=null){
                onItemClickListener.onItemClick(null,null,position,4);
            }
        });

        // Id -1 marks a tap on the row outside the thumbnails and the "more" view.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener !=null){
                onItemClickListener.onItemClick(null,null,position,-1);
            }
        });

    }

    /**
     * The holder binds the cell layout once at creation, so each bind reaches child views through
     * viewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrepareRecordBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPrepareRecordBinding.bind(itemView);
        }
    }

}
