/*
 * Lists devices with code, model, owner and name, binding through the item hook of
 * BaseEmptyRecyclerAdapter, and forwards row taps to an AdapterView listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellDeviceBinding;
import com.lanvanex.serve.model.Device;

public class DeviceAdapter extends BaseEmptyRecyclerAdapter<Device, DeviceAdapter.ViewHolder> {

    /**
     * Optional; without it, taps on rows do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public DeviceAdapter() {
        super(R.layout.cell_device);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        Device item = getItem(position);

        holder.viewBinding.txtEPCode.setText(item.epcode);
        holder.viewBinding.txtModelName.setText(item.modelName);
        holder.viewBinding.txtOwner.setText(item.owner);
        holder.viewBinding.txtName.setText(item.eqName);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            else {
                // Only the position carries information; the view arguments are null and the id is
                // 0 for this adapter.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellDeviceBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellDeviceBinding.bind(view);
        }
    }

}
