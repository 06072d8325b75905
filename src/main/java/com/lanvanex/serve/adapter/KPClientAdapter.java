/*
 * Lists invoice clients by company name and passes taps and long presses to optional AdapterView
 * listeners, each with the row position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellKpClientBinding;
import com.lanvanex.serve.model.KPClient;

public class KPClientAdapter extends BaseRecyclerAdapter<KPClient, KPClientAdapter.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    /**
     * Log tag written on every bind.
     */
    String TAG = "KPClientAdapterL";

    public KPClientAdapter() {
        super(R.layout.cell_kp_client);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull KPClientAdapter.ViewHolder holder, final int position) {
        // Logs every bind, recycled rows included, with the company name; a null name is then
        // shown as empty text.
        Log.i(TAG, "onBindViewHolder: " + getItem(position).companyName);
        holder.viewBinding.tvKPClient.setText(getItem(position).companyName == null ? "" : getItem(position).companyName);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // Returning false leaves the long press unconsumed, so the click listener also runs
            // when the finger lifts.
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellKpClientBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellKpClientBinding.bind(view);
        }
    }
}
