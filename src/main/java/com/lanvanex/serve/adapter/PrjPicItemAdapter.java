/*
 * Renders picture cells for a nested grid. Each cell loads a thumbnail through the RequestManager
 * passed in, shows like and tread counts, and marks the user's own choice with a solid icon.
 * getItemViewType flags .mp4 items, and onBindViewHolder uses that type to choose the path. Videos
 * use filePath_W and show a video marker, other items use filePath_T without one, and either falls
 * back to imgFilepath when the chosen path is empty. Taps report the bind-time position with an id
 * of 0 to the stored listener.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellPrjPicItemBinding;
import com.lanvanex.serve.model.PrjPic;
import com.lanvanex.serve.net.Constants;

import java.util.Objects;

/**
 * @noinspection ALL
 */
public class PrjPicItemAdapter extends BaseRecyclerAdapter<PrjPic, PrjPicItemAdapter.ViewHolder> {
    /**
     * This is the view type returned for items whose fileType is ".mp4"; onBindViewHolder compares
     * against it rather than reading fileType again.
     */
    protected static final int ITEM_VIEW_TYPE_MP4 = Integer.MAX_VALUE - 3;

    private final RequestManager mGlide;

    public PrjPicItemAdapter(RequestManager glide) {
        super(R.layout.cell_prj_pic_item);
        mGlide = glide;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PrjPic prjPic = getItem(position);
        final String url;

        if (getItemViewType(position) == ITEM_VIEW_TYPE_MP4){
            url = prjPic.filePath_W;
            holder.viewBinding.imgMp4.setVisibility(View.VISIBLE);
        } else {
            url = prjPic.filePath_T;
            holder.viewBinding.imgMp4.setVisibility(View.GONE);
        }

        // override(110, 110) has Glide load at that pixel size whatever the view's size, and a
        // failed load shows the same placeholder image.
        mGlide.
                load(Constants.FILE_PATH + (StringUtils.isEmpty(url) ? prjPic.imgFilepath : url)).
                centerCrop().
                override(110, 110).
                placeholder(R.mipmap.ic_placeholder_img).
                error(R.mipmap.ic_placeholder_img).
                dontAnimate().
                dontTransform().
                into(holder.viewBinding.imgPic);
        // myChoose "1" fills the tread icon and "2" fills the like icon. Any other value keeps
        // both plain icons, which a reused row gets back first.
        holder.viewBinding.txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_like_off, 0, 0, 0);
        holder.viewBinding.txtTreadCount.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_tread_off, 0, 0, 0);
        if (StringUtils.isNotEmpty(prjPic.myChoose)) {
            switch (prjPic.myChoose) {
                case "1": {
                    Drawable drawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_tread_solid);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so its
                    // bounds are first set to its minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.viewBinding.txtTreadCount.setCompoundDrawables(drawable, null, null, null);
                    break;
                }
                case "2": {
                    Drawable drawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_like_solid);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.viewBinding.txtLikeCount.setCompoundDrawables(drawable, null, null, null);
                    break;
                }
            }
        }
        // A zero count hides its text view, and with it the icon drawn beside the count.
        holder.viewBinding.txtLikeCount.setVisibility(prjPic.allLike == 0 ? View.GONE : View.VISIBLE);
        holder.viewBinding.txtTreadCount.setVisibility(prjPic.allDislike == 0 ? View.GONE : View.VISIBLE);
        holder.viewBinding.txtLikeCount.setText(prjPic.allLike + "");
        holder.viewBinding.txtTreadCount.setText(prjPic.allDislike + "");

        holder.itemView.setOnClickListener((v) -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Reads mList directly. A null fileType counts as not video and gets the base adapter's
        // type. Because RecyclerView pools holders by view type, video rows and picture rows are
        // reused only within their own type.
        if (Objects.equals(".mp4", mList.get(position).fileType)){
            return ITEM_VIEW_TYPE_MP4;
        }
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjPicItemBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.viewBinding = CellPrjPicItemBinding.bind(itemView);
        }
    }
}
