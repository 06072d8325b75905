/*
 * Binds login log entries to rows showing the login time as stored, the login count with a unit
 * suffix and the company name. Rows have no click handling.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustLoginLogBinding;
import com.lanvanex.serve.model.CustLoginLog;

/**
 * @Name: CustLoginLogAdapter
 */
public class CustLoginLogAdapter extends BaseRecyclerAdapter<CustLoginLog, CustLoginLogAdapter.ViewHolder> {
    public CustLoginLogAdapter() {
        super(R.layout.cell_cust_login_log);
    }

    @Override
    public void onBindViewHolder(CustLoginLogAdapter.ViewHolder holder, int position) {
        CustLoginLog item = getItem(position);

        // loginTime goes into the view unformatted, unlike the timestamps the other adapters pass
        // through TimeUtils.
        holder.viewBinding.txtLoginTime.setText(item.loginTime);
        holder.viewBinding.txtLoginCount.setText(item.loginCount + "次");
        holder.viewBinding.txtCompanyName.setText(item.companyName);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCustLoginLogBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustLoginLogBinding.bind(itemView);
        }
    }
}
