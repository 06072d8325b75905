/*
 * Lists companies with their business type and a count, in either single-choice or multiple-choice
 * mode. In multiple-choice mode a tap toggles a per-position flag in boolArray and redraws that
 * row with the selected or unselected box; getSelectList later collects the items whose flag is
 * set. In single-choice mode a tap goes to the item-click listener instead. setList resets the
 * flags for the new list before handing it to the base class.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellLrCompanyBinding;
import com.lanvanex.serve.model.CommCompany;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LRCompanyAdapter extends BaseEmptyRecyclerAdapter<CommCompany, LRCompanyAdapter.ViewHolder> {

    private boolean isMultipleChoice;

    /**
     * Affects only rows bound afterwards; rows already on screen keep their current box visibility
     * until they are rebound.
     */
    public void setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
    }

    /**
     * Selection is keyed by row position, not by item, so it belongs to the list passed to the
     * latest setList.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);

    private final Map<String, Integer> alphabetArray = new ArrayMap<>();

    public LRCompanyAdapter() {
        super(R.layout.cell_lr_company);
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list must not be null, because its size is read before the base call. For example, a
     * list of 3 marks positions 0 to 2 as unselected.
     */
    @Override
    public void setList(List<CommCompany> list) {
        alphabetArray.clear();
        for (int i = 0; i < list.size(); i++) {
            boolArray.put(i, false);
        }
        super.setList(list);
    }

    public List<CommCompany> getSelectList() {
        List<CommCompany> list = new ArrayList<>();
        // Goes through positions in order, so the result keeps list order; when nothing is flagged
        // it returns an empty list.
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i, false)) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        CommCompany item = getItem(position);

        holder.viewBinding.imageCheck.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
        holder.viewBinding.imageCheck.setImageDrawable(boolArray.get(position, false) ? selected : unselected);
        holder.viewBinding.txtCompanyName.setText(item.companyName);
        holder.viewBinding.txtBizType.setText(item.bizType);
        holder.viewBinding.txtCount.setText("(" + item.list + ")");

        holder.itemView.setOnClickListener(v -> {
            if (isMultipleChoice) {
                // Flips the flag, treating a missing entry as false, and then notifyItemChanged
                // rebinds the row so the box image matches the flag.
                boolArray.put(position, !boolArray.get(position, false));
                notifyItemChanged(position);
            } else {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellLrCompanyBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellLrCompanyBinding.bind(itemView);
        }
    }
}
