/*
 * Lists ModelParams as name and value pairs in cell_model_detail rows, and shows a null field as
 * empty text. Click and long-click handlers are attached on every bind and look up their listeners
 * only when pressed, so either listener may be set at any time. Each reports the bound position
 * with null parent and view and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelDetailBinding;
import com.lanvanex.serve.model.ModelParams;

public class ModelDetailsEPPAdapter extends BaseRecyclerAdapter<ModelParams, ModelDetailsEPPAdapter.ViewHolder> {

    String TAG="ModelDetailsAdapterL";

    public ModelDetailsEPPAdapter() {
        super(R.layout.cell_model_detail);
    }


    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both texts fall back to empty so a recycled row never keeps the previous item's name or
        // value.
        holder.viewBinding.tvModelDetailParameter.setText(getItem(position).paramName == null ? "" : getItem(position).paramName);
        holder.viewBinding.tvModelDetailParameterValue.setText(getItem(position).paramValue != null ? getItem(position).paramValue : "");
        // Replaced on each bind, so the captured position always matches the item now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener( (View v)->{
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // Returning false leaves the long press unconsumed, so the row's click handler can
            // still run when the finger lifts.
            return false;
        });

    }

    /**
     * Holds the cell_model_detail binding, made once per item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellModelDetailBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellModelDetailBinding.bind(itemView);
        }
    }
}
