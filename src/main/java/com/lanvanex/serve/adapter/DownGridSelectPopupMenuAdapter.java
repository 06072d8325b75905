/*
 * Draws string options in a popup grid and marks the chosen one with a blue-stroked background and
 * the primary text colour. The selection lives in the base class field current. A tap updates it
 * and tells the listener, passing id -1.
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

public class DownGridSelectPopupMenuAdapter extends BasePopupMenuAdapter<String, DownGridSelectPopupMenuAdapter.ViewHolder> {
    private final Drawable checkedOn;
    private final Drawable checkedOff;
    private final int colorPrimary;
    private final int colorLightBlack;

    /**
     * Drawables and colours are looked up once here from the application context, and then shared
     * by every row.
     */
    public DownGridSelectPopupMenuAdapter() {
        super(R.layout.cell_down_grid_item);
        this.checkedOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_white_30_stroke_blue);
        this.colorPrimary = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorPrimary);
        this.checkedOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_white_30_stroke_light_black);
        this.colorLightBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorLightBlack);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The highlight is worked out only at bind time, so a changed current shows only after
        // rows are rebound.
        boolean isChecked = position == current;
        holder.text.setTextColor(isChecked ? colorPrimary : colorLightBlack);
        holder.text.setBackground(isChecked ? checkedOn : checkedOff);
        holder.text.setText(mList.get(position));

        holder.text.setOnClickListener(view -> {
            // current takes the live adapter position, but the listener gets the position captured
            // at bind time. The two differ if rows moved without a rebind.
            current = holder.getAdapterPosition();

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, -1);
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
