/*
 * Binds ModelParams items to the cell_model_detail row, filling only the parameter name and value,
 * with null shown as an empty string. It uses the same row layout as EQDetailsParamsAdapter but
 * never touches the label or divider views, so those keep the values defined by the layout. Taps
 * and long presses on a row call the listeners set through the setters. They pass the position
 * captured at bind time, a null parent and view, and an id of 0. A listener may be registered
 * after binding because each handler reads the field when the event occurs.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelDetailBinding;
import com.lanvanex.serve.model.ModelParams;

public class EQEPPDetailsAdapter extends BaseRecyclerAdapter<ModelParams, EQEPPDetailsAdapter.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    String TAG = "ModelDetailsAdapterL";

    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public EQEPPDetailsAdapter() {
        super(R.layout.cell_model_detail);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EQEPPDetailsAdapter.ViewHolder holder, int position) {
        // Null name or value becomes an empty string, which clears text left by a recycled row.
        holder.viewBinding.tvModelDetailParameter.setText(getItem(position).paramName == null ? "" : getItem(position).paramName);
        holder.viewBinding.tvModelDetailParameterValue.setText(getItem(position).paramValue == null ? "" : getItem(position).paramValue);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null)
                    return;
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // Returning false does not consume the long press, so the ordinary click may follow.
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellModelDetailBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelDetailBinding.bind(itemView);

        }
    }

}
