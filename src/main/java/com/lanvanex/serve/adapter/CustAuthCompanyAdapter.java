/*
 * Lists companies as expandable rows, each holding a nested RecyclerView of that company's
 * authentication requests. Every bind builds a fresh CustAuthAdapter that shares this adapter's
 * RequestManager and fills it with the company's list. keepOne then restores and toggles the row's
 * expanded state. Button taps from the nested list are lifted into one callback carrying the
 * company position, the request position and the action code.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustAuthCompanyBinding;
import com.lanvanex.serve.inter.OnItemClickListener;
import com.lanvanex.serve.model.CustAuthCompany;
import com.lanvanex.serve.utils.ExpandableViewHoldersUtil;

public class CustAuthCompanyAdapter extends BaseEmptyRecyclerAdapter<CustAuthCompany, CustAuthCompanyAdapter.ViewHolder> {

    /**
     * Holds expanded state across holders by position. bind must run on every bind so a recycled
     * holder shows the state of its new position.
     */
    private final ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder> keepOne = new ExpandableViewHoldersUtil.KeepOneHolder<>();

    private final RequestManager mGlide;
    private OnItemClickListener onItemClickListener;

    public CustAuthCompanyAdapter(RequestManager manager) {
        super(R.layout.cell_cust_auth_company);
        this.mGlide = manager;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {

        CellCustAuthCompanyBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustAuthCompanyBinding.bind(itemView);
        }

        @Override
        public View getExpandView() {
            // The nested list is the part keepOne shows or hides when the row expands or
            // collapses.
            return viewBinding.recyclerView;
        }
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        final CustAuthCompany item = getItem(position);
        holder.viewBinding.txtCompany.setText(item.cusCorpName);
        // A new child adapter per bind means the nested list never keeps state from the company
        // previously bound to this holder.
        CustAuthAdapter adapter = new CustAuthAdapter(mGlide);
        holder.viewBinding.recyclerView.setAdapter(adapter);
        adapter.setList(item.list);
        // Applies the stored expanded state for this position to the holder and its imgSwitch
        // indicator before any tap.
        keepOne.bind(holder, holder.viewBinding.imgSwitch, position);
        holder.viewBinding.companyLayout.setOnClickListener((v)-> keepOne.toggle(holder, holder.viewBinding.imgSwitch));
        adapter.setOnItemClickListener((parent, view, childPosition, id) -> {
            if (onItemClickListener == null) return;
            // id is -1 or 1 from CustAuthAdapter's buttons, so narrowing the long to int keeps its
            // value. For example, approving the third request of the first company calls
            // onItemClick(0, 2, 1).
            onItemClickListener.onItemClick(position, childPosition, (int) id);
        });
    }
}
