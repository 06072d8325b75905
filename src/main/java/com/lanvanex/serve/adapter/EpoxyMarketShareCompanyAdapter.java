/*
 * Shows the shipyard name of each EpSalesLeads item in a TextView, breaking long names into lines
 * of six characters.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.EpSalesLeads;

public class EpoxyMarketShareCompanyAdapter extends BaseRecyclerAdapter<EpSalesLeads, EpoxyMarketShareCompanyAdapter.ViewHolder> {
    /**
     * Captures six characters at a time; replaceAll puts a newline after each captured group.
     */
    private static final String regex = "(.{6})";

    public EpoxyMarketShareCompanyAdapter() {
        super(R.layout.cell_epoxy_market_share_company);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EpSalesLeads item = getItem(position);

        String company = item.shipyardName;
        if (item.shipyardName.length()>6) {
           // An 8-character name becomes six characters, a newline and two more; a 12-character
           // name ends with a newline. Names of six or fewer characters stay whole, and
           // shipyardName must not be null.
           company = item.shipyardName.replaceAll(regex, "$1\n");
        }
        holder.txtCompany.setText(company);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtCompany;

        public ViewHolder(View view) {
            super(view);
            txtCompany = view.findViewById(R.id.txtCompany);
        }
    }
}
