/*
 * Lists the operators on a work order. Each row shows a user name and a fixed Chinese label for
 * its numeric status over a grey rounded background. The background drawable is loaded once per
 * adapter from the application instance and set on every row. Taps are passed to an
 * AdapterView-style listener with only the row position filled in.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellEwoOperationerBinding;
import com.lanvanex.serve.model.EpoxyProjectPLOOperation;

public class EpoxyWODOperationsAdapter extends BaseRecyclerAdapter<EpoxyProjectPLOOperation,EpoxyWODOperationsAdapter.ViewHolder> {

    public EpoxyWODOperationsAdapter() {

        super(R.layout.cell_ewo_operationer);
    }

    String TAG = "ModelDetailsAdapterL";

    /**
     * Loaded in a field initializer, so LanvanexApp.getInstance() must already return the
     * application when the adapter is built. This one Drawable object becomes the background of
     * every bound row.
     */
    private final Drawable corners_pale_white = LanvanexApp.getInstance().getResources().getDrawable(R.drawable.corners_grey_10);

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellEwoOperationerBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEwoOperationerBinding.bind(itemView);
        }
    }

    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.viewBinding.partsLayout.setBackground(corners_pale_white);

        // A null userName shows as empty text.
        holder.viewBinding.tvModelDetailParameter.setText(getItem(position).userName == null ? "" : getItem(position).userName);
        // Status values 0 to 4 map to the five labels. Any other value sets no text, so the row
        // keeps whatever label its recycled holder last showed.
        switch (getItem(position).status) {
            case 0:
                holder.viewBinding.tvModelDetailParameterValue.setText("待接单人接单");
                break;
            case 1:
                holder.viewBinding.tvModelDetailParameterValue.setText("待执行");
                break;
            case 2:
                holder.viewBinding.tvModelDetailParameterValue.setText("暂停");
                break;
            case 3:
                holder.viewBinding.tvModelDetailParameterValue.setText("施工中");
                break;
            case 4:
                holder.viewBinding.tvModelDetailParameterValue.setText("完工");
                break;
            default:
                break;
        }

        // Returns at once when no listener is set. Otherwise it reports the bind-time position
        // with parent, view and id passed as null, null and 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null){
                    return;
                }else{
                    onItemClickListener.onItemClick(null,null,position,0);
                }
            }
        });
    }

}
