/*
 * Binds a model's BOM parts list, where each row shows the part name with its quantity, the spec
 * and the marKer. The divider is hidden on the last row. Taps and long presses go to optional
 * AdapterView-style listeners with a null parent and view, the bind-time position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelPartsWBinding;
import com.lanvanex.serve.model.EQModelParts;

/**
 * 机型BOM清单适配器
 */
public class EQModelBOMAdapter extends BaseRecyclerAdapter<EQModelParts, EQModelBOMAdapter.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    String TAG = "ModelPartsAdapterL";


    public EQModelBOMAdapter() {
        super(R.layout.cell_model_parts_w);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellModelPartsWBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelPartsWBinding.bind(itemView);
        }
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The quantity suffix is added only when pieceAmount is not 0. Name "Bolt" with amount 4
        // shows "Bolt * 4", and with amount 0 just "Bolt". A null name empties the whole text,
        // quantity included.
        holder.viewBinding.PieceName.setText(getItem(position).pieceName == null ? "" : (getItem(position).pieceName + (getItem(position).pieceAmount ==0 ? "" : " * "+getItem(position).pieceAmount)));
        holder.viewBinding.PieceSpec.setText(getItem(position).pieceSpec == null ? "" : getItem(position).pieceSpec);
        holder.viewBinding.PieceMarKer.setText(getItem(position).marKer == null ? getItem(position).marKer : ""+getItem(position).marKer);
        Log.i(TAG, "onBindViewHolder1118: "+position);
        // mList is the base adapter's list, and only its final row hides the divider. Because
        // holders are recycled, the else branch must show the divider again on every other row.
        if(position == mList.size()-1){
            holder.viewBinding.View.setVisibility(View.GONE);
        }else {
            holder.viewBinding.View.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after binding; until then
                // taps do nothing.
                if (onItemClickListener == null){
                    return;
                }
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        // A handled long press is consumed, so no click follows on release.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return OnItemLongClickListener != null;
        });

    }

}
