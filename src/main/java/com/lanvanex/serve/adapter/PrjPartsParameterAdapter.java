/*
 * Shows part groups. Each row sets the piece name and builds a new PartsParameter2Adapter over
 * that row's listRecords in a nested list. The onlyPreview and before flags are copied into each
 * nested adapter when its row binds. Nested item clicks are forwarded to the app's own
 * OnItemClickListener together with the outer position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.inter.OnItemClickListener;
import com.lanvanex.serve.model.PrjPartsParameter;
import com.lanvanex.serve.widget.RecycleViewDivider;

public class PrjPartsParameterAdapter extends BaseEmptyRecyclerAdapter<PrjPartsParameter, PrjPartsParameterAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Both flags are set by onlyPreview() and before() and are never cleared; rows already bound
     * keep the old mode until they bind again.
     */
    private boolean isOnlyPreview;
    private boolean isBefore;

    public PrjPartsParameterAdapter() {
        super(R.layout.cell_prj_parts_parameter);
    }

    public void onlyPreview() {
        isOnlyPreview = true;
    }

    public void before() {
        isBefore = true;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        final PrjPartsParameter item = getItem(position);
        holder.txtItemName.setText(item.pieceName);

        // A new nested adapter on every bind means no state carries over from the item this
        // recycled row showed before.
        final PartsParameter2Adapter adapter = new PartsParameter2Adapter();
        if (isOnlyPreview) adapter.onlyPreview();
        if (isBefore) adapter.before();
        holder.recyclerView.setAdapter(adapter);
        // The divider is added only on a row's first bind, so dividers do not pile up as rows are
        // reused.
        if (holder.recyclerView.getItemDecorationCount() == 0)
            holder.recyclerView.addItemDecoration(new RecycleViewDivider(LanvanexApp.getInstance(), 0));
        adapter.setList(item.listRecords);
        adapter.setOnItemClickListener((parent, view, childPosition, id) -> {
            // Reports the outer row position, the nested childPosition, and id narrowed to int.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(position, childPosition, (int) id);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtItemName = itemView.findViewById(R.id.txtItemName);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
