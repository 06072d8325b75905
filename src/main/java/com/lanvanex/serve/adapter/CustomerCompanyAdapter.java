/*
 * Lists company names and can append one footer row whose tap asks the caller to add a new
 * company. After addFooter, getItemCount adds one slot past the data and getItemViewType marks
 * that slot with FOOTER_VIEW_TYPE. onCreateViewHolder and onBindViewHolder then send that slot to
 * the footer layout, and every other position goes to the base class. Row taps and the footer tap
 * share one AdapterView listener and differ by position: the footer reports -1.
 */
package com.lanvanex.serve.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.CustomerCompany;

public class CustomerCompanyAdapter extends BaseEmptyRecyclerAdapter<CustomerCompany, CustomerCompanyAdapter.ViewHolder> {
    private static final String TAG = "CustomerCompanyAdapterL";
    /**
     * View type that the create and bind overrides check to recognise the footer slot.
     */
    private static final int FOOTER_VIEW_TYPE = 2147483645;

    public CustomerCompanyAdapter() {
        super(R.layout.cell_tyc_company);
    }

    private boolean isFooter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer is inflated from its own layout; all other view types are created by the base
        // class.
        if (viewType == FOOTER_VIEW_TYPE) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_customer_company_footer, parent, false);
            return new FooterViewHolder(itemLayoutView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
            ((FooterViewHolder) holder).txtNewCompany.setOnClickListener(l -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, null, -1, 0);
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        CustomerCompany item = getItem(position);
        // A null item leaves the row as it was and sets no click handler.
        if (item == null) {
            return;
        }

        holder.txtCompanyName.setText(item.companyName);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    public void addFooter() {
        isFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 companies and the footer on, the count is 4 and position 3 is the footer; with no
        // list, the footer type is never returned.
        if (isFooter && mList != null && position == mList.size()) {
            return FOOTER_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return isFooter ? super.getItemCount() + 1 : super.getItemCount();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCompanyName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtCompanyName = itemView.findViewById(R.id.txtCompanyName);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView txtNewCompany;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);

            txtNewCompany = itemView.findViewById(R.id.txtNewCompany);
        }
    }
}
