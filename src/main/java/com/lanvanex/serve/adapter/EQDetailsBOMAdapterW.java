/*
 * Shows EQDetailsBom parts in the cell_model_parts_w row layout, with the same fields and rules as
 * EQDetailsBOMAdapter: the name with an optional amount, the spec and the marKer text. The
 * constructor passes that layout id to the base adapter, and each holder binds its views once. Row
 * taps and long presses go to the listeners registered through the setters, as a bare position
 * with a null parent and view and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelPartsWBinding;
import com.lanvanex.serve.model.EQDetailsBom;

public class EQDetailsBOMAdapterW extends BaseRecyclerAdapter<EQDetailsBom, EQDetailsBOMAdapterW.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    String TAG = "ModelPartsAdapterL";

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EQDetailsBOMAdapterW() {
        super(R.layout.cell_model_parts_w);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EQDetailsBOMAdapterW.ViewHolder holder, int position) {
        // The amount only appears after a non-null name. Name Nut with amount 12 gives Nut * 12,
        // and a null name gives an empty line whatever the amount.
        holder.viewBinding.PieceName.setText(getItem(position).pieceName == null ? "" : getItem(position).pieceName + (getItem(position).pieceAmount == 0 ? "" : " * " + getItem(position).pieceAmount));
        holder.viewBinding.PieceSpec.setText(getItem(position).pieceSpec == null ? "" : getItem(position).pieceSpec);
        holder.viewBinding.PieceMarKer.setText(getItem(position).marKer == null ? getItem(position).marKer : getItem(position).marKer + "");


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null)
                    return;
                // The position is captured when the row is bound, so the listener gets the index
                // from this holder's latest bind.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        // The long press is not marked as handled, so the plain click listener above may fire as
        // well.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellModelPartsWBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelPartsWBinding.bind(itemView);

        }
    }

}
