/*
 * Binds EQDParams items to the cell_model_detail_w row layout. It shows the name and value, a
 * label for non-zero isPublic, and a divider that disappears after the last row. Rows register tap
 * and long-press handlers on each bind. These forward the bound position to the listeners set
 * through the setters, with null parent and view arguments and an id of 0. Each handler checks for
 * a missing listener when it fires, so setting listeners late is fine.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelDetailWBinding;
import com.lanvanex.serve.model.EQDParams;

public class EQDetailsParamsAdapterW extends BaseRecyclerAdapter<EQDParams, EQDetailsParamsAdapterW.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    String TAG = "ModelDetailsAdapterL";

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EQDetailsParamsAdapterW() {
        super(R.layout.cell_model_detail_w);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EQDetailsParamsAdapterW.ViewHolder holder, int position) {
        holder.viewBinding.tvModelDetailParameter.setText(getItem(position).paramName == null ? "" : getItem(position).paramName);
        holder.viewBinding.tvModelDetailParameterValue.setText(getItem(position).paramValue == null ? "" : getItem(position).paramValue);
        // Unlike EQDetailsParamsAdapter, the label has no leading space. Zero clears the text so
        // reused rows start empty.
        holder.viewBinding.isPublic.setText(getItem(position).isPublic != 0 ? "公开" : "");


        Log.i(TAG, "onBindViewHolder1118: " + position);
        // The divider is hidden for the final position and shown for all others. For example, with
        // 5 items only position 4 is GONE. Both branches are needed because recycled rows keep
        // their last visibility.
        if (position == mList.size() - 1) {
            holder.viewBinding.View.setVisibility(View.GONE);
        } else {
            holder.viewBinding.View.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null)
                    return;
                // The listener only learns the position captured at bind time; no view or id is
                // passed.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellModelDetailWBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelDetailWBinding.bind(itemView);

        }
    }

}
