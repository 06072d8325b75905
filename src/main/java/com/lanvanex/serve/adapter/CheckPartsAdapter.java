/*
 * Shows parts as a multi-select list whose selection is kept by adapter position. A tap toggles
 * the selection and redraws that cell unless preview mode is on. A long press goes to an optional
 * listener with id -1. getSelectListId turns the selected positions into bomIds, in list order. If
 * setAllCheck is called before setList, every position starts out selected.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.CheckParts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckPartsAdapter extends BaseRecyclerAdapter<CheckParts, CheckPartsAdapter.ViewHolder> {
    /**
     * Keys are adapter positions, not bomIds. setList clears them, so a selection never carries over
     * to a new list.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    /**
     * The colors and drawables are resolved once from the application resources. The same two
     * Drawable objects are set as the background of every cell.
     */
    private final int colorBlack = LanvanexApp.getInstance().getResources().getColor(R.color.colorBlack);
    private final int colorDullOrange = LanvanexApp.getInstance().getResources().getColor(R.color.colorDullOrange);
    private final Drawable cornersDullOrange = LanvanexApp.getInstance().getResources().getDrawable(R.drawable.corners_dull_orange_18);
    private final Drawable cornersDullWhite = LanvanexApp.getInstance().getResources().getDrawable(R.drawable.corners_dull_white_18);
    /**
     * Set by onlyPreview. No shown method clears it, and once it is set, taps no longer change the
     * selection.
     */
    private boolean isOnlyPreview;
    private boolean isAllCheck;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public CheckPartsAdapter() {
        super(R.layout.cell_check_parts);
    }

    public void onlyPreview() {
        isOnlyPreview = true;
    }

    /**
     * Only takes effect on the next setList.
     */
    public void setAllCheck(boolean allCheck) {
        isAllCheck = allCheck;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void setList(List<CheckParts> list) {
        // The old selection is dropped before the new list is installed. With isAllCheck set,
        // positions 0 to size-1 are then filled with true.
        boolArray.clear();
        if (isAllCheck) {
            for (int i = 0; i < list.size(); i++)
                boolArray.put(i, true);
        }
        super.setList(list);
    }

    /**
     * Does not refresh the view. The tap handler follows it with notifyItemChanged, and other
     * callers must refresh the cell themselves.
     */
    public void setCheckItem(int position, boolean isCheck) {
        boolArray.put(position, isCheck);
    }

    /**
     * Throws NullPointerException if no list has been set. For example, parts with bomIds [7, 9,
     * 4] and positions 0 and 2 selected give [7, 4].
     */
    public List<Integer> getSelectListId() {
        List<Integer> selectCheckParts = new ArrayList<>();
        for (int i = 0; i < Objects.requireNonNull(mList).size(); i++) {
            if (boolArray.get(i, false)) {
                selectCheckParts.add(mList.get(i).bomId);
            }
        }
        return selectCheckParts;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckParts item = getItem(position);
        // A selected cell gets the orange rounded background and orange text. An unselected cell
        // gets the white background and black text.
        holder.txtItemName.setBackground(boolArray.get(position, false) ? cornersDullOrange : cornersDullWhite);
        holder.txtItemName.setTextColor(boolArray.get(position, false) ? colorDullOrange : colorBlack);
        holder.txtItemName.setText(item.bomName.trim());
        holder.itemView.setOnClickListener(view -> {
            if (isOnlyPreview) return;
            // Uses the position from bind time, so the toggled key is the position the cell had
            // when it was last bound.
            setCheckItem(position, !boolArray.get(position, false));
            notifyItemChanged(position);
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onItemLongClickListener != null)
                onItemLongClickListener.onItemLongClick(null, null, position, -1);
            // Returning true uses up the long press, so no tap follows it.
            return true;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found by id in cell_check_parts.
         */
        TextView txtItemName;

        public ViewHolder(View view) {
            super(view);
            txtItemName = view.findViewById(R.id.txtItemName);
        }
    }
}
