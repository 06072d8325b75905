/*
 * Binds one row per contact group of a work order: the row shows the group's party type as a label
 * and holds a nested RecyclerView of the companies in that group. On every bind a fresh
 * EpoxyPWOContactsAdapter0 is built from the group's company list. Before that, the group's
 * address is copied onto every company so the nested rows can print it. Groups with no companies
 * have their nested list's adapter removed.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyProjectCompanyBinding;
import com.lanvanex.serve.model.EpoxyPWOContacts0;

public class EpoxyPWOCompanyAdapter extends BaseRecyclerAdapter<EpoxyPWOContacts0, EpoxyPWOCompanyAdapter.ViewHolder> {

    private static final String TAG = "EpoxyPrjContactsAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EpoxyPWOCompanyAdapter() {
        super(R.layout.cell_epoxy_project_company);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EpoxyPWOCompanyAdapter.ViewHolder holder, int position) {
        // 单元格数据
        EpoxyPWOContacts0 model = getItem(position);
        // Codes "1" to "4" map to fixed party labels, and any other non-empty code leaves types
        // empty, so the label is set to blank text.
        String types = "";// 1：委托方2：施工地3：业主方4：船级社
        if (model.contactsType != null && !model.contactsType.equals("")) {
            switch (model.contactsType) {
                case "1":
                    types = "委托方";
                    break;
                case "2":
                    types = "施工地";
                    break;
                case "3":
                    types = "业主方";
                    break;
                case "4":
                    types = "船级社";
                    break;
                default:
                    break;
            }
            holder.viewBinding.EpoxyContactsType.setText(types);
        }
        // Needs a non-null, non-empty company list; a null or empty list falls to the else branch.
        if (model.ep_ContactsCompany != null && !model.ep_ContactsCompany.toString().equals("") && model.ep_ContactsCompany.size() > 0) {
            // Writes into the model objects themselves, so the address stays on each company after
            // this bind.
            for (int i = 0; i < model.ep_ContactsCompany.size(); i++) {
                model.ep_ContactsCompany.get(i).address = model.address;
            }
            // A new nested adapter is created on every bind, so the nested list always matches the
            // group now at this position.
            EpoxyPWOContactsAdapter0 epoxyPrjContactsAdapter = new EpoxyPWOContactsAdapter0();
            epoxyPrjContactsAdapter.setList(model.ep_ContactsCompany);
            holder.viewBinding.rcvEpoxyDetailsPsn.setAdapter(epoxyPrjContactsAdapter);// 给RecyclerView设置适配器
        } else {
            holder.viewBinding.rcvEpoxyDetailsPsn.setAdapter(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyProjectCompanyBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyProjectCompanyBinding.bind(itemView);
        }
    }
}
