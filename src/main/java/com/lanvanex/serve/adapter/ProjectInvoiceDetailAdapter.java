/*
 * Binds invoice detail entries to rows, one per entry, showing the money type name, the amount
 * passed through FormatUtils.formatToMoney, and the date string exactly as received.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellProjectInvoiceDetailBinding;
import com.lanvanex.serve.model.ProjectInvoiceDetail;
import com.lanvanex.serve.utils.FormatUtils;

public class ProjectInvoiceDetailAdapter extends BaseRecyclerAdapter<ProjectInvoiceDetail, ProjectInvoiceDetailAdapter.ViewHolder> {

    public ProjectInvoiceDetailAdapter() {
        super(R.layout.cell_project_invoice_detail);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetched once per bind and reused for all three fields.
        ProjectInvoiceDetail projectInvoiceDetail = getItem(position);

        holder.viewBinding.txtMoneyTypeName.setText(projectInvoiceDetail.moneyTypeName);
        holder.viewBinding.txtMoney.setText(FormatUtils.formatToMoney(projectInvoiceDetail.money));
        holder.viewBinding.txtData.setText(projectInvoiceDetail.datetime);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellProjectInvoiceDetailBinding viewBinding;

        public ViewHolder(View view) {
            super(view);

            // The binding is created once per holder and reused across binds, so onBindViewHolder
            // does no view lookups.
            viewBinding = CellProjectInvoiceDetailBinding.bind(view);
        }
    }
}
