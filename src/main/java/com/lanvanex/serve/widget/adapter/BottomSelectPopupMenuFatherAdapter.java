/*
 * Binds each BottomPopupMenuSource's father text into a GridView cell and styles it from the
 * grid's checked state. Checked cells get bg_opaque_box_blue with colorPrimary text, and the
 * others get bg_opaque_box_gray with colorBlack text.
 */
package com.lanvanex.serve.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.adapter.BaseListAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.BottomPopupMenuSource;

public class BottomSelectPopupMenuFatherAdapter extends BaseListAdapter<BottomPopupMenuSource, BottomSelectPopupMenuFatherAdapter.ViewHolder> {

    public BottomSelectPopupMenuFatherAdapter(Context context) {
        super(context, R.layout.custom_bottom_txt);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View cell) {
        return new ViewHolder(cell);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, View cell, ViewGroup parent) {
        BottomPopupMenuSource item = getItem(position);

        holder.txtMenuName.setText(item.father);

        // The parent must be a GridView, or the cast throws a ClassCastException. Both branches
        // set the background and the text color, so a recycled cell never keeps the other state's
        // style.
        GridView gridView = (GridView) parent;
        if (gridView.isItemChecked(position)) {
            holder.txtMenuName.setBackgroundResource(R.drawable.bg_opaque_box_blue);
            holder.txtMenuName.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.txtMenuName.setBackgroundResource(R.drawable.bg_opaque_box_gray);
            holder.txtMenuName.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        }
    }

    static class ViewHolder{
        TextView txtMenuName;

        public ViewHolder(View itemView) {
            txtMenuName = itemView.findViewById(R.id.txtMenuName);
        }
    }
}
