/*
 * Backs a RecyclerView with mList using one row layout. onCreateViewHolder ignores viewType and
 * builds the holder by reflection through ViewHolders, so subclasses override only
 * onBindViewHolder. The list is shared by reference with the caller, and every mutator refreshes
 * the whole view with notifyDataSetChanged.
 */
package com.lanvanex.baselib.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mList: every row inflates the layout given to the constructor, and the
 * subclass only binds it in onBindViewHolder.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final int mLayoutId;
    protected List<T> mList = new ArrayList<>();

    public BaseRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolders.create(this, LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        // Tolerates a subclass setting the protected mList to null; the mutators below recreate
        // it.
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Shows the given list (kept by reference); null shows an empty list.
     */
    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows.
     */
    public void add(List<T> list) {
        if (mList == null) mList = new ArrayList<>();
        // A null page is ignored but still triggers a refresh.
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list in place, so a list handed to setList is emptied as well.
        if (mList != null) mList.clear();
        notifyDataSetChanged();
    }
}
