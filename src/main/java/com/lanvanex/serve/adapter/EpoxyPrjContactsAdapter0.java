/*
 * Binds each project row to a nested list of its contacts and to one text line that joins the
 * project address with the upper-cased contacts company. Each bind first detaches the nested
 * RecyclerView's adapter. It then attaches a new EpoxyPrjContactsAdapter only when the contact
 * list has entries, so a recycled row never shows the previous project's contacts.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyProjectContacts0Binding;
import com.lanvanex.serve.model.EpoxyProjectLr;

public class EpoxyPrjContactsAdapter0 extends BaseRecyclerAdapter<EpoxyProjectLr, EpoxyPrjContactsAdapter0.ViewHolder> {
    private static final String TAG = "EpoxyPrjContactsAdapterL";

    public EpoxyPrjContactsAdapter0() {
        super(R.layout.cell_epoxy_project_contacts0);
    }

    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EpoxyProjectLr epoxyProjectLr = getItem(position);
        StringBuilder contactsCompanyBuilder = new StringBuilder();

        // A null or empty contact list clears the nested list's adapter. Otherwise each
        // bind builds a fresh child adapter.
        holder.viewBinding.rcvEpoxyDetailsPsn.setAdapter(null);
        if (epoxyProjectLr.projectEpoxy_ContactsNew != null ) {
            // Both tests must pass: the list's string form must not be empty and the list must
            // hold at least one entry. An empty list leaves the nested view with no adapter.
            if(!epoxyProjectLr.projectEpoxy_ContactsNew.toString().equals("")&&epoxyProjectLr.projectEpoxy_ContactsNew.size()>0){
                EpoxyPrjContactsAdapter epoxyPrjContactsAdapter = new EpoxyPrjContactsAdapter();
                // The child adapter gets the company already upper-cased, or an empty string when
                // the company is null or empty, so it never receives null.
                epoxyPrjContactsAdapter.setCompany( StringUtils.isNotEmpty(epoxyProjectLr.contactsCompany) ? epoxyProjectLr.contactsCompany.toUpperCase(): "");
                epoxyPrjContactsAdapter.setList(epoxyProjectLr.projectEpoxy_ContactsNew);
                holder.viewBinding.rcvEpoxyDetailsPsn.setAdapter(epoxyPrjContactsAdapter);
            }
        }

        if(StringUtils.isNotEmpty(epoxyProjectLr.address)){

            // Three spaces separate the address from the company. For example, address "Dock 3"
            // and company "abc" give "Dock 3   ABC". With no company the text keeps the trailing
            // spaces.
            contactsCompanyBuilder.append(epoxyProjectLr.address).append("   ");
        }
        if(StringUtils.isNotEmpty( epoxyProjectLr.contactsCompany)){
            contactsCompanyBuilder.append(epoxyProjectLr.contactsCompany.toUpperCase());
        }
        // The line is hidden only when both parts are empty; either part alone keeps it visible.
        holder.viewBinding.contactsCompany.setVisibility(StringUtils.isEmpty(epoxyProjectLr.address)&&StringUtils.isEmpty(epoxyProjectLr.contactsCompany)?View.GONE : View.VISIBLE);
        holder.viewBinding.contactsCompany.setText(contactsCompanyBuilder.toString());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyProjectContacts0Binding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding wraps the already inflated item view, so that view must come from
            // cell_epoxy_project_contacts0.
            viewBinding = CellEpoxyProjectContacts0Binding.bind(itemView);
        }
    }
}
