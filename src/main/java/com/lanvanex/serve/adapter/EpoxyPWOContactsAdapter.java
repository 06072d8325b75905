/*
 * Binds one row per contact person, showing the name, and makes a row clickable only when it
 * carries a contact id. The click opens CustomerDetailsFragment through MainActivity. It passes a
 * CommCompanyContact built at bind time from the adapter's company name and the person's id, name,
 * phone and section.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellEpoxyProjectContactsBinding;
import com.lanvanex.serve.fragment.customer.CustomerDetailsFragment;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.EpoxyPWOLrPsn;

public class EpoxyPWOContactsAdapter extends BaseRecyclerAdapter<EpoxyPWOLrPsn, EpoxyPWOContactsAdapter.ViewHolder> {

    private static final String TAG = "EpoxyPWOContactsAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    /**
     * Company name shared by all rows; set it before the rows are bound, since each bind copies it
     * into the contact.
     */
    String company;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public EpoxyPWOContactsAdapter() {
        super(R.layout.cell_epoxy_project_contacts);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 单元格数据
        EpoxyPWOLrPsn model = getItem(position);

        holder.viewBinding.EpoxyContactsName.setText(model.contactsName == null ? "" : model.contactsName);
        // The one-element holder lets the anonymous listener read a value that is assigned after
        // this declaration.
        final CommCompanyContact[] cc = new CommCompanyContact[1];
        if (getItem(position).epConId != null && !getItem(position).epConId.equals("")) {

            // epConId is parsed as a decimal int, e.g. "42" gives 42, and a non-numeric id throws
            // NumberFormatException during bind.
            cc[0] = new CommCompanyContact(company, Integer.parseInt(getItem(position).epConId), getItem(position).contactsName, getItem(position).contactsTel, getItem(position).contactsSection);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cc[0] == null)
                        return;
                    MainActivity.getInstance().startFragment(CustomerDetailsFragment.class,
                            CustomerDetailsFragment.builder(cc[0]));

                }
            });
        } else {
            // Clearing the listener stops a reused view from opening the contact of the row it
            // showed before.
            holder.itemView.setOnClickListener(null);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyProjectContactsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyProjectContactsBinding.bind(itemView);
        }
    }
}
