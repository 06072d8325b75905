/*
 * Keeps the selection in its own list, separate from the loaded rows, and decides whether a row is
 * checked by comparing prjInfoId, not object identity. A tap updates the selection, redraws every
 * row and then tells the listener, so the listener sees the new state. getSelectList returns the
 * internal list itself, so callers that change it change the selection.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellMultiPrjBinding;
import com.lanvanex.serve.model.ReportTodayPrj;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 可选项目列表：点击行勾选或取消（单选模式下只保留最后点的一项）。选中项按 prjInfoId 记住，
 * 所以分页加载和预先选中的项目都保持勾选。
 */
public class MultiChoicePrjAdapter extends BaseEmptyRecyclerAdapter<ReportTodayPrj, MultiChoicePrjAdapter.ViewHolder> {
    /**
     * May hold projects not in the loaded rows, such as ones preselected through setCheckedItems.
     */
    private final List<ReportTodayPrj> mSelectList = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Only toSingleChoice sets it; nothing turns it back off.
     */
    private boolean isSingleChoice;

    public MultiChoicePrjAdapter() {
        super(R.layout.cell_multi_prj);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void toSingleChoice() {
        isSingleChoice = true;
    }

    public void setCheckedItems(List<ReportTodayPrj> items) {
        mSelectList.clear();
        // Copies the given items, so later changes to the caller's list don't affect the
        // selection; null input throws here.
        mSelectList.addAll(items);
    }

    public List<ReportTodayPrj> getSelectList() {
        return mSelectList;
    }

    /**
     * 单选时选中行的位置，没有选中（或选中项不在已加载的列表里）时为 -1。
     */
    public int getCheckItem() {
        // Returns the first loaded row whose id is selected; in multiple-choice mode that is just
        // the lowest such position.
        for (int i = 0; i < mList.size(); i++) {
            if (indexOfSelect(mList.get(i)) != -1) return i;
        }
        return -1;
    }

    private int indexOfSelect(ReportTodayPrj prj) {
        for (int i = 0; i < mSelectList.size(); i++) {
            // Objects.equals lets two null ids count as the same project.
            if (Objects.equals(mSelectList.get(i).prjInfoId, prj.prjInfoId)) return i;
        }
        return -1;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        ReportTodayPrj item = getItem(position);
        holder.viewBinding.imageCheck.setImageResource(indexOfSelect(item) != -1 ? R.mipmap.ic_box_selected : R.mipmap.ic_box_unselected);
        holder.viewBinding.txtPrjCode.setText(item.prjCode);
        holder.viewBinding.txtPrjName.setText(item.prjName);
        holder.viewBinding.txtPrjManager.setText(item.prjManagerName);
        holder.itemView.setOnClickListener(v -> {
            // Looked up at tap time, so a selection changed since binding is respected.
            int index = indexOfSelect(item);
            if (index != -1) {
                // A tap on a checked row unchecks it in either mode, so single choice can end with
                // nothing selected.
                mSelectList.remove(index);
            } else {
                // Clearing before adding keeps at most one entry in single-choice mode.
                if (isSingleChoice) mSelectList.clear();
                mSelectList.add(item);
            }
            // A full refresh is needed because in single-choice mode the row that lost its check
            // may be anywhere in the list.
            notifyDataSetChanged();
            if (onItemClickListener != null) onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellMultiPrjBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellMultiPrjBinding.bind(view);
        }
    }
}
