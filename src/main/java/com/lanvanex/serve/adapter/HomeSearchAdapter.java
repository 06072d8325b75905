/*
 * Shows grouped search results: each outer row prints a group name and hosts a nested
 * HomeSearchDataAdapter listing that group's entries. Clicks from both levels go to one
 * AdapterView.OnItemClickListener. Its position argument is the group index, and its id argument
 * is the entry index inside the group, or -1 for a tap on the group row itself.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellHomeSearchBinding;
import com.lanvanex.serve.model.HomeSearch;

public class HomeSearchAdapter extends BaseEmptyRecyclerAdapter<HomeSearch, HomeSearchAdapter.ViewHolder> {

    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public HomeSearchAdapter(RequestManager glide) {
        super(R.layout.cell_home_search);
        mGlide = glide;
    }


    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {

        HomeSearch search = getItem(position);
        holder.viewBinding.txtName.setText(search.listName);
        // A fresh inner adapter is made on every bind, so a reused holder keeps nothing from the
        // group it showed before.
        HomeSearchDataAdapter adapter = new HomeSearchDataAdapter(mGlide);
        holder.viewBinding.recyclerView.setAdapter(adapter);
        adapter.setList(search.data);
        adapter.setOnItemClickListener((parent, view, dataPosition, id) -> {
            if (null == onItemClickListener) {
                return;
            }
            // Example: tapping the third entry of the first group calls onItemClick(null, null, 0,
            // 2).
            onItemClickListener.onItemClick(null, null, position, dataPosition);

        });
        holder.itemView.setOnClickListener(v -> {
            if (null == onItemClickListener) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -1);

        });


    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        CellHomeSearchBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellHomeSearchBinding.bind(itemView);

        }
    }
}
