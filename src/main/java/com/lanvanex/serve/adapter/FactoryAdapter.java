/*
 * Fills each cell_factory row from a Factory item: four text fields, a status label shown only for
 * statuses "2" and "3", and a thumbnail loaded through Glide from Constants.FILE_PATH plus the
 * item's filePath. A tap opens FactoryDetailsFragment for the item's materialId through the
 * MainActivity instance. A long press goes to the listener given to setOnItemLongClickListener, if
 * one is set. The nested ViewHolder keeps the row's view binding, which onBindViewHolder writes
 * into on every bind.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellFactoryBinding;
import com.lanvanex.serve.fragment.project.FactoryDetailsFragment;
import com.lanvanex.serve.model.Factory;
import com.lanvanex.serve.net.Constants;

/**
 * 工厂材料列表
 *
 */
public class FactoryAdapter extends BaseRecyclerAdapter<Factory, FactoryAdapter.ViewHolder> {
    String TAG = "FactoryAdapter0928";

    /**
     * Optional; while it is null, long presses are only reported as not handled.
     */
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public FactoryAdapter() {
        // Hands the row layout to the base adapter.
        super(R.layout.cell_factory);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener _onItemLongClickListener) {
        this.OnItemLongClickListener = _onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryAdapter.ViewHolder holder, int position) {
        // Every field is written on each bind, with "" for null, because a reused holder would
        // otherwise still show the previous item's text.
        holder.viewBinding.materialName.setText(getItem(position).materialName == null ? "" : getItem(position).materialName);
        holder.viewBinding.materialSpec.setText(getItem(position).materialSpec == null ? "" : getItem(position).materialSpec);
        holder.viewBinding.materialBrand.setText(getItem(position).materialBrand == null ? "" : getItem(position).materialBrand);
        holder.viewBinding.refPrice.setText(getItem(position).refPrice == null ? "" : getItem(position).refPrice);
        // Status text is set only when status is "2" or "3". For a null status or any other value,
        // tvStatus is cleared.
        holder.viewBinding.tvStatus.setText("");
        if (getItem(position).status != null){
            if (getItem(position).status.equals("2") || getItem(position).status.equals("3")){
                holder.viewBinding.tvStatus.setText(getItem(position).status_CN == null ? "": getItem(position).status_CN);
            }
        }
        String filePathUrl = getItem(position).filePath == null ? "" : getItem(position).filePath;
        if (filePathUrl.equals("")){
            // Clearing cancels any load still pending for this reused view, so an earlier item's
            // image cannot land on top of the placeholder.
            Glide.with(MainActivity.getInstance().getBaseContext()).clear(holder.viewBinding.MaterialFilePath);
            holder.viewBinding.MaterialFilePath.setImageResource(R.mipmap.ic_empty);
        }else {
            // The filePath is appended to Constants.FILE_PATH, the image is decoded at 100 by 100,
            // and ic_empty shows until it arrives.
            Glide.with(MainActivity.getInstance().getBaseContext())
                    .load(Constants.FILE_PATH+filePathUrl)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .override(100, 100)
                    .placeholder(R.mipmap.ic_empty)
                    .into(holder.viewBinding.MaterialFilePath);
        }

        holder.itemView.setOnClickListener(itemView ->{
            MainActivity.getInstance().startFragment(FactoryDetailsFragment.class, FactoryDetailsFragment.
                    builder(getItem(position).materialId), 928);
        });
        holder.itemView.setOnLongClickListener(itemView ->{
            if (OnItemLongClickListener != null){
                // Only the position carries meaning here; the parent and view are passed as null
                // and the id as 0.
                OnItemLongClickListener.onItemLongClick(null,
                        null,
                        position, 0);
            }
            // Returning false leaves the long press unhandled, so the view may still go on to its
            // click handling when the touch ends.
            return false;
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFactoryBinding viewBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder, so each bind reuses the views it already found.
            viewBinding = CellFactoryBinding.bind(itemView);
        }
    }
}
