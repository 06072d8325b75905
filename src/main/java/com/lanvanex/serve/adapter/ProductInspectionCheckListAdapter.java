/*
 * Shows AppType rows in a layout chosen by the caller without binding any data, so each row
 * appears just as inflated.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.model.AppType;

public class ProductInspectionCheckListAdapter extends BaseEmptyRecyclerAdapter<AppType, ProductInspectionCheckListAdapter.ViewHolder> {

    /**
     * resId is the row layout handed to the base adapter.
     */
    public ProductInspectionCheckListAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
