/*
 * Binds customer referrals to numbered rows showing the name with the phone, the organization and
 * two reformatted dates. Rows have no click handling.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustomerReferralBinding;
import com.lanvanex.serve.model.CustomerReferral;

/**
 * @Name: CustomerReferralAdapter
 */
public class CustomerReferralAdapter extends BaseRecyclerAdapter<CustomerReferral, CustomerReferralAdapter.ViewHolder> {

    public CustomerReferralAdapter() {
        super(R.layout.cell_customer_referral);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerReferral item = getItem(position);

        // The number column starts at 1, so the first row shows 1.
        holder.viewBinding.txtNum.setText(String.valueOf(position + 1));
        // Name and phone share one text view, separated by a single space.
        holder.viewBinding.txtName.setText(item.userName + " " + item.cusPhone);
        holder.viewBinding.txtOrgName.setText(item.orgName);
        // Both timestamps go through TimeUtils with the same pair of pattern constants, so the two
        // date columns always use the same format.
        holder.viewBinding.txtRegTime.setText(TimeUtils.formatInterTransformation(item.regTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
        holder.viewBinding.txtDockTime.setText(TimeUtils.formatInterTransformation(item.dockTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCustomerReferralBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustomerReferralBinding.bind(itemView);
        }
    }
}
