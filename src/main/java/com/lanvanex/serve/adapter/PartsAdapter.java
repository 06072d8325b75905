/*
 * Lists repair-plan pieces with a checkbox icon and keeps each row's checked state by position in
 * a SparseBooleanArray, not on the items. setList clears the flags, taps flip them, and
 * getSelectList walks the current list to collect the checked pieces. A piece whose schemeId is
 * non-zero shows its own icon and cannot be toggled.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.RepairPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件清单
 */
public class PartsAdapter extends BaseEmptyRecyclerAdapter<RepairPlan.Pieces, PartsAdapter.ViewHolder> {

    public PartsAdapter() {
        super(R.layout.cell_parts);
    }

    /**
     * Keyed by list position; a missing key counts as unchecked, because every read passes false
     * as the default.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();

    /**
     * The three icons are loaded once per adapter from the application context and shared by all
     * rows.
     */
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable noselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_noselected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setList(List<RepairPlan.Pieces> list) {
        // Marks positions 0 to size-1 unchecked before the base class takes the list, so a new
        // list starts with nothing selected; expects a non-null list.
        for (int i = 0; i < list.size(); i++) {
            boolArray.put(i, false);
        }
        super.setList(list);
    }

    /**
     * Builds a new list in position order; for example, flags {0:true, 1:false, 2:true} give items
     * 0 and 2.
     */
    public List<RepairPlan.Pieces> getSelectList() {
        List<RepairPlan.Pieces> selectList = new ArrayList<>();
        int i = 0;
        while (i < mList.size()) {
            if (boolArray.get(i, false)) {
                selectList.add(mList.get(i));
            }
            i++;
        }
        return selectList;
    }

    @Override
    protected void onBindItemViewHolder(PartsAdapter.ViewHolder holder, int i) {
        RepairPlan.Pieces item = getItem(i);
        // A non-zero schemeId wins and always shows the noselected icon whatever the flag holds;
        // otherwise the flag picks selected or unselected.
        Drawable drawable = item.schemeId != 0 ? noselected : boolArray.get(i, false) ? selected : unselected;
        holder.imageCheck.setImageDrawable(drawable);


        holder.txtItemName.setText(item.bomName);
        holder.itemView.setOnClickListener(v -> {
            if (item.schemeId != 0) return;
            // The flag is flipped and only this row is rebound before the listener is called with
            // id -1, so getSelectList already includes the tap when the listener runs.
            boolArray.put(i, !boolArray.get(i, false));
            notifyItemChanged(i);
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, i, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtItemName;
        private ImageView imageCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageCheck = itemView.findViewById(R.id.imageCheck);
            txtItemName = itemView.findViewById(R.id.txtItemName);
        }
    }
}
