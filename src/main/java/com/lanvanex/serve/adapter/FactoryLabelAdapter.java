/*
 * Shows each FactoryLabel as one text row in cell_factory_label, using its labelValueCn, or an
 * empty string when that is null. The constructor keeps the given fragment in fg. The nested
 * ViewHolder holds the row binding, which is created when the holder is.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellFactoryLabelBinding;
import com.lanvanex.serve.model.FactoryLabel;

/**
 * 工厂详情在线标签
 *
 */
public class FactoryLabelAdapter extends BaseRecyclerAdapter<FactoryLabel, FactoryLabelAdapter.ViewHolder> {
    String TAG = "FactoryLabelAdapterL";
    Fragment fg;

    public FactoryLabelAdapter(Fragment fg) {
        super(R.layout.cell_factory_label);
        this.fg = fg;
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryLabelAdapter.ViewHolder holder, int position) {
        // Written on every bind, so a reused row never keeps the previous label.
        holder.viewBinding.factoryLabel.setText(getItem(position).labelValueCn == null ? "" : getItem(position).labelValueCn);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFactoryLabelBinding viewBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellFactoryLabelBinding.bind(itemView);
        }
    }
}
