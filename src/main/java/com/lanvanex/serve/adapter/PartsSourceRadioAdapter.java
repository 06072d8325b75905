/*
 * Shows AppType options as single-choice radio buttons and tracks the chosen row in mSelectedItem.
 * The choice can be preset from a code with setMaintWays, before or after the list arrives, and
 * taps change it. getCheckedPosition returns it, with -1 meaning nothing is chosen.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.AppType;

import java.util.List;
import java.util.Objects;

public class PartsSourceRadioAdapter extends BaseRecyclerAdapter<AppType, PartsSourceRadioAdapter.ViewHolder> {

    public PartsSourceRadioAdapter() {
        super(R.layout.cell_parts_source_radio);
    }

    /**
     * -1 means no row is chosen and no code was given.
     */
    private int mSelectedItem = -1;
    private int maintWays = -1;
    private boolean isEnabled = true;

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setMaintWays(int maintWays) {
        this.maintWays = maintWays;
        // If a list is already loaded, this selects the first entry whose valueCode equals the
        // code as text (code 2 matches "2") and redraws. With no match, the earlier selection
        // stays.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (Objects.equals(mList.get(i).valueCode, "" + maintWays)) {
                    mSelectedItem = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }

    }

    @Override
    public void setList(List<AppType> list) {
        // Applies a code that was set earlier. Unlike setMaintWays, the loop keeps going, so with
        // duplicate codes the last match wins; expects a non-null list.
        if (maintWays != -1) {
            for (int i = 0; i < list.size(); i++) {
                if (Objects.equals(list.get(i).valueCode, "" + maintWays)) {
                    mSelectedItem = i;
                }
            }
        }
        super.setList(list);
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        AppType item = getItem(i);
        // The row is bound only when its root view is a RadioButton; otherwise it stays as
        // inflated.
        if (holder.itemView instanceof RadioButton) {
            holder.itemView.setEnabled(isEnabled);
            ((RadioButton) holder.itemView).setText(item.valueName);
            ((RadioButton) holder.itemView).setChecked(i == mSelectedItem);
            // The position is stored as a tag and read back on click to set the selection.
            // notifyDataSetChanged then redraws every row, so the button that was checked before
            // is unchecked.
            holder.itemView.setTag(i);
            holder.itemView.setOnClickListener(v -> {
                mSelectedItem = (int) v.getTag();
                notifyDataSetChanged();
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(null, null, i, 0);

            });
        }
    }

    public int getCheckedPosition() {
        return mSelectedItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
