/*
 * Shows each ModelBOM item's pieceName in a cell_part row and reports row taps to an optional item
 * click listener. It extends the empty-aware base adapter, so items bind through
 * onBindItemViewHolder rather than onBindViewHolder.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ModelBOM;

public class MatingPartsAdapter extends BaseEmptyRecyclerAdapter<ModelBOM, MatingPartsAdapter.ViewHolder> {

    public MatingPartsAdapter() {
        super(R.layout.cell_part);
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        ModelBOM item = getItem(position);

        // A null pieceName goes straight to setText, which a TextView shows as empty text.
        holder.txtPart.setText(item.pieceName);

        // The listener is read at tap time, so it may be set after binding; a tap reports position
        // with null parent and view and id 0.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtPart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per item view and reused on every bind.
            txtPart = itemView.findViewById(R.id.txtPart);
        }
    }
}
