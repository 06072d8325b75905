/*
 * Binds Material items into cell_material rows for a RecyclerView and changes the row by which
 * fragment hosts it. The constructor's fragment decides on each bind whether price and picture
 * appear. setWidth supplies the pixel width that sizes the loaded picture. A click listener must
 * be set before rows are bound for taps to be wired. Pictures load through Glide from
 * Constants.FILE_PATH plus the item's photoUrl.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellMaterialBinding;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DisplayUtils;

public class MaterialAdapter extends BaseRecyclerAdapter<Material, MaterialAdapter.ViewHolder> {

    /**
     * Host fragment; its toString text is checked on every bind to pick the row variant.
     */
    Fragment fg;
    /**
     * Width in pixels from the caller; it stays 0 until setWidth is called and only affects the
     * picture size on the details page.
     */
    int width;
    private static final String TAG = "MaterialAdapterL";

    public MaterialAdapter(Fragment fg) {
        super(R.layout.cell_material);
        this.fg = fg;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        LogsUtils.longLog(TAG, getItem(position).toString());
        Log.i("MaterialAdapterL", "onBindViewHolder: " + fg);
        // Price and picture are only shown when hosted by the material details page
        if (fg.toString().contains("MaterialDetailsFragment")){
            holder.viewBinding.materialPrice.setVisibility(View.VISIBLE);
            holder.viewBinding.materialPic.setVisibility(View.VISIBLE);
            // photoUrl stays empty when the item's URL is null or empty, so both cases take the
            // default-image branch below.
            String photoUrl="";
            if (getItem(position).photoUrl!=null&&!getItem(position).photoUrl.equals("")) {
                photoUrl = getItem(position).photoUrl;
            }
            Log.i("TAG", "onBindViewHolder: "+getItem(position).photoUrl);
            if (photoUrl.equals("")){
                // Clearing the Glide request first stops an earlier load for a recycled row from
                // later replacing the default image.
                Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.materialPic);
                holder.viewBinding.materialPic.setImageResource(R.mipmap.defaultbigpic_wite);
            }else {
                // The decoded size is a square whose side is the dp value of width divided by
                // five; if px2dp turned width into 360, the side would be 72.
                Glide.with(MainActivity.getInstance())
                        .load(Constants.FILE_PATH + photoUrl)
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .override(DisplayUtils.px2dp(MainActivity.getInstance(), width)/5, DisplayUtils.px2dp(MainActivity.getInstance(), width)/5)
                        .placeholder(R.mipmap.defaultbigpic_wite)
                        .into(holder.viewBinding.materialPic);
            }
            // A null refPrice shows as empty text rather than the word null.
            holder.viewBinding.materialPrice.setText(getItem(position).refPrice == null ? "" : getItem(position).refPrice);
        }else {
            // GONE rather than INVISIBLE, so hidden price and picture take no layout space in list
            // rows.
            holder.viewBinding.materialPrice.setVisibility(View.GONE);
            holder.viewBinding.materialPic.setVisibility(View.GONE);
        }
        holder.viewBinding.materialName.setText(getItem(position).materialName != null ? getItem(position).materialName : "");


        // The click handler is attached only when a listener was set before this bind; it reports
        // the bound position with null parent and view and id 0.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, null, position, 0);
                }
            });
        }
    }

    /**
     * Holds the cell_material binding, made once per item view so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellMaterialBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellMaterialBinding.bind(itemView);
        }
    }
}
