/*
 * Single-choice popup list: the row at current shows checkIcon on its left with colorOrange text,
 * and the rest show colorBlack text with no icon. Tapping a row makes it current through
 * setCurrentItem, which redraws only the old and new rows. No click listener is called.
 */
package com.lanvanex.serve.widget.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;

import java.util.Objects;

/**
 * 单选适配器
 */
public class SingleChoicePopupAdapter extends BasePopupMenuAdapter<String, SingleChoicePopupAdapter.ViewHolder>{
    private final Drawable checkIcon = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u5105);
    private final int colorBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack);
    private final int colorOrange = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorOrange);

    public SingleChoicePopupAdapter() {
        super(R.layout.cell_single_choice_popup);
        // A missing drawable fails here at construction. setCompoundDrawables draws with the
        // bounds set on the drawable, so they are set once to its minimum size.
        Objects.requireNonNull(checkIcon);
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
    }

    @Override
    public void setCurrentItem(int current) {
        // With no earlier selection (-1) there is no old row to clear. Otherwise, moving from 1 to
        // 4 redraws rows 1 and 4 only.
        if (this.current > -1) {
            int temp = this.current;
            boolArray.put(temp, false);
            notifyItemChanged(temp);
        }

        this.current = current;
        boolArray.put(current, true);
        notifyItemChanged(this.current);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setCompoundDrawables(this.current == position ? checkIcon : null, null, null, null);
        holder.text.setTextColor(this.current == position ? colorOrange : colorBlack);

        holder.text.setText(getItem(position));
        holder.itemView.setOnClickListener(v -> setCurrentItem(holder.getAdapterPosition()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);
        }
    }
}
