/*
 * Binds one row per contact group of a project: a party type label and a nested RecyclerView of
 * the group's companies. The nested list gets a new EpoxyPrjContactsAdapter0 on every bind. Groups
 * with no companies have their nested adapter removed. The group's address is not copied onto the
 * companies here.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyProjectCompanyBinding;
import com.lanvanex.serve.model.EpoxyProjectContacts0;

public class EpoxyPrjCompanyAdapter extends BaseRecyclerAdapter<EpoxyProjectContacts0, EpoxyPrjCompanyAdapter.ViewHolder> {

    private static final String TAG = "EpoxyPrjContactsAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EpoxyPrjCompanyAdapter() {
        super(R.layout.cell_epoxy_project_company);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EpoxyPrjCompanyAdapter.ViewHolder holder, int position) {
        // 单元格数据
        EpoxyProjectContacts0 model = getItem(position);
        // Type codes "1" to "4" give fixed party labels, and any other non-empty code sets the
        // label to blank text.
        String types = "";// 1：委托方2：施工地3：业主方4：船级社
        // A null or empty code skips setText, so the label keeps whatever text the view already
        // has.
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
        // A null or empty company list falls to the else branch.
        if (model.projectEpoxy_ContactsCompany != null && !model.projectEpoxy_ContactsCompany.toString().equals("") && model.projectEpoxy_ContactsCompany.size() > 0) {
            // Building the nested adapter on every bind keeps the nested list in step with the
            // group now at this position.
            EpoxyPrjContactsAdapter0 epoxyPrjContactsAdapter = new EpoxyPrjContactsAdapter0();
            epoxyPrjContactsAdapter.setList(model.projectEpoxy_ContactsCompany);
            holder.viewBinding.rcvEpoxyDetailsPsn.setAdapter(epoxyPrjContactsAdapter);// 给RecyclerView设置适配器
        } else {
            // Removing the adapter stops a reused row from showing the companies of its previous
            // group.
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
