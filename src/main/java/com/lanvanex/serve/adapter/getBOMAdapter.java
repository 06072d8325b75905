/*
 * Lists BOM entries in cell_get_bom rows that show only the piece name, and forwards taps and long
 * presses to AdapterView listeners set by the host. Both handlers report the position captured
 * when the row was bound, with null views and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellGetBomBinding;
import com.lanvanex.serve.model.BOM;

public class getBOMAdapter extends BaseRecyclerAdapter<BOM, getBOMAdapter.ViewHolder> {
    String TAG = "BOMAdapterL";

    /**
     * Each listener is optional; a gesture with no listener set does nothing.
     */
    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        OnItemLongClickListener = listener;
    }

    public getBOMAdapter() {
        super(R.layout.cell_get_bom);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null pieceName is shown as an empty string instead of the text "null".
        holder.viewBinding.tvPieceName.setText("" + ((getItem(position).pieceName == null)?("") : getItem(position).pieceName));

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }

        });
        // With a listener set, the long press is consumed so the view does not act on it further.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
                return true;
            }

            // The long press is consumed only when a listener ran.
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellGetBomBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellGetBomBinding.bind(itemView);
        }
    }
}
