/*
 * Shows read-only details of a company's authenticated customers. Each row has a rounded avatar
 * loaded through the caller's RequestManager, the name, the authenticating manager, an activity
 * ratio and the authentication date. Rows have no click handling.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustAuthCompanyDetailBinding;
import com.lanvanex.serve.model.CustAuthCompanyDetail;

public class CustAuthCompanyDetailAdapter extends BaseEmptyRecyclerAdapter<CustAuthCompanyDetail, CustAuthCompanyDetailAdapter.ViewHolder> {

    private final RequestManager mGlide;

    public CustAuthCompanyDetailAdapter(RequestManager mGlide) {
        super(R.layout.cell_cust_auth_company_detail);
        this.mGlide = mGlide;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellCustAuthCompanyDetailBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustAuthCompanyDetailBinding.bind(itemView);
        }
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        final CustAuthCompanyDetail item = getItem(position);
        // The same square portrait is both placeholder and error image. Center-crop is applied
        // before the corners are rounded with radius 10.
        mGlide.load(item.avatar)
                .dontAnimate()
                .dontTransform()
                .placeholder(R.mipmap.ic_head_portrait_square)
                .error(R.mipmap.ic_head_portrait_square)
                .transform(new CenterCrop(), new RoundedCorners(10))
                .into(holder.viewBinding.imageHeardPortrait);

        holder.viewBinding.txtName.setText(item.cusName);
        holder.viewBinding.txtOperator.setText("认证人：" + item.cusManagerName);
        // Both values are concatenated as they are, so active 3 and activeTotal 10 show the label
        // followed by "3/10".
        holder.viewBinding.txtActive.setText("活跃度：" + item.active +"/"+ item.activeTotal);
        // dockTime is reformatted from FORMAT_YYYY_MM_DD_HH_MM_SS to FORMAT_DATE_YYY_MM_DD, which
        // is a different output constant from the one CustAuthAdapter uses.
        holder.viewBinding.txtOperateTime.setText("认证：" + TimeUtils.formatInterTransformation(item.dockTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
    }
}
