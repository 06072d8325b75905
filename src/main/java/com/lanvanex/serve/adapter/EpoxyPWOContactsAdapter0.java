/*
 * Binds one row per company: a text line made of the address and the upper-cased company name,
 * plus a nested RecyclerView of that company's contact people. Each bind builds a new
 * EpoxyPWOContactsAdapter and hands it the company name, so the people's detail pages know their
 * company, and then its list. Companies without people get no nested adapter.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyProjectContacts0Binding;
import com.lanvanex.serve.model.EpoxyPWOComLr;

public class EpoxyPWOContactsAdapter0 extends BaseRecyclerAdapter<EpoxyPWOComLr, EpoxyPWOContactsAdapter0.ViewHolder> {

    private static final String TAG = "EpoxyPrjContactsAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EpoxyPWOContactsAdapter0() {
        super(R.layout.cell_epoxy_project_contacts0);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EpoxyPWOContactsAdapter0.ViewHolder holder, int position) {
        // 单元格数据
        EpoxyPWOComLr model = getItem(position);
        StringBuilder contactsCompanyBuilder = new StringBuilder();
        // Both null and empty people lists take the else branch, leaving the nested list with no
        // adapter.
        if (model.ep_ContactsNew != null && !model.ep_ContactsNew.toString().equals("") && model.ep_ContactsNew.size() > 0) {
            EpoxyPWOContactsAdapter epoxyPrjContactsAdapter = new EpoxyPWOContactsAdapter();
            // The company is set before the adapter is attached, so it is in place before any
            // nested row binds.
            epoxyPrjContactsAdapter.setCompany(getItem(position).contactsCompany);
            epoxyPrjContactsAdapter.setList(model.ep_ContactsNew);
            holder.viewBinding.rcvEpoxyDetailsPsn.setAdapter(epoxyPrjContactsAdapter);// 给RecyclerView设置适配器
        } else {
            holder.viewBinding.rcvEpoxyDetailsPsn.setAdapter(null);
        }
        // Example: address "Dock 3" and company "abc" give "Dock 3   ABC"; with no address the
        // text is just "ABC".
        if (StringUtils.isNotEmpty(model.address)) {
            contactsCompanyBuilder.append(model.address);
            contactsCompanyBuilder.append("   ");
        }
        if (StringUtils.isNotEmpty(model.contactsCompany)) {
            contactsCompanyBuilder.append(model.contactsCompany.toUpperCase());
        }
        // The text is hidden only when both parts are empty, so the row shows no blank line.
        holder.viewBinding.contactsCompany.setVisibility(StringUtils.isEmpty(model.address) && StringUtils.isEmpty(model.contactsCompany) ? View.GONE : View.VISIBLE);
        holder.viewBinding.contactsCompany.setText(contactsCompanyBuilder.toString());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyProjectContacts0Binding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyProjectContacts0Binding.bind(itemView);
        }
    }
}
