/*
 * Renders each PartsParameter as a titled row that holds its own nested list of dateDetaile
 * entries, shown by a PartsParameter2DataAdapter. The mode flags set on this adapter are copied
 * onto each child adapter at bind time. Child clicks are passed on to the outer listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPartsParameter2Binding;
import com.lanvanex.serve.model.PartsParameter;

public class PartsParameter2Adapter extends BaseRecyclerAdapter<PartsParameter, PartsParameter2Adapter.ViewHolder> {


    public PartsParameter2Adapter() {
        super(R.layout.cell_parts_parameter2);
    }

    /**
     * These are one-way switches: each setter only turns its flag on and nothing here turns one
     * off. Call them before rows are bound, since only rows bound afterwards pass the mode to
     * their child adapter.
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

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The row is kept out of recycling, so each outer row keeps the child adapter and click
        // forwarding built for it.
        holder.setIsRecyclable(false);
        PartsParameter item = getItem(i);
        holder.viewBinding.txtItemName.setText(item.testName);
        // A new child adapter is made on every bind and gets this adapter's modes before its list
        // is set.
        PartsParameter2DataAdapter adapter = new PartsParameter2DataAdapter();

        if (isOnlyPreview)
            adapter.onlyPreview();
        if (isBefore) {
            adapter.before();
        }
        if (isHideDelete) {
            adapter.hideDelete();
        }

        holder.viewBinding.recyclerView.setAdapter(adapter);
        adapter.setList(item.dateDetaile);
        // A child click is forwarded with position = outer row i and id = child row dataPosition, so the
        // listener can reach item.dateDetaile.get(id).
        adapter.setOnItemClickListener((parent, view, dataPosition, id) -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, i, dataPosition);
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private final CellPartsParameter2Binding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellPartsParameter2Binding.bind(itemView);
        }
    }
}
