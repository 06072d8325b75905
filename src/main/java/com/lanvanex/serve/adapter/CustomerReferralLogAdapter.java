/*
 * Shows a read-only list of referral login records, one row per CustomerReferralLog, filling name,
 * organisation, login count and login day; rows get no click handling.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustomerReferralLogBinding;
import com.lanvanex.serve.model.CustomerReferralLog;

public class CustomerReferralLogAdapter extends BaseRecyclerAdapter<CustomerReferralLog, CustomerReferralLogAdapter.ViewHolder> {

    public CustomerReferralLogAdapter() {
        super(R.layout.cell_customer_referral_log);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerReferralLogAdapter.ViewHolder holder, int position) {
        CustomerReferralLog item = getItem(position);

        // The row number is one-based and follows the adapter position, so the first row reads 1
        // and numbers shift when rows are inserted or removed.
        holder.viewBinding.txtNum.setText(String.valueOf(position + 1));
        holder.viewBinding.txtName.setText(item.userName);
        holder.viewBinding.txtOrgName.setText(item.orgName);
        holder.viewBinding.txtCount.setText(String.valueOf(item.loginNum));
        holder.viewBinding.txtTime.setText(item.loginDay);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCustomerReferralLogBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            // The binding is created once per holder and reused on every rebind of that holder.
            viewBinding = CellCustomerReferralLogBinding.bind(view);
        }
    }
}
