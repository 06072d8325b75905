/*
 * Shows process types as checkboxes and keeps two SparseBooleanArrays keyed by position: one holds
 * the checked state and one holds whether the row may still be changed. Checked codes are kept in
 * checkPlans. setCheckItems marks matching processCode rows in the current list, and a later
 * setList marks them again in the new list. Locked rows get a suffix on their name, and tapping
 * one shows a toast instead of toggling it.
 */
package com.lanvanex.serve.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlanCheckAdapter extends BaseRecyclerAdapter<ProcessType, PlanCheckAdapter.ViewHolder> {
    private final SparseBooleanArray boolArray;
    private final SparseBooleanArray enabledArray;
    /**
     * A global switch combined with each row's own flag. It takes effect only on the next bind,
     * since no notify call is made.
     */
    private boolean isEnabled = true;

    private List<String> checkPlans;
    private AdapterView.OnItemClickListener onItemClickListener;

    public PlanCheckAdapter() {
        super(R.layout.cell_plan_check);
        boolArray = new SparseBooleanArray();
        enabledArray = new SparseBooleanArray();
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the field itself, so a caller's changes show up on later binds.
     */
    public SparseBooleanArray getEnabledArray() {
        return enabledArray;
    }



    /**
     * processCodes and enabledArray run in parallel. The flag at index i belongs to the code at
     * index i and is copied to each row n whose processCode matches. For example, codes [A, C]
     * with flags [true, false] over rows A, B, C check rows 0 and 2 and lock row 2. A flag missing
     * from enabledArray reads as false and locks the row.
     */
    public void setCheckItems(List<String> processCodes, SparseBooleanArray enabledArray) {
        checkPlans = processCodes;
        if (mList == null || mList.size() <= 0) {
            // With no list yet, only the codes are kept, and setList applies them when a list
            // arrives.
            return;
        }
        for (int i = 0; i < processCodes.size(); i++) {
            for (int n = 0; n < mList.size(); n++) {
                if (Objects.equals(processCodes.get(i), mList.get(n).processCode)) {
                    setCheckItem(n, true);
                    this.enabledArray.put(n, enabledArray.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }


    public void setCheckItem(int index, boolean check) {
        boolArray.put(index, check);
    }

    @Override
    public void setList(List<ProcessType> list) {
        // Clears the check marks for the new list's indexes so checks from an earlier list don't
        // carry over; enabledArray is left as it was.
        for (int i = 0; i < list.size(); i++) {
            setCheckItem(i, false);
        }

        if (checkPlans != null && checkPlans.size() > 0) {
            for (int i = 0; i < checkPlans.size(); i++) {
                for (int n = 0; n < list.size(); n++) {
                    if (Objects.equals(checkPlans.get(i), list.get(n).processCode)) {
                        setCheckItem(n, true);
                    }
                }
            }
        }

        super.setList(list);
    }


    public List<ProcessType> getSelectList() {
        List<ProcessType> chkLists = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i, false)) {
                chkLists.add(mList.get(i));
            }
        }

        return chkLists;
    }

    public SparseBooleanArray getBoolArray() {
        return boolArray;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProcessType item = getItem(position);
        // Rows whose root view is not a CheckBox get no binding and no click handler.
        if (holder.itemView instanceof CheckBox) {
            // A row is tappable only when the adapter is enabled and the row's own flag, which
            // defaults to true, is set.
            holder.itemView.setEnabled(isEnabled && enabledArray.get(position, true));
            ((CheckBox) holder.itemView).setText(item.processName + (enabledArray.get(position, true) ? "" : "(已施工)"));
            ((CheckBox) holder.itemView).setChecked(boolArray.get(position, false));
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(v -> {
                // A locked row keeps its check state and only shows a toast.
                if (!enabledArray.get(position, true)) {
                    AppUtils.showToast(LanvanexApp.getInstance(), "工单已施工无法撤消");
                    return;
                }
                setCheckItem(position, !boolArray.get(position, false));
                notifyItemChanged(position);
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
