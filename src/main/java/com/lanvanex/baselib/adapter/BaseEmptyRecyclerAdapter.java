/*
 * Drives a RecyclerView whose data is mList and adds one placeholder row while that list is empty.
 * getItemCount and getItemViewType both check emptiness. An empty list yields a single row of type
 * ITEM_VIEW_TYPE_EMPTY, which onCreateViewHolder inflates from getEmptyLayoutID() and
 * onBindViewHolder routes to onBindEmptyViewHolder. Otherwise every row is built by ViewHolders
 * from the VH type argument and bound through onBindItemViewHolder. Every mutator calls
 * notifyDataSetChanged, so going between empty and filled swaps the placeholder for real rows in
 * one pass.
 */
package com.lanvanex.baselib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that shows the layout of getEmptyLayoutID() as its one cell while the list is
 * empty (no cell when a subclass names no empty layout). Rows inflate the layout given to the
 * constructor and are bound in onBindItemViewHolder; the empty cell in onBindEmptyViewHolder.
 */
public abstract class BaseEmptyRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept far from 0, the type super.getItemViewType gives every real row, so the placeholder
     * never shares a recycled holder with item rows.
     */
    protected static final int ITEM_VIEW_TYPE_EMPTY = Integer.MAX_VALUE - 1;
    private final int mLayoutId;
    protected List<T> mList = new ArrayList<>();

    public BaseEmptyRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    /**
     * Layout of the cell shown for an empty list; 0 shows none.
     */
    protected int getEmptyLayoutID() {
        return 0;
    }

    /**
     * RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; override to give
     * the empty cell its own holder.
     */
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    protected abstract void onBindItemViewHolder(VH holder, int position);

    private boolean isEmptyList() {
        return mList == null || mList.size() == 0;
    }

    @Override
    public int getItemCount() {
        // Example: an empty list with an empty layout gives 1 row, an empty list without one gives
        // 0, and a list of 3 gives 3.
        return isEmptyList() ? (getEmptyLayoutID() != 0 ? 1 : 0) : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyList() ? ITEM_VIEW_TYPE_EMPTY : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_VIEW_TYPE_EMPTY) {
            return getEmptyViewHolder(inflater.inflate(getEmptyLayoutID(), parent, false));
        }
        // The type witness is needed because ViewHolders.create is generic only in its return; the
        // holder it builds comes from the subclass's declared VH.
        return ViewHolders.<VH>create(this, inflater.inflate(mLayoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same type check as creation, so position 0 of an empty list reaches the
        // placeholder binder and never the VH cast.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_EMPTY) {
            onBindEmptyViewHolder(holder, position);
        } else {
            onBindItemViewHolder((VH) holder, position);
        }
    }

    /**
     * The row's item; null for a position past the list (a trailing row that holds no item).
     */
    public T getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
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
     * Appends in place, so a list passed to setList grows as well.
     */
    public void add(T item) {
        if (mList == null) mList = new ArrayList<>();
        mList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows.
     */
    public void add(List<T> list) {
        if (mList == null) mList = new ArrayList<>();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside mList, including the placeholder's
     * position 0 on an empty list.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }
}
