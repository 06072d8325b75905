/*
 * Binds a list of model-name groups. Each row shows the group's type and holds a nested
 * RecyclerView, filled by a new EQModelNameAdapter with that group's value list. The owning
 * fragment and the selected EQTypeId are passed to every nested adapter, so highlighting and
 * result delivery happen in the inner rows.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellModelName0Binding;
import com.lanvanex.serve.fragment.EQ.EQGetModelTypeListFragment;
import com.lanvanex.serve.model.AppType0;

public class EQModelNameAdapter0 extends BaseRecyclerAdapter<AppType0, EQModelNameAdapter0.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    String TAG = "ModelNameAdapterL";
    EQGetModelTypeListFragment fg;
    String EQTypeId;
    /**
     * Points only at the inner adapter of the row bound most recently.
     */
    EQModelNameAdapter modelNameAdapter;

    public EQModelNameAdapter0(EQGetModelTypeListFragment fg,String EQTypeId) {
        super(R.layout.cell_model_name0);
        this.fg = fg;
        this.EQTypeId = EQTypeId;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellModelName0Binding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelName0Binding.bind(itemView);
        }
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.viewBinding.tvFacilityName.setText(getItem(position).type);

        // A fresh inner adapter is built on every bind, so a recycled row never shows the previous
        // group's entries. Each group's own value list is then handed to it with setList.
        modelNameAdapter = new EQModelNameAdapter(fg,EQTypeId);
        holder.viewBinding.imgRecyclerView.setAdapter(modelNameAdapter);
        modelNameAdapter.setList(getItem(position).value);
        Log.i(TAG, "onBindViewHolder----EQTypeId: "+EQTypeId);

    }

}
