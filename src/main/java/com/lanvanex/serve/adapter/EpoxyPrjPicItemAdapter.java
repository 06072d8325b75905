/*
 * Binds one grid cell per project photo or video, loading a 110 by 110 thumbnail through the
 * shared Glide RequestManager. getItemViewType marks entries whose fileType is exactly ".mp4". The
 * bind uses that type to pick the cover path and to show or hide the video badge. The like and
 * dislike counters are shown only when they are non-zero.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjPicItemBinding;
import com.lanvanex.serve.model.PrjPic;
import com.lanvanex.serve.net.Constants;

import java.util.Objects;

public class EpoxyPrjPicItemAdapter extends BaseRecyclerAdapter<PrjPic, EpoxyPrjPicItemAdapter.ViewHolder> {
    private final RequestManager mGlide;

    /**
     * View type for video entries; it is only compared by equality, in getItemViewType and in the
     * bind.
     */
    protected final static int ITEM_VIEW_TYPE_MP4 = Integer.MAX_VALUE - 3;

    public EpoxyPrjPicItemAdapter(RequestManager glide) {
        super(R.layout.cell_prj_pic_item);
        this.mGlide = glide;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrjPic prjPic = getItem(position);
        String coverForNoWarterMark = null;
        // Videos take their cover from filePath_W and other entries from filePath_T; either path
        // is relative and gets Constants.FILE_PATH prefixed. The badge visibility is set in both
        // branches because cells are recycled.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_MP4) {
            coverForNoWarterMark = prjPic.filePath_W;
            holder.viewBinding.imgMp4.setVisibility(View.VISIBLE);
        } else {
            coverForNoWarterMark = prjPic.filePath_T;
            holder.viewBinding.imgMp4.setVisibility(View.GONE);
        }
        Log.i("111111111111", "onBindViewHolder: " + coverForNoWarterMark);
        Log.i("111111111111", Constants.FILE_PATH + coverForNoWarterMark);
        // The same placeholder image shows while the thumbnail loads and when the load fails.
        mGlide
                .load(Constants.FILE_PATH + coverForNoWarterMark)
                .centerCrop()
                .override(110, 110)
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .dontAnimate()
                .dontTransform()
                .into(holder.viewBinding.imgPic);


        // A count of 0 hides its text; any other value, negatives included, shows it.
        if (prjPic.allLike == 0) {
            holder.viewBinding.txtLikeCount.setVisibility(View.GONE);
        } else {
            holder.viewBinding.txtLikeCount.setVisibility(View.VISIBLE);
        }

        if (prjPic.allDislike == 0) {
            holder.viewBinding.txtTreadCount.setVisibility(View.GONE);
        } else {
            holder.viewBinding.txtTreadCount.setVisibility(View.VISIBLE);
        }
        holder.viewBinding.txtLikeCount.setText(prjPic.allLike + "");
        holder.viewBinding.txtTreadCount.setText(prjPic.allDislike + "");

        // Only the position is forwarded, with an id of 0. EpoxyPrjImgAdapter2 relays that
        // position as the photo index.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 0);
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Objects.equals accepts a null fileType, and the match is case-sensitive, so ".MP4" falls
        // through to the base view type.
        if (Objects.equals(".mp4", mList.get(position).fileType)) {
            return ITEM_VIEW_TYPE_MP4;
        }
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjPicItemBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellPrjPicItemBinding.bind(itemView);
        }
    }
}
