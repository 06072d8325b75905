/*
 * Adapts a list of CharSequence entries for a list-style view with cell_pop rows; each row shows
 * one entry's text, or empty text for a null entry.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvanex.baselib.adapter.BaseListAdapter;
import com.lanvanex.serve.R;

public class MorePopAdapter extends BaseListAdapter<CharSequence, MorePopAdapter.ViewHolder>{

    public MorePopAdapter(Context context) {
        super(context, R.layout.cell_pop);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, View convertView, ViewGroup parent) {
        // String.valueOf calls toString, so styled text such as a Spanned shows here as plain
        // characters.
        holder.tvPop.setText(getItem(position) == null ? "" : String.valueOf(getItem(position)));
    }

    static class ViewHolder {
        TextView tvPop;

        public ViewHolder(View convertView) {
            // Looked up once per row view and reused when the row is recycled.
            tvPop = convertView.findViewById(R.id.tvPop);
        }

    }
}
