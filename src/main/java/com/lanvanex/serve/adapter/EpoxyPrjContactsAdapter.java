/*
 * Binds one row per project contact person, showing the name, and on tap asks in a dialog whether
 * to call the person's phone number. Confirming opens the phone dialer with a tel: URI. When the
 * person has a contact id, the tap also starts CustomerDetailsFragment through MainActivity. It
 * passes a CommCompanyContact built at bind time from the adapter's company name and the person's
 * fields.
 */
package com.lanvanex.serve.adapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellEpoxyProjectContactsBinding;
import com.lanvanex.serve.fragment.customer.CustomerDetailsFragment;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.EpoxyProjectLrPsn;

public class EpoxyPrjContactsAdapter extends BaseRecyclerAdapter<EpoxyProjectLrPsn, EpoxyPrjContactsAdapter.ViewHolder> {

    private static final String TAG = "EpoxyPrjContactsAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    /**
     * Set this before rows bind, since each bind copies it into the contact passed to the detail
     * page.
     */
    String company;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public EpoxyPrjContactsAdapter() {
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
        EpoxyProjectLrPsn model = getItem(position);

        holder.viewBinding.EpoxyContactsName.setText(model.contactsName == null ? "" : model.contactsName);
        // The one-element holder lets the anonymous listener read a value that may be assigned
        // later in this method.
        final CommCompanyContact[] cc = new CommCompanyContact[1];
        if (getItem(position).epConId != null && !getItem(position).epConId.equals("")) {

            // epConId is parsed as a decimal int, e.g. "7" gives 7, and a non-numeric id throws
            // NumberFormatException during bind.
            cc[0] = new CommCompanyContact(company, Integer.parseInt(getItem(position).epConId), getItem(position).contactsName, getItem(position).contactsTel, getItem(position).contactsSection);

        }
        // The listener is set on every row whatever the contact id, so every tap shows the call
        // dialog.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "拨打电话" + model.contactsTel + "吗？", null, "确定", (call) -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.contactsTel));
                    MainActivity.getInstance().startActivity(intent);
                    return null;
                }, "取消", null);
                // Rows without a contact id stop after the dialog. Otherwise the detail page is
                // started right after the dialog call returns, not from its buttons.
                if (cc[0] == null)
                    return;
                Log.i("11111111111111111111", "onClick0: " + cc[0].toString());
                Log.i("11111111111111111111", "onClick0: " + cc[0].companyName);
                MainActivity.getInstance().startFragment(CustomerDetailsFragment.class,
                        CustomerDetailsFragment.builder(cc[0]));
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyProjectContactsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyProjectContactsBinding.bind(itemView);
        }
    }
}
