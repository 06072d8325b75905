/*
 * Binds each editable invoice detail row: date and fee type labels, amount, remark and description
 * fields, and a nested photo grid. Edits are written straight back into the bound InvoiceDetails
 * by per-holder text watchers. Taps on the date, fee type and photos all go to one
 * AdapterView.OnItemClickListener, with the row as position and the id saying which control fired.
 * The id is -2 for the date and -3 for the fee type. For photos it is the index the nested
 * InvoicePhotoAdapter reports, which is -1 for its add cell.
 */
package com.lanvanex.serve.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellInvoiceDetailsEditBinding;
import com.lanvanex.serve.inter.TextWatcher;
import com.lanvanex.serve.model.InvoiceDetails;
import com.lanvanex.serve.utils.DecimalDigitsInputFilter;

public class InvoiceDetailsEditAdapter extends BaseRecyclerAdapter<InvoiceDetails, InvoiceDetailsEditAdapter.ViewHolder> {
    /**
     * Glide request manager handed to every nested InvoicePhotoAdapter created while binding.
     */
    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Outer watcher, notified only with non-empty amount text; remark and description edits never
     * reach it.
     */
    private TextWatcher textWatcher;

    public InvoiceDetailsEditAdapter(RequestManager glideWith) {
        super(R.layout.cell_invoice_details_edit);
        mGlide = glideWith;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceDetails item = getItem(position);
        // With several rows the title carries a 1-based number, so row 0 of three shows the label
        // followed by 1; a single row shows the bare label.
        holder.viewBinding.txtTitle.setText(getItemCount() > 1 ? "明细" + (position + 1) : "明细");
        // The delete control is hidden when one row or none remains, so this button cannot remove
        // the last row.
        holder.viewBinding.txtDelete.setVisibility(getItemCount() <= 1 ? View.GONE : View.VISIBLE);
        // The position captured here is the one from this bind; the full notify that follows
        // rebinds every row, refreshing titles, delete visibility and captured positions.
        holder.viewBinding.txtDelete.setOnClickListener(view -> {
            mList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        });
        holder.viewBinding.txtInvoiceDate.setText(TimeUtils.formatInterTransformation(item.invoiceDate, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
        holder.viewBinding.txtFeeType.setText(item.feeTypeName);
        // The old watchers are detached before setText, otherwise filling the fields for this item
        // would fire them and overwrite the item the holder showed before.
        holder.viewBinding.etxtAmount.removeTextChangedListener(holder.amountWatcher);
        holder.viewBinding.etxtRemark.removeTextChangedListener(holder.remarkWatcher);
        holder.viewBinding.etxtDescriptionMatters.removeTextChangedListener(holder.descriptionWatcher);
        holder.viewBinding.etxtAmount.setText(item.amount);
        holder.viewBinding.etxtRemark.setText(item.remark);
        holder.viewBinding.etxtDescriptionMatters.setText(item.descriptionMatters);
        holder.viewBinding.txtInvoiceDate.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -2);
        });
        holder.viewBinding.txtFeeType.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -3);
        });
        InputFilter[] filters = new InputFilter[]{new DecimalDigitsInputFilter(7, 2)};
        holder.viewBinding.etxtAmount.setFilters(filters);
        // A new watcher per bind captures this item, so edits land on the row now shown; the
        // holder keeps it so the next bind can detach it.
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is stored too, so clearing a field clears the item's value.
                item.amount = editable.toString();
                // Clearing the field updates the item but does not notify the outer watcher.
                if (StringUtils.isEmpty(editable.toString())) {
                    return;
                }
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(editable);
                }
            }
        };
        holder.viewBinding.etxtAmount.addTextChangedListener(holder.amountWatcher);
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                item.remark = editable.toString();
            }
        };
        holder.viewBinding.etxtRemark.addTextChangedListener(holder.remarkWatcher);
        holder.descriptionWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                item.descriptionMatters = editable.toString();
            }
        };
        holder.viewBinding.etxtDescriptionMatters.addTextChangedListener(holder.descriptionWatcher);
        // A fresh photo adapter is made on each bind and laid out four to a row.
        InvoicePhotoAdapter adapter = new InvoicePhotoAdapter(mGlide);
        holder.viewBinding.recyclerViewInvoicePhoto.setLayoutManager(new GridLayoutManager(LanvanexApp.getInstance(), 4));
        holder.viewBinding.recyclerViewInvoicePhoto.setAdapter(adapter);
        // The nested listener's third argument is the photo index, or -1 from the add cell, and it
        // is passed on as the id alongside this row's position.
        adapter.setOnItemClickListener((view, parentView, photoIndex, id) -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, photoIndex);
        });
        adapter.setList(item.files);
    }

    /**
     * Holds the row binding plus the three watchers currently attached, so the next bind can
     * remove exactly those.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CellInvoiceDetailsEditBinding viewBinding;
        TextWatcher amountWatcher;
        TextWatcher remarkWatcher;
        TextWatcher descriptionWatcher;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellInvoiceDetailsEditBinding.bind(view);
        }
    }
}
