/*
 * Binds PrjImg thumbnails into the cell_project_img cell: a video badge for .mp4 items, a count
 * badge from picNum on later positions, and a Glide-loaded image whose height is derived from the
 * width the caller sets. setWidth and setPicNum need to be called before items are bound, because
 * every bind reads both fields. Taps are forwarded to an item-click listener along with the bound
 * position.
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
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DisplayUtils;

import java.util.Objects;

public class EpoxyImgAdapter extends BaseRecyclerAdapter<PrjImg, EpoxyImgAdapter.ViewHolder> {
    private final static String TAG = "EpoxyImgAdapterL";

    AdapterView.OnItemClickListener onItemClickListener;

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    /**
     * Supplied by the caller; compared with 1080 and passed to DisplayUtils.px2dp to size each
     * image.
     */
    int width;
    int picNum;


    public EpoxyImgAdapter() {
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PrjImg item = getItem(position);
        Log.i(TAG, "onBindViewHolder: " + position);
        LogsUtils.longLog(TAG, item.toString());
        if (Objects.equals(item.fileType, ".mp4")) {
            holder.viewBinding.imgMp4.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.imgMp4.setVisibility(View.GONE);
        }
        //每个细项图片大于三张时，显示数字
        if(position>=3){
            holder.viewBinding.picnumPd.setVisibility(View.VISIBLE);
            // The badge depends on the position, not on the item: positions 0 to 2 hide it and
            // position 3 onward shows it. A picNum of 12 shows 12张, while any picNum above 999
            // shows 99+.
            holder.viewBinding.picnumPd.setText(picNum>999?"99+":picNum+"张");
        }else{
            holder.viewBinding.picnumPd.setVisibility(View.GONE);
        }

        // filePath_T is preferred, and imgFilepath is used when it is empty; a null result skips
        // both branches and leaves the image view untouched.
        String filePath = StringUtils.isEmpty(item.filePath_T)?item.imgFilepath:item.filePath_T;
        if (filePath != null) {
            if (filePath.equals("")) {
                // Clearing first cancels any Glide load still pending on this recycled view, so
                // that load cannot overwrite the no_pic picture set next.
                Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.ImgPic);
                holder.viewBinding.ImgPic.setImageResource(R.mipmap.no_pic);
            } else {
                ViewGroup.LayoutParams params = holder.viewBinding.ImgPic.getLayoutParams();
                //根据宽度适配高度
                if(width>=1080){
                    // If px2dp returns 360 for the width, the height becomes 180 on this branch
                    // (width at least 1080) and 120 on the other.
                    params.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 2;
                }else{
                    params.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 3;
                }

                Log.i(TAG, "onBindViewHolder: height" + params.height);
                holder.viewBinding.ImgPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.viewBinding.ImgPic.setLayoutParams(params);
                Glide.with(MainActivity.getInstance())
                        .load(Constants.FILE_PATH + filePath)
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .placeholder(R.mipmap.no_pic)
                        .into(holder.viewBinding.ImgPic);
            }
        }

        // The click listener is attached only if one was set before this bind; setting it later
        // does not reach rows already bound until they are rebound.
        if(onItemClickListener!=null) {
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

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellProjectImgBinding.bind(view);
        }
    }
}
