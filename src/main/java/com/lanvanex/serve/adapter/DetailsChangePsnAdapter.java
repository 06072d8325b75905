/*
 * Lists people by user id and real name. When a row is tapped, it stores that person's id and name
 * in the adapter and then tells the registered listener. The listener receives only the position,
 * so it reads the chosen person back through getPsnCode and getPsnName.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellDetailsCgPsnBinding;
import com.lanvanex.serve.model.DetailsPsnBean;

public class DetailsChangePsnAdapter extends BaseRecyclerAdapter<DetailsPsnBean, DetailsChangePsnAdapter.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Hold the last tapped row's userId and realName; they stay null until a tap happens while a
     * listener is registered.
     */
    private String psnCode;
    private String psnName;

    public String getPsnCode() {
        return psnCode;
    }

    public void setPsnCode(String psnCode) {
        this.psnCode = psnCode;
    }

    public String getPsnName() {
        return psnName;
    }

    public void setPsnName(String psnName) {
        this.psnName = psnName;
    }


    public DetailsChangePsnAdapter() {
        super(R.layout.cell_details_cg_psn);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null userId or realName is shown as an empty string rather than passed to setText.
        holder.viewBinding.tvPsnCode.setText(getItem(position).userId == null ? "" : getItem(position).userId);
        holder.viewBinding.tvPsnName.setText(getItem(position).realName != null ? getItem(position).realName : "");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Stored before the callback so the listener already sees the new values.
                setPsnCode(getItem(position).userId);
                setPsnName(getItem(position).realName);
                // Parent view and row id are not supplied; only the position carries information.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellDetailsCgPsnBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellDetailsCgPsnBinding.bind(view);
        }
    }
}
