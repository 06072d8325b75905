/*
 * Shows customer groups with their name, member count and two activity counts, and forwards row
 * taps and long presses to listeners the caller sets. Both listeners are AdapterView types, called
 * with a null parent and view, the row position and an id of -1.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellCustGroupBinding;
import com.lanvanex.serve.model.CustGroup;

public class CustGroupAdapter extends BaseRecyclerAdapter<CustGroup, CustGroupAdapter.ViewHolder> {

    public CustGroupAdapter() {
        super(R.layout.cell_cust_group);
    }

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustGroup item = getItem(position);

        holder.viewBinding.txtGroupName.setText(item.cusGroupName);
        // Each count is followed by fixed unit text, so a count of 5 shows as 5 plus the unit.
        holder.viewBinding.txtCount.setText(item.count + "人");
        holder.viewBinding.txtActiveMonth.setText("活跃度：" + item.activeMonth + "次");
        holder.viewBinding.txtActiveTotal.setText("总活跃度：" + item.activeTotal + "次");

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // Passes the position captured when this row was bound, and the id argument is always
            // -1 here.
            onItemClickListener.onItemClick(null, null, position, -1);
        });

        // Returns true once the listener runs, so the long press is reported as consumed.
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(null, null, position, -1);
            return true;
        });
    }

    /**
     * Keeps the view binding made once per inflated row, so each bind reuses it instead of looking
     * the views up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCustGroupBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustGroupBinding.bind(itemView);
        }
    }
}
