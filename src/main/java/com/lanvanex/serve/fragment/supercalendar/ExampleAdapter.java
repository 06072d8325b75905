/*
 * Shows a list of strings in a RecyclerView, one text row per item, using the base adapter's item
 * list and a fixed row layout.
 */
package com.lanvanex.serve.fragment.supercalendar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;

public class ExampleAdapter extends BaseRecyclerAdapter<String, ExampleAdapter.ViewHolder> {
    private final Context mContext;
    public ExampleAdapter(Context context) {
        super(R.layout.cell_recycler_test);
        this.mContext = context;

    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mList belongs to the base adapter, and position must be within its size.
        String item = mList.get(position);
        holder.txtTest.setText(item);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTest;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so binding a row only sets its text.
            txtTest = itemView.findViewById(R.id.txtTest);

        }
    }
}
