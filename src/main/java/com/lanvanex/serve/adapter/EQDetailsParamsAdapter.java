/*
 * Binds EQDParams items to cell_model_detail rows, showing the parameter name and value. It also
 * shows a fixed label when isPublic is non-zero, and a divider view on every row except the last.
 * The constructor hands the layout id to the base adapter, and each holder keeps one generated
 * binding for its row view. Taps and long presses are passed on to listeners set through the
 * setters as a position only, with a null parent and view and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelDetailBinding;
import com.lanvanex.serve.model.EQDParams;

public class EQDetailsParamsAdapter extends BaseRecyclerAdapter<EQDParams, EQDetailsParamsAdapter.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    String TAG = "ModelDetailsAdapterL";

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EQDetailsParamsAdapter() {
        super(R.layout.cell_model_detail);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EQDetailsParamsAdapter.ViewHolder holder, int position) {
        holder.viewBinding.tvModelDetailParameter.setText(getItem(position).paramName == null ? "" : getItem(position).paramName);
        holder.viewBinding.tvModelDetailParameterValue.setText(getItem(position).paramValue == null ? "" : getItem(position).paramValue);
        // Any non-zero isPublic shows the label, here with a leading space. Zero writes an empty
        // string, so a recycled row does not keep an earlier label.
        holder.viewBinding.isPublic.setText(getItem(position).isPublic != 0 ? " 公开" : "");
        // Logs the position on every bind.
        Log.i(TAG, "onBindViewHolder1118: " + position);
        // Only the last item hides its divider: with 3 items, position 2 is GONE and positions 0
        // and 1 are VISIBLE. The else branch resets visibility because recycled rows may come from
        // a former last item. The check uses mList from the base adapter, so it relies on that
        // list being the one behind getItem.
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
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // False leaves the long press unconsumed, so Android may also run the row's click
            // listener.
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
