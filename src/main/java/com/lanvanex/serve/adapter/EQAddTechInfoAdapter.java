/*
 * Shows technical parameters as rows of name, value and a public marker, with a divider under
 * every row but the last. Taps and long presses go to the listeners with the bind-time position
 * and id 0.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelDetailWBinding;
import com.lanvanex.serve.model.EQTechInfo;

public class EQAddTechInfoAdapter extends BaseRecyclerAdapter<EQTechInfo, EQAddTechInfoAdapter.ViewHolder> {
    String TAG = "EQDetailParamsAdapterL";

    AdapterView.OnItemClickListener onItemClickListener;

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EQAddTechInfoAdapter() {
        super(R.layout.cell_model_detail_w);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null name or value fields become empty text, so a recycled row never keeps an old value.
        holder.viewBinding.tvModelDetailParameter.setText(getItem(position).paramName == null ? "" : getItem(position).paramName);
        holder.viewBinding.tvModelDetailParameterValue.setText(getItem(position).paramValue == null ? "" : getItem(position).paramValue);
        // A null isPublic or "0" leaves the label blank; any other string, such as "1", shows the
        // public label.
        holder.viewBinding.isPublic.setText(getItem(position).isPublic == null || getItem(position).isPublic.equals("0") ? "" : "公开");
        // Logs once for every bind, including each scroll that rebinds a row.
        Log.i(TAG, "onBindViewHolder1118: " + position);
        // With 3 items only position 2 hides the divider. The else branch is needed because a
        // recycled last row would otherwise stay hidden.
        if (position == mList.size() - 1) {
            holder.viewBinding.View.setVisibility(View.GONE);
        } else {
            holder.viewBinding.View.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null)
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            // A handled long press is consumed, so the click listener does not also fire.
            return OnItemLongClickListener != null;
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
