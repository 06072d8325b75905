/*
 * Lists pending customer authentication requests. Each row has a rounded avatar, name, phone and
 * submission date, plus reject and approve buttons. Avatars load through a Glide RequestManager
 * supplied by the caller, so the requests follow whatever lifecycle that manager is tied to. Both
 * buttons report to one OnItemClickListener, and its id argument carries the action.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustAuthBinding;
import com.lanvanex.serve.model.CustAuth;

public class CustAuthAdapter extends BaseEmptyRecyclerAdapter<CustAuth, CustAuthAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Injected rather than built here; CustAuthCompanyAdapter passes its own manager in.
     */
    private final RequestManager mGlide;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustAuthAdapter(RequestManager mGlide) {
        super(R.layout.cell_cust_auth);
        this.mGlide = mGlide;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellCustAuthBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustAuthBinding.bind(itemView);
        }
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        CustAuth item = getItem(position);
        // The same square portrait serves as the placeholder while loading and as the image on
        // failure. The loaded image is center-cropped and then given corners of radius 10 pixels.
        mGlide.load(item.avatar)
                .dontAnimate()
                .dontTransform()
                .placeholder(R.mipmap.ic_head_portrait_square)
                .error(R.mipmap.ic_head_portrait_square)
                .transform(new CenterCrop(), new RoundedCorners(10))
                .into(holder.viewBinding.imageHeardPortrait);
        holder.viewBinding.txtName.setText(item.cusName);
        holder.viewBinding.txtPhone.setText(item.cusPhone);
        // registTime is parsed with the FORMAT_YYYY_MM_DD_HH_MM_SS pattern and shown in
        // FORMAT_YYYY_MM_DD after a fixed label.
        holder.viewBinding.txtTime.setText("提交时间：" + TimeUtils.formatInterTransformation(item.registTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));

        // The id passed to the listener tells the action: -1 rejects, 1 approves
        holder.viewBinding.txtVeto.setOnClickListener((v) -> {
            if (onItemClickListener == null) return;
            // With no listener set the button does nothing; parent and view are always passed as
            // null.
            onItemClickListener.onItemClick(null, null, position, -1);
        });

        holder.viewBinding.txtAdopt.setOnClickListener((v) -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 1);
        });
    }
}
