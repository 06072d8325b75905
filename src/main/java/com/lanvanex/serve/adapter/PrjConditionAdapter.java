/*
 * Lists PrjCondition items, showing their name, add and content fields, with a null field shown as
 * empty text. Each bound item is also written to the log. A row tap reaches the
 * AdapterView.OnItemClickListener with the row position and id 0. This only happens if the
 * listener was set before the row was bound; otherwise the row keeps a click handler that does
 * nothing.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellProjectConditionBinding;
import com.lanvanex.serve.model.PrjCondition;

public class PrjConditionAdapter extends BaseRecyclerAdapter<PrjCondition, PrjConditionAdapter.ViewHolder> {

    private static final String TAG = "PrjConditionAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }
    public PrjConditionAdapter() {
        super(R.layout.cell_project_condition);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {

        // Each bind writes the item's full toString under TAG through LogsUtils.longLog.
        LogsUtils.longLog(TAG, getItem(position).toString());
        holder.viewBinding.tvPrjConditionName.setText(getItem(position).name == null ? "" : getItem(position).name);
        holder.viewBinding.tvPrjConditionAdd.setText(getItem(position).add == null ? "" : getItem(position).add);
        holder.viewBinding.tvPrjConditionContent.setText(getItem(position).content != null ? getItem(position).content : "");
        // A do-nothing handler is installed first, so a recycled holder drops the handler from its
        // previous row. It is replaced just below when a listener exists.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The listener is checked at bind time, so setting it later only affects rows bound after
        // that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, and the parent and view
                    // arguments are null.
                    onItemClickListener.onItemClick(null,null,position,0);
                }
            });
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellProjectConditionBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectConditionBinding.bind(itemView);
        }

    }

    /**
     * These nested interfaces take only a position. The setters above take the AdapterView
     * listener types instead.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public interface setOnItemLongClickListener {

        boolean onLongClick(int position);
    }
}
