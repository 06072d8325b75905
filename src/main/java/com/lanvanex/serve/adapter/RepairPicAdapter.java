/*
 * Renders PrjRepairImg items as thumbnail cells in cell_repair_img. Videos are marked with the
 * imgMp4 overlay, and the thumbnail is loaded with Glide from Constants.FILE_PATH plus filePath_T,
 * or imgFilePath when filePath_T is empty. The cell height comes from the width given through
 * setWidth, so callers should set it before items are bound. Each bind logs the position and the
 * item, and a tap goes to the click listener if one was registered before that bind.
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
import com.lanvanex.serve.databinding.CellRepairImgBinding;
import com.lanvanex.serve.model.PrjRepairImg;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DisplayUtils;

public class RepairPicAdapter extends BaseRecyclerAdapter<PrjRepairImg, RepairPicAdapter.ViewHolder> {

    /**
     * Width treated as pixels by onBindViewHolder when sizing the image; it stays 0 until setWidth
     * is called.
     */
    int width;
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    private final static String TAG = "RepairPicAdapterL";

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public RepairPicAdapter() {
        super(R.layout.cell_repair_img);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        PrjRepairImg img = getItem(position);
        Log.i(TAG, "onBindViewHolder: " + position);
        LogsUtils.longLog(TAG, img.toString());
        // The overlay visibility is set in both branches, so a recycled cell does not keep the
        // video marker.
        if (img.imgFilePath.endsWith(".mp4")) {
            viewHolder.viewBinding.imgMp4.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBinding.imgMp4.setVisibility(View.GONE);
        }
        String imgFilePath;
        // filePath_T takes priority over imgFilePath; when the chosen path is "", the no_pic
        // branch below runs.
        if (StringUtils.isEmpty(img.filePath_T)) {
            imgFilePath = img.imgFilePath;
        } else {
            imgFilePath = img.filePath_T;
        }
        if (imgFilePath.equals("")) {
            // Clearing the Glide request first stops an earlier load on this recycled view from
            // replacing the no_pic image.
            Glide.with(MainActivity.getInstance()).clear(viewHolder.viewBinding.ImgPic);
            viewHolder.viewBinding.ImgPic.setImageResource(R.mipmap.no_pic);
        } else {
            ViewGroup.LayoutParams layoutParams = viewHolder.viewBinding.ImgPic.getLayoutParams();
            // The height is the px2dp result divided by 2 when the width is 1080 or more, and by 3
            // below that; for example, if px2dp turns a width of 1080 into 360, the height becomes
            // 180.
            if (width >= 1080) {
                layoutParams.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 2;
            } else {
                layoutParams.height = DisplayUtils.px2dp(MainActivity.getInstance(), width) / 3;
            }
            Log.i(TAG, "onBindViewHolder: height" + layoutParams.height);
            viewHolder.viewBinding.ImgPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.viewBinding.ImgPic.setLayoutParams(layoutParams);
            Glide.with(MainActivity.getInstance())
                    .load(Constants.FILE_PATH + imgFilePath)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.no_pic)
                    .into(viewHolder.viewBinding.ImgPic);
        }
        // The click listener is attached only if it is set at bind time; rows bound before
        // setOnItemClickListener get it only once they are bound again.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, null, position, 0);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellRepairImgBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellRepairImgBinding.bind(itemView);
        }
    }
}
