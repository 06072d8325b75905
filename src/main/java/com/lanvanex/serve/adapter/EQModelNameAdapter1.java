/*
 * Binds a flat list of type names and reports taps to an optional AdapterView.OnItemClickListener
 * with a null parent and view, the bind-time position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelName1Binding;
import com.lanvanex.serve.model.AppType1;

public class EQModelNameAdapter1 extends BaseRecyclerAdapter<AppType1, EQModelNameAdapter1.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    String TAG = "ModelNameAdapterL";
    EQModelNameAdapter adapter1;

    public EQModelNameAdapter1() {
        super(R.layout.cell_model_name1);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellModelName1Binding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelName1Binding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.viewBinding.tvFacilityName.setText(getItem(position).type);
        // The listener field is read when the row is tapped, not at bind time. A listener set
        // after binding still receives taps, and with none set a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

    }

}
