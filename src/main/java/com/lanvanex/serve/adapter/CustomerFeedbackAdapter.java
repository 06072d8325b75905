/*
 * Declares a list adapter of strings on the base class with layout id 0, whose bind step sets
 * nothing on the row and whose holder keeps no views.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;

public class CustomerFeedbackAdapter extends BaseEmptyRecyclerAdapter<String, CustomerFeedbackAdapter.ViewHolder> {

    public CustomerFeedbackAdapter() {
        super(0);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
