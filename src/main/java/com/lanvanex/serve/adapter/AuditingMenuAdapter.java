/*
 * Lists audit flow menu entries by name and appends one trailing cell that shows a pending-count
 * badge. Items and the trailing cell report clicks through one listener with id -1: an item passes
 * its position and the trailing cell's button passes -1. setCount stores the badge number and
 * redraws the whole list.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.AuditingMenu;
import com.lanvanex.serve.utils.DisplayUtils;

public class AuditingMenuAdapter extends BaseEmptyRecyclerAdapter<AuditingMenu, AuditingMenuAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;
    private int count;
    /**
     * Declared here as Integer.MAX_VALUE - 1 and used by getItemViewType to mark the trailing
     * cell. Item positions stay far below this value, so an item's type cannot equal it.
     */
    protected final static int ITEM_VIEW_TYPE_EMPTY = Integer.MAX_VALUE - 1;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCount(int count) {
        this.count = count;
        // A full refresh makes the trailing cell rebind with the new count.
        notifyDataSetChanged();
    }

    public AuditingMenuAdapter() {
        super(R.layout.cell_auditing_menu);
    }

    @Override
    protected void onBindItemViewHolder(final ViewHolder holder, final int position) {
        AuditingMenu data = getItem(position);
        holder.btnMenu.setText(data.flowName);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one more than the list size: 5 entries give 6 rows, and a null or empty list
        // gives only the trailing cell.
        return mList == null || mList.size() == 0 ? 1 : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mList == null || mList.size() == 0 ? ITEM_VIEW_TYPE_EMPTY :
                getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position;
    }

    // Empty
    @Override
    protected AuditingViewHolder getEmptyViewHolder(View view) {
        return new AuditingViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindEmptyViewHolder(holder, position);
        if (count > 0) {
            ((AuditingViewHolder) holder).txtCount.setVisibility(View.VISIBLE);
            // A count above 99 shows "99+" and 1 to 99 shows the number. Zero or a negative count
            // hides the badge.
            if (count > 99) {
                ((AuditingViewHolder) holder).txtCount.setText("99+");
            } else {
                ((AuditingViewHolder) holder).txtCount.setText(String.valueOf(count));
            }
        } else {
            ((AuditingViewHolder) holder).txtCount.setVisibility(View.GONE);
        }

        ((AuditingViewHolder) holder).btnMenu.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, -1, -1);
            }
        });
    }

    @Override
    protected int getEmptyLayoutID() {
        return R.layout.cell_auditing_menu_empty;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView btnMenu;

        public ViewHolder(View view) {
            super(view);
            btnMenu = view.findViewById(R.id.btnMenu);
        }
    }

    public static class AuditingViewHolder extends RecyclerView.ViewHolder {
        TextView btnMenu;
        TextView txtCount;

        public AuditingViewHolder(View view) {
            super(view);
            btnMenu = view.findViewById(R.id.btnMenu);
            txtCount = view.findViewById(R.id.txtCount);
            // 动态调整 txtCount 宽高 (once: setting them on every pre-draw asked for a new layout each frame)
            ViewGroup.LayoutParams layoutParams = txtCount.getLayoutParams();
            // The badge is fixed at 24dp square, converted to pixels with the application context.
            layoutParams.width = DisplayUtils.dp2px(LanvanexApp.getInstance(), 24f);
            layoutParams.height = DisplayUtils.dp2px(LanvanexApp.getInstance(), 24f);
            txtCount.setLayoutParams(layoutParams);
        }
    }
}
