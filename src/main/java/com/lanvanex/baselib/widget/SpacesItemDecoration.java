/*
 * Adds space pixels after each item except the last: on the right when the layout manager scrolls
 * horizontally, and below otherwise.
 */
package com.lanvanex.baselib.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space pixels after every item but the last (to the right in a horizontal list, below in
 * a vertical one).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views being removed; those and the last item get no offset.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) return;
        if (parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally()) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
