/*
 * Shows a list of plain strings, one per cell_futher_company cell, by writing each string into the
 * cell's tvCompanyName text view through a view-bound holder.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellFutherCompanyBinding;

public class TestEmptyAdapter extends BaseEmptyRecyclerAdapter<String, TestEmptyAdapter.ViewHolder> {

    public TestEmptyAdapter() {
        super(R.layout.cell_futher_company);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        // The string at this position is shown exactly as given, with no trimming or formatting.
        holder.viewBinding.tvCompanyName.setText(getItem(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFutherCompanyBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once, when the holder is created, lets each later bind reuse the same view
            // references.
            viewBinding = CellFutherCompanyBinding.bind(itemView);
        }
    }

}
