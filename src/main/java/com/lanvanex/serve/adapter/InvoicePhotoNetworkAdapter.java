/*
 * Displays remote invoice images read-only, in the same cell layout and holder type as
 * InvoicePhotoAdapter. Each image is loaded from Constants.FILE_PATH joined with its filePath. The
 * delete icon is always hidden, and tapping an image reports its position with id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.InvoiceDetails;
import com.lanvanex.serve.net.Constants;

public class InvoicePhotoNetworkAdapter extends BaseRecyclerAdapter<InvoiceDetails.Img, InvoicePhotoAdapter.ViewHolder> {

    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;

    public InvoicePhotoNetworkAdapter(RequestManager mGlide) {
        super(R.layout.cell_file_display);
        this.mGlide = mGlide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final @NonNull InvoicePhotoAdapter.ViewHolder holder, final int position) {
        // The address is plain string concatenation, so filePath is appended directly after the
        // prefix; images are decoded at 100 by 100 pixels with a placeholder for loading and
        // failure.
        mGlide.load(Constants.FILE_PATH + getItem(position).filePath)
                .dontAnimate()
                .dontTransform()
                .override(100, 100)
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .dontAnimate()
                .into(holder.imageCover);
        holder.imageDelete.setVisibility(View.GONE);
        holder.imageDelete.setOnClickListener(v -> {
        });
        // Reports the tapped position with id 0, the same shape as InvoicePhotoAdapter's photo
        // taps, so one listener can serve both.
        holder.imageCover.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover;
        ImageView imageDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
        }
    }

}
