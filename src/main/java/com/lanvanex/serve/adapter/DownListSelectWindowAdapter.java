/*
 * Shows string options in a popup list; the chosen row gets a hook icon at its end and bold text.
 * The caller sets currentType, and each tap passes it to the listener as the id, so one listener
 * can tell lists apart.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.widget.adapter.BasePopupMenuAdapter;

public class DownListSelectWindowAdapter extends BasePopupMenuAdapter<String, DownListSelectWindowAdapter.ViewHolder> {
    private final Drawable hook;
    /**
     * Passed unchanged as the id argument of every click; it defaults to 0 until setCurrentType
     * runs.
     */
    private int currentType;

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public DownListSelectWindowAdapter() {
        super(R.layout.cell_down_list_item);
        this.hook = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_hook);
        // setCompoundDrawables draws using the drawable's own bounds, so without this call the
        // hook would have zero size.
        this.hook.setBounds(0, 0, hook.getMinimumWidth(), hook.getMinimumHeight());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean isChecked = position == current;
        holder.text.setCompoundDrawables(null, null, isChecked ? hook : null, null);
        // Fake bold is set on the paint itself, so it is reset to false for unchecked rows on
        // every bind.
        holder.text.getPaint().setFakeBoldText(isChecked);
        holder.text.setText(mList.get(position));

        holder.text.setOnClickListener(view -> {
            // current changes here, but the hook and bold text move only when rows are rebound.
            current = holder.getAdapterPosition();

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, currentType);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.text);
        }
    }
}
