/*
 * Shows project status names as toggle buttons and lets several be ticked at once, with a flag per
 * position in boolArray. getSelectList turns ticked positions into status codes through
 * prjStatusCode, indexed by row position. The codes therefore line up with prjStatusList only when
 * the bound list follows that order.
 */
package com.lanvanex.serve.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadioRecyclerAdapter extends BaseRecyclerAdapter<String, RadioRecyclerAdapter.ViewHolder> {
    /**
     * Currently selected position
     */
    private int mSelectedItem = -1;
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private final List<String> prjStatusList = Arrays.asList("待接单", "编制", "待施工", "施工中", "暂停", "已完工", "待签收", "已收货", "已中止");
    /**
     * Position n maps to prjStatusCode[n]: position 0 gives 11, position 6 gives 8 and position 7
     * gives 5. Only positions 0 to 8 have a code.
     */
    private final int[] prjStatusCode = {11, 0, 1, 2,3,4,8,5,6};

    public List<Integer> getSelectList() {
        List<Integer> prjStatusNum = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++)
            if (boolArray.get(i, false)) prjStatusNum.add(prjStatusCode[i]);
        return prjStatusNum;
    }

    /**
     * Resets every position within the current list size and redraws all rows.
     */
    public void clearSelect(){
        for (int i = 0; i < mList.size(); i++)
            boolArray.put(i, false);
        notifyDataSetChanged();
    }

    /**
     * Unlike a row tap, which flips its own flag, this sets the flag to the given value and
     * redraws that row.
     */
    public void setCheckItem(int item, boolean checked) {
        boolArray.put(item, checked);
        notifyItemChanged(item);
    }

    public RadioRecyclerAdapter() {
        super(R.layout.custom_rdo);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        String prjStatusName = getItem(i);
        // Only a RadioButton root gets text, checked state and a click handler.
        if (holder.itemView instanceof RadioButton) {
            ((RadioButton) holder.itemView).setText(prjStatusName);
            ((RadioButton) holder.itemView).setChecked(boolArray.get(i,false));
            holder.itemView.setOnClickListener(v -> {
                    // Each tap flips the flag, so a second tap unticks the row. notifyItemChanged
                    // then rebinds the button from the flag, which keeps its checked state in step
                    // with boolArray.
                    boolArray.put(i,!boolArray.get(i,false));
                    notifyItemChanged(i);
            });
        }
    }

    /**
     * Stores a single position, kept apart from the multi-select flags in boolArray, and redraws
     * all rows. getCheckedPosition returns it, and it is -1 until set.
     */
    public void setCurrentItem(int position) {
        mSelectedItem = position;
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return mSelectedItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
