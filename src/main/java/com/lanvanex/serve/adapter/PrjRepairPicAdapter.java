/*
 * Shows repair pictures and videos in cell_project_img cells, loaded with Glide from
 * Constants.FILE_PATH plus the item's thumbnail path, or its full file path when there is no
 * thumbnail. The width given to the constructor decides the image height. picNum is a total shown
 * as a count badge on rows from index 3 on, and files ending in .mp4 show a video mark. Taps pass
 * the position to an optional listener.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectImgBinding;
import com.lanvanex.serve.model.PrjRepairImg;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DisplayUtils;

public class PrjRepairPicAdapter extends BaseRecyclerAdapter<PrjRepairImg, PrjRepairPicAdapter.ViewHolder> {
    private static final String TAG = "PrjRepairPicAdapterL";


    public PrjRepairPicAdapter(int width) {
        super(R.layout.cell_project_img);
        this.width = width;
    }

    /**
     * Passed through DisplayUtils.px2dp and then divided to get each image's height.
     */
    int width;

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }




    /**
     * Shown in the badge: 12 appears as "12张", and anything above 999, such as 1500, appears as
     * "99+".
     */
    int picNum;

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PrjRepairImg item = getItem(position);
        String picPath = "";
        Log.i(TAG, "onBindViewHolder080311: " + position +"---"+ width);
        LogsUtils.longLog(TAG, item.toString());

        // The badge appears on every row whose index is 3 or more, that is, from the fourth row
        // on.
        if (position >= 3) {
            holder.viewBinding.picnumPd.setVisibility(View.VISIBLE);
            holder.viewBinding.picnumPd.setText(picNum > 999 ? "99+" : picNum + "张");
        } else {
            holder.viewBinding.picnumPd.setVisibility(View.GONE);
        }

        // imgFilePath must not be null here, because endsWith is called on it directly.
        if (item.imgFilePath.endsWith(".mp4")) {
            holder.viewBinding.imgMp4.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.imgMp4.setVisibility(View.GONE);
        }

        //优先取缩略图，没有就取原文件，再没有就未缩略图图片
        if (StringUtils.isEmpty(item.filePath_T)) {
            picPath = item.imgFilePath;
        } else {
            picPath = item.filePath_T;
        }
        // Clearing the Glide target stops an earlier request for this reused view from landing
        // later over the cover image. This branch leaves the image height as a previous bind set
        // it.
        if (picPath.equals("")) {

            Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.ImgPic);
            holder.viewBinding.ImgPic.setImageResource(R.drawable.cover);

        } else {
            ViewGroup.LayoutParams layoutParams = holder.viewBinding.ImgPic.getLayoutParams();
            // If px2dp returned 360, the height would be 180 when width is at least 1080, and 120
            // otherwise.
            if (width >= 1080) {
                layoutParams.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 2;
            } else {
                layoutParams.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 3;
            }

            Log.i(TAG, "onBindViewHolder: height" + layoutParams.height);
            holder.viewBinding.ImgPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.viewBinding.ImgPic.setLayoutParams((layoutParams));
            Log.i(TAG, "onBindViewHolder080311: " + Constants.FILE_PATH + picPath);

            // The cover drawable shows while the file loads, and the same drawable is used in the
            // empty-path branch.
            Glide.with(MainActivity.getInstance())
                    .load(Constants.FILE_PATH + picPath)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.cover)
                    .into(holder.viewBinding.ImgPic);

        }


        // The listener is read at tap time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }

        });


    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectImgBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectImgBinding.bind(itemView);
        }
    }
}
