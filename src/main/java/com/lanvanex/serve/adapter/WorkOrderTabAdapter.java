/*
 * Shows a row of tabs and highlights the one whose index equals checkItem, using the primary
 * colour and bold type. setCheckItem moves the highlight and rebinds every row. setList swaps the
 * data either with a full reload or with per-index change notices, and keeps the existing rows
 * when the tab count stays the same. Clicks report the tapped index to an optional listener.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectTabListBinding;
import com.lanvanex.serve.model.WorkOrderTab;

import java.util.List;

public class WorkOrderTabAdapter extends BaseRecyclerAdapter<WorkOrderTab, WorkOrderTabAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted until
     * setCheckItem is called; an index outside the list highlights nothing.
     */
    private int checkItem = 0;

    public WorkOrderTabAdapter() {
        super(R.layout.cell_project_tab_list);
    }

    public void setCheckItem(int checkItem) {
        this.checkItem = checkItem;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setList(List<WorkOrderTab> list) {
        // The list must not be null. A list of another length reloads the whole data set. One of
        // the same length reports each index as changed.
        if (list.size() != getItemCount()) {
            super.setList(list);
            return;
        }
        // Writes the base class's list field directly instead of calling super.setList, so only
        // the change notices below are sent.
        mList = list;
        for (int i = 0; i < list.size(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkOrderTab item = mList.get(position);
        holder.viewBinding.txtProState.setText(item.name);
        // Colours are resolved through MainActivity.getInstance() on every bind.
        if (position == checkItem) {
            holder.viewBinding.txtProState.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.viewBinding.txtProNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // The unselected branch resets colour, fake bold and typeface on both views. Without
            // it, a holder reused from a highlighted tab would keep its bold primary styling.
            holder.viewBinding.txtProState.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            holder.viewBinding.txtProState.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            holder.viewBinding.txtProNum.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Sends the bound position with a null parent and view and an id of 0.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectTabListBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellProjectTabListBinding.bind(itemView);
        }
    }
}
