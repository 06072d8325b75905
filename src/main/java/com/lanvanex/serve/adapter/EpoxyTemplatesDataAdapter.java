/*
 * Binds FinanceControlList rows into cells. Each cell shows a name line taken from prjMoney and
 * two indicator views whose visibility follows invoiceType. Clicks and long presses are passed to
 * AdapterView-style listeners with only the row position filled in.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyTemplatesDataBinding;
import com.lanvanex.serve.model.FinanceControlList;

public class EpoxyTemplatesDataAdapter extends BaseRecyclerAdapter<FinanceControlList, EpoxyTemplatesDataAdapter.ViewHolder> {

    public EpoxyTemplatesDataAdapter() {super(R.layout.cell_epoxy_templates_data);}

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyTemplatesDataBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyTemplatesDataBinding.bind(itemView);
        }
    }

    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        this.OnItemLongClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // invoiceType 1 shows both indicators, and 2 hides them with INVISIBLE so they keep their
        // layout space. Any other value changes neither view, leaving whatever the recycled holder
        // last showed.
        if(getItem(position).invoiceType == 1){
            holder.viewBinding.EpoxyTemplateIsMustInput.setVisibility(View.VISIBLE);
        }else if(getItem(position).invoiceType == 2){
            holder.viewBinding.EpoxyTemplateIsMustInput.setVisibility(View.INVISIBLE);
        }
        if(getItem(position).invoiceType == 1){
            holder.viewBinding.EpoxyTemplateExistPic.setVisibility(View.VISIBLE);
        }else if(getItem(position).invoiceType == 2){
            holder.viewBinding.EpoxyTemplateExistPic.setVisibility(View.INVISIBLE);
        }
        // A null prjMoney is shown as empty text, which also clears text left in a recycled
        // holder.
        holder.viewBinding.EpoxyTemplateName.setText(getItem(position).prjMoney == null ? "" : getItem(position).prjMoney);

        // Reports the position captured at this bind; parent and view are passed as null and id as
        // 0, as in the long-click handler below.
        holder.itemView.setOnClickListener(view -> {
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(null,null,position,0);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if(OnItemLongClickListener != null){
                OnItemLongClickListener.onItemLongClick(null,null,position,0);
            }
            // The long press is consumed when a long-click listener is set.
            return OnItemLongClickListener != null;
        });
    }
}
