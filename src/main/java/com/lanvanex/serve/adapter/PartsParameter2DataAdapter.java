/*
 * Binds each PartsParameter.Data row to two decimal inputs, a name label, an optional part label
 * and a delete button. Text watchers write edits straight back into the bound item, so the caller
 * reads entered values from the data objects, not the views. Three one-way flags, set by the
 * parent adapter, switch rows to read-only, to a hidden second input, or to no delete button. The
 * only click reported is delete, with the row position.
 */
package com.lanvanex.serve.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPartsParameter2DataBinding;
import com.lanvanex.serve.inter.TextWatcher;
import com.lanvanex.serve.model.PartsParameter;
import com.lanvanex.serve.utils.DecimalInputFilter;

public class PartsParameter2DataAdapter extends BaseRecyclerAdapter<PartsParameter.Data, PartsParameter2DataAdapter.ViewHolder> {

    public PartsParameter2DataAdapter() {
        super(R.layout.cell_parts_parameter2_data);
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each flag starts false, and its setter only ever sets it true.
     */
    private boolean isOnlyPreview;
    private boolean isBefore;
    private boolean isHideDelete;

    public void onlyPreview() {
        isOnlyPreview = true;
    }

    public void before() {
        isBefore = true;
    }

    public void hideDelete() {
        isHideDelete = true;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Every bind adds a new text watcher, so the holder is kept out of recycling; a reused
        // view would keep the old watchers, and they would write into the earlier item.
        holder.setIsRecyclable(false);
        PartsParameter.Data item = getItem(i);
        holder.viewBinding.txtPieceName.setText(item.pieceName + " " + item.pieceTestItem);
        // Both fields get the same DecimalInputFilter, replacing any filters already on the views,
        // before their text is set.
        holder.viewBinding.etxtPieceValue.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        holder.viewBinding.etxtPieceValueA.setFilters(new InputFilter[]{new DecimalInputFilter(3)});

        // INVISIBLE rather than GONE keeps the space of the second value in the row's layout while
        // it is hidden in before mode.
        holder.viewBinding.pieceValueALayout.setVisibility(isBefore ? View.INVISIBLE : View.VISIBLE);
        holder.viewBinding.etxtPieceValue.setEnabled(!isOnlyPreview);
        holder.viewBinding.etxtPieceValueA.setEnabled(!isOnlyPreview);


        // The stored values are set before this bind's watchers are added, so loading them does
        // not fire those watchers.
        holder.viewBinding.etxtPieceValue.setText(item.pieceTestValue);
        holder.viewBinding.etxtPieceValueA.setText(item.pieceTestValueA);
        // pieceType 1 takes its label from maintName and type 2 from mixMaintName, and an empty
        // name hides the label; any other pieceType leaves txtPart as the layout set it.
        if (item.pieceType == 1) {
            if (StringUtils.isNotEmpty(item.maintName)) {
                holder.viewBinding.txtPart.setText(item.maintName);
                holder.viewBinding.txtPart.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.txtPart.setVisibility(View.GONE);
            }
        } else if (item.pieceType == 2) {
            if (StringUtils.isNotEmpty(item.mixMaintName)) {
                holder.viewBinding.txtPart.setText(item.mixMaintName);
                holder.viewBinding.txtPart.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.txtPart.setVisibility(View.GONE);
            }
        }
        holder.viewBinding.etxtPieceValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the raw text, so a field that is cleared becomes "" in the item, not
                // null.
                item.pieceTestValue = editable.toString();
            }
        });
        holder.viewBinding.etxtPieceValueA.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                item.pieceTestValueA = editable.toString();
            }
        });
        // Only pieceType 1 rows can be deleted, unless delete is hidden; INVISIBLE keeps the column
        // aligned, and the click reports row i with id -1.
        holder.viewBinding.txtDelete.setVisibility(item.pieceType == 1 && !isHideDelete ? View.VISIBLE : View.INVISIBLE);
        holder.viewBinding.txtDelete.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, i, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final CellPartsParameter2DataBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellPartsParameter2DataBinding.bind(itemView);
        }
    }
}
