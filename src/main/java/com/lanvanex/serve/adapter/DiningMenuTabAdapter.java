/*
 * Draws a row of menu type tabs in which the tab at checkItem is highlighted in orange with its
 * underline shown. A tap moves the highlight to that tab, rebinds every row and then reports the
 * position to the listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellDiningMenuTabBinding;
import com.lanvanex.serve.model.DiningMenuTab;

public class DiningMenuTabAdapter extends BaseRecyclerAdapter<DiningMenuTab, DiningMenuTabAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Index of the highlighted tab. It is 0 by default, so the first tab starts highlighted; a
     * value past the end of the list highlights none.
     */
    private int checkItem = 0;

    public DiningMenuTabAdapter() {
        super(R.layout.cell_dining_menu_tab);
    }

    public void setCheckItem(int checkItem){
        this.checkItem = checkItem;
        // A full refresh is needed because both the old and the new highlighted rows change.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiningMenuTab item = getItem(position);

        holder.viewBinding.txtTypeName.setText(item.typeName);
        if (position == checkItem){
            // Colors are resolved with MainActivity.getInstance() as the context.
            holder.viewBinding.txtTypeName.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorOrange));
            holder.viewBinding.line.setVisibility(View.VISIBLE);
        }else {
            holder.viewBinding.txtTypeName.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorBlack));
            holder.viewBinding.line.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            // The highlight is updated first, so the listener already sees the new tab as checked;
            // the id passed is -1.
            setCheckItem(position);
            if (onItemClickListener == null) return;
            else {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellDiningMenuTabBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellDiningMenuTabBinding.bind(view);
        }
    }
}
