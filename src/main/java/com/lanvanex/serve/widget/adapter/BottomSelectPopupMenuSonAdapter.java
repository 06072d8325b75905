/*
 * Binds plain strings into GridView cells for the second level of a bottom selection menu. Checked
 * cells get bg_orange_corners_30 with #FF7034 text, and unchecked ones get bg_grey_corners_30 with
 * colorBlack text.
 */
package com.lanvanex.serve.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.adapter.BaseListAdapter;
import com.lanvanex.serve.R;

public class BottomSelectPopupMenuSonAdapter  extends BaseListAdapter<String, BottomSelectPopupMenuSonAdapter.ViewHolder> {

    public BottomSelectPopupMenuSonAdapter(Context context) {
        super(context, R.layout.custom_bottom_txt);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View cell) {
        return new ViewHolder(cell);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, View cell, ViewGroup parent) {
        String item = getItem(position);
        holder.txtMenuName.setText(item);

        // As in the father adapter, the parent must be a GridView, and each branch sets both
        // background and text color so recycled cells are fully restyled.
        GridView gridView = (GridView) parent;
        if (gridView.isItemChecked(position)) {
            holder.txtMenuName.setBackgroundResource(R.drawable.bg_orange_corners_30);
            holder.txtMenuName.setTextColor(Color.parseColor("#FF7034"));
        } else {
            holder.txtMenuName.setBackgroundResource(R.drawable.bg_grey_corners_30);
            holder.txtMenuName.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        }
    }

    /**
     * Because stable IDs are reported, AbsListView also keeps checked item IDs, which
     * getCheckedItemIds relies on.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    static class ViewHolder{
        TextView txtMenuName;

        public ViewHolder(View itemView) {
            txtMenuName = itemView.findViewById(R.id.txtMenuName);
        }
    }
}
