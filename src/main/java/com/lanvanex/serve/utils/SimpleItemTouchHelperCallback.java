/*
 * Enables vertical drag and horizontal swipe on every row and passes each gesture on to the
 * adapter through ItemTouchHelperAdapter. The adapter itself moves or removes its data and tells
 * the list about the change.
 */
package com.lanvanex.serve.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag up/down to reorder and swipe left/right to remove, passed on to the adapter.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;

    /**
     * Implemented by the list's adapter; the positions it receives are adapter positions taken at
     * the moment of the gesture.
     */
    public interface ItemTouchHelperAdapter {
        void onItemMove(int fromPosition, int toPosition);

        void onItemDissmiss(int position);
    }

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted, so the dragged row keeps
        // following the finger.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is ignored, so a swipe to the left and a swipe to the right both dismiss the
        // row.
        mAdapter.onItemDissmiss(viewHolder.getAdapterPosition());
    }
}
