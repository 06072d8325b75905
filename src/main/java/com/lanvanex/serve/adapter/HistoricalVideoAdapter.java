/*
 * Recycler adapter over RecordInfo entries built on BaseEmptyRecyclerAdapter; the constructor
 * passes layout id 0 to the base, and binding leaves each row's view as created.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lib.lecheng.business.entity.RecordInfo;

public class HistoricalVideoAdapter extends BaseEmptyRecyclerAdapter<RecordInfo, HistoricalVideoAdapter.ViewHolder> {

    public HistoricalVideoAdapter() {
        super(0);
    }


    @Override
    protected void onBindItemViewHolder(HistoricalVideoAdapter.ViewHolder holder, int position) {


    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);

        }
    }
}
