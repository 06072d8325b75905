/*
 * Lists pre-work checklist items. Each row shows its name and a status text with a left icon
 * chosen by itemType and a right arrow. Row taps go to one AdapterView listener with the position
 * and id -1.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellBeforeWorkBinding;
import com.lanvanex.serve.model.BeforeWorkItem;

import java.util.Objects;

public class BeforeWorkAdapter extends BaseRecyclerAdapter<BeforeWorkItem, BeforeWorkAdapter.ViewHolder> {


    /**
     * These drawables are shared by every row. Their bounds are set once in the constructor
     * because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with whatever
     * bounds a drawable already has.
     */
    private final Drawable startDrawableOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_fill_in);
    private final Drawable startDrawableOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_fill_on);
    private final Drawable endDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_all_right_arrow);
    private AdapterView.OnItemClickListener onItemClickListener;

    public BeforeWorkAdapter() {
        super(R.layout.cell_before_work);
        // Each getDrawable result is checked here, so a resource that fails to resolve throws
        // NullPointerException as soon as the adapter is built.
        Objects.requireNonNull(startDrawableOn);
        Objects.requireNonNull(startDrawableOff);
        Objects.requireNonNull(endDrawable);
        // Bounds from 0,0 to the minimum width and height draw each icon at its natural size.
        startDrawableOn.setBounds(0, 0, startDrawableOn.getMinimumWidth(), startDrawableOn.getMinimumHeight());
        startDrawableOff.setBounds(0, 0, startDrawableOff.getMinimumWidth(), startDrawableOff.getMinimumHeight());
        endDrawable.setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeforeWorkItem data = getItem(position);
        holder.viewBinding.txtItemName.setText(data.itemName);
        // itemType 1 uses startDrawableOn; any other value uses startDrawableOff. The arrow always
        // sits on the right.
        holder.viewBinding.txtStatus.setCompoundDrawables(data.itemType == 1 ? startDrawableOn : startDrawableOff, null, endDrawable, null);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener gets a null parent and view, the position captured at bind time,
                // and -1 as the id.
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellBeforeWorkBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellBeforeWorkBinding.bind(itemView);
        }
    }
}
