/*
 * Binds each EQDetailsBom item to a cell_model_parts row, showing the part name with its amount,
 * the spec and the marKer text. The constructor passes the row layout id to the base adapter, and
 * each holder creates its generated binding once from its item view. Taps and long presses on a
 * row are forwarded to the listeners set through the two setters. Each event looks up its listener
 * when it fires, so a listener set after binding is still used. Listeners receive only the
 * position, with a null parent and view and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelPartsBinding;
import com.lanvanex.serve.model.EQDetailsBom;

public class EQDetailsBOMAdapter extends BaseRecyclerAdapter<EQDetailsBom, EQDetailsBOMAdapter.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    String TAG = "ModelPartsAdapterL";

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EQDetailsBOMAdapter() {
        super(R.layout.cell_model_parts);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EQDetailsBOMAdapter.ViewHolder holder, int position) {
        // A null pieceName blanks the whole line, amount included. Otherwise a non-zero amount is
        // appended, so name Bolt with amount 4 shows Bolt * 4 and amount 0 shows just Bolt.
        holder.viewBinding.PieceName.setText(getItem(position).pieceName == null ? "" : getItem(position).pieceName + (getItem(position).pieceAmount == 0 ? "" : " * " + getItem(position).pieceAmount));
        holder.viewBinding.PieceSpec.setText(getItem(position).pieceSpec == null ? "" : getItem(position).pieceSpec);
        holder.viewBinding.PieceMarKer.setText(getItem(position).marKer == null ? getItem(position).marKer : getItem(position).marKer + "");


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null)
                    return;
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        // Returning false leaves the long press unconsumed, so Android may also deliver the
        // ordinary click when the finger lifts.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellModelPartsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelPartsBinding.bind(itemView);

        }
    }

}
