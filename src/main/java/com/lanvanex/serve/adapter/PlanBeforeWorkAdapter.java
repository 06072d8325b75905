/*
 * Shows a checklist of AppTypeItem entries. Each entry's check state is kept by list index in a
 * SparseBooleanArray beside the list. Items added through add() start checked. Tapping a row that
 * has a value code toggles it. getSelectList returns the checked items in list order.
 */
package com.lanvanex.serve.adapter;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPlanBeforeWorkBinding;
import com.lanvanex.serve.model.AppTypeItem;

import java.util.ArrayList;
import java.util.List;

public class PlanBeforeWorkAdapter extends BaseEmptyRecyclerAdapter<AppTypeItem, PlanBeforeWorkAdapter.ViewHolder> {
    /**
     * Check state keyed by list index; an index missing from the array counts as unchecked.
     */
    private final SparseBooleanArray boolArray;
    public PlanBeforeWorkAdapter() {
        super(R.layout.cell_plan_before_work);
        boolArray = new SparseBooleanArray();
    }


    public List<AppTypeItem> getSelectList() {
        List<AppTypeItem> chkLists = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i, false)) {
                chkLists.add(mList.get(i));
            }
        }

        return chkLists;
    }

    @Override
    public void add(AppTypeItem item) {
        // mList.size() before super.add is the new item's index, so this put has to come before
        // the add.
        boolArray.put(mList.size(), true);
        super.add(item);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        AppTypeItem item = getItem(position);
        holder.viewBinding.txtItemName.setText(item.valueName);
        holder.viewBinding.chkStatus.setChecked(boolArray.get(position, false));
        // Rows with an empty value code are shown disabled, and the click handler below ignores
        // them, so their state never changes.
        holder.viewBinding.chkStatus.setEnabled(!StringUtils.isEmpty(item.valueCode));
        holder.itemView.setOnClickListener(v -> {
            if (StringUtils.isEmpty(item.valueCode)) {
                return;
            }
            // Flips the stored state and rebinds only this row so its checkbox redraws.
            boolArray.put(position, !boolArray.get(position, false));
            notifyItemChanged(position);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPlanBeforeWorkBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPlanBeforeWorkBinding.bind(itemView);
        }
    }

}
