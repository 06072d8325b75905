/*
 * Binds EpoxyWorkOrderName rows into the cell_epoxy_clock layout, filling four text views from the
 * item's roleName. Taps and long presses go to optional AdapterView-style listeners with a null
 * parent and view, the bind-time position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyClockBinding;
import com.lanvanex.serve.model.EpoxyWorkOrderName;

public class EpoxyClockAdapter extends BaseRecyclerAdapter<EpoxyWorkOrderName, EpoxyClockAdapter.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    String TAG = "EpoxyClockAdapterL";

    public EpoxyClockAdapter() {
        super(R.layout.cell_epoxy_clock);
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyClockBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyClockBinding.bind(itemView);
        }
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null roleName sets empty text, which also clears text left over from a recycled row.
        holder.viewBinding.materialName.setText(getItem(position).roleName == null ? "" : (getItem(position).roleName));
        holder.viewBinding.materialSpec.setText(getItem(position).roleName == null ? "" : (getItem(position).roleName));
        holder.viewBinding.materialBrand.setText(getItem(position).roleName == null ? "" : (getItem(position).roleName));
        holder.viewBinding.refPrice.setText(getItem(position).roleName != null ? (getItem(position).roleName) : "");

        // The listener is read at tap time, so it can be set after binding; if none is set the tap
        // does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        // Returns false, so the long press is not consumed and releasing the finger also fires the
        // row click above with the same position.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });

    }

}
