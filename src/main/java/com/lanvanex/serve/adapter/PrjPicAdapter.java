/*
 * Shows project images as cover tiles. Each row picks a cover path and loads it from
 * Constants.FILE_PATH through Glide into an image whose height comes from the width field. It also
 * marks .mp4 items with a video icon and, from the fourth row on, shows the picNum count over a
 * darkened image. The caller sets width and picNum through the setters before rows bind, since
 * both are read during binding and start at 0. The click listener is attached only if it is
 * already set when a row binds.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectImgBinding;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DisplayUtils;
import com.lanvanex.serve.utils.ImageViewUtil;

import java.util.Objects;

public class PrjPicAdapter extends BaseRecyclerAdapter<PrjImg, PrjPicAdapter.ViewHolder> {
    private static final String TAG = "PrjPicAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    int width;
    int picNum;

    public PrjPicAdapter() {
        super(R.layout.cell_project_img);
    }

    public int getWidth() {
        return width;
    }

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrjImg prjImg = getItem(position);
        Log.i(TAG, "onBindViewHolder: " + position);
        LogsUtils.longLog(TAG, prjImg.toString());
        // Objects.equals keeps a null fileType on the non-video path.
        if (Objects.equals(prjImg.fileType, ".mp4")) holder.viewBinding.imgMp4.setVisibility(View.VISIBLE);
        else holder.viewBinding.imgMp4.setVisibility(View.GONE);
        // Positions 3 and later, meaning the fourth tile onward, get the count overlay; positions
        // 0 to 2 hide it.
        if (position >= 3) {
            holder.viewBinding.picnumPd.setVisibility(View.VISIBLE);
            // A count of 12 reads "12张", and any count above 999 reads "99+".
            holder.viewBinding.picnumPd.setText(picNum > 999 ? "99+" : picNum + "张");
            ImageViewUtil.changeLight(holder.viewBinding.ImgPic, -4);
        }else holder.viewBinding.picnumPd.setVisibility(View.GONE);
        // filePath_T is preferred, and an empty one falls back to imgFilepath.
        String coverPicUrl = StringUtils.isEmpty(prjImg.filePath_T) ? prjImg.imgFilepath : prjImg.filePath_T;
        if (StringUtils.isEmpty(coverPicUrl)) {
            // Clearing the view's Glide request stops a load started for the row's previous item
            // from landing after the placeholder is shown.
            Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.ImgPic);
            holder.viewBinding.ImgPic.setImageResource(R.mipmap.no_pic);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.viewBinding.ImgPic.getLayoutParams();
            // A width of 1080 or more uses half of the converted width as the height, and anything
            // less uses a third, so 1080 gives a half and 1079 gives a third.
            if (width >= 1080){
                layoutParams.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 2;
            }else layoutParams.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 3;
            Log.i(TAG, "onBindViewHolder: height"+layoutParams.height);
            holder.viewBinding.ImgPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.viewBinding.ImgPic.setLayoutParams(layoutParams);
            Glide.with(MainActivity.getInstance())
                    .load(Constants.FILE_PATH + coverPicUrl)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.no_pic)
                    .into(holder.viewBinding.ImgPic);
        }

        // Only rows bound while a listener is set get a click handler; a listener set later
        // reaches only rows bound after that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, null, position, 0);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectImgBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectImgBinding.bind(itemView);
        }
    }
}
