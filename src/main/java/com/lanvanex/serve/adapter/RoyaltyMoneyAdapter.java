/*
 * Shows one supervisor royalty record per row: project code, project name and supervisor as given,
 * invoice time as raw text, and invoice money and royalty formatted as money.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellRoyaltyMoneyBinding;
import com.lanvanex.serve.model.SupervisorRoyalty;
import com.lanvanex.serve.utils.FormatUtils;

public class RoyaltyMoneyAdapter extends BaseEmptyRecyclerAdapter<SupervisorRoyalty, RoyaltyMoneyAdapter.ViewHolder> {

    public RoyaltyMoneyAdapter() {
        // The base class receives the row layout, and rows are filled through onBindItemViewHolder
        // rather than onBindViewHolder.
        super(R.layout.cell_royalty_money);
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        SupervisorRoyalty item = getItem(position);
        holder.viewBinding.txtPrjCode.setText(item.prjCode);
        holder.viewBinding.txtPrjName.setText(item.prjName);
        holder.viewBinding.txtPrjSupervisorName.setText(item.prjSupervisorName);
        holder.viewBinding.txtPrjCode.setText(item.prjCode);
        holder.viewBinding.txtInvoiceDate.setText(item.invoiceTime);
        // Amounts go through String.valueOf before FormatUtils.formatStringToMoney, so the
        // formatter sees each number's default Java text form.
        holder.viewBinding.txtInvoiceMoney.setText(FormatUtils.formatStringToMoney(String.valueOf(item.invoiceMoney)));
        holder.viewBinding.txtRoyalty.setText(FormatUtils.formatStringToMoney(String.valueOf(item.royalty)));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellRoyaltyMoneyBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellRoyaltyMoneyBinding.bind(itemView);
        }
    }
}
