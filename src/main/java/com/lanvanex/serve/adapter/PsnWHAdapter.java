/*
 * Lists people with their name, their current planned work and their counted hours, one row per
 * PsnWH item. Taps and long presses on a row forward the row index to the AdapterView listeners,
 * with null parent and view and id 0. Either listener may be left unset.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPsnWh0Binding;
import com.lanvanex.serve.model.PsnWH;

public class PsnWHAdapter extends BaseRecyclerAdapter<PsnWH, PsnWHAdapter.ViewHolder> {
    String TAG = "PsnWHAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public PsnWHAdapter() {
        super(R.layout.cell_psn_wh0);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPsnWh0Binding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPsnWh0Binding.bind(itemView);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        OnItemLongClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.viewBinding.tvPsnName.setText((getItem(i).userName == null ? "":getItem(i).userName));
        // A null planWork shows nothing; otherwise a fixed suffix is appended to it.
        holder.viewBinding.tvWO.setText((getItem(i).planWork == null ? "":getItem(i).planWork+"中"));
        // Concatenating with an empty string turns countHours into a String, so setText takes it
        // as text.
        holder.viewBinding.tvWH.setText(""+getItem(i).countHours);
        holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(null, null, i, 0);
        });
        // The long-press listener is optional, and a long press is only forwarded when one is
        // registered.
        holder.itemView.setOnLongClickListener(view -> {
                if (OnItemLongClickListener != null) {
                    OnItemLongClickListener.onItemLongClick(null, null, i, 0);
                }
            // Returning false leaves the long press unconsumed, so the view's own long-click
            // handling can still run after the listener.
            return false;
        });
    }
}
