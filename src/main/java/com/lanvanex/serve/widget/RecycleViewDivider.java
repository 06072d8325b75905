/*
 * The constructor reads the theme's listDivider drawable once. getItemOffsets reserves its
 * thickness after every item, and onDraw paints the drawable into that reserved space for each
 * attached child. Both methods use size(), so the space reserved and the space painted always
 * match.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between items: a horizontal line under each row for
 * LinearLayoutManager.HORIZONTAL (lines lying across a vertical list), a vertical line after each
 * item for VERTICAL.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mOrientation;

    public RecycleViewDivider(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        // The TypedArray is recycled right after reading, as its contract requires.
        a.recycle();
        mOrientation = orientation;
    }

    private int size() {
        int size = mDivider == null ? 0 : mOrientation == LinearLayoutManager.HORIZONTAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        return Math.max(size, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) outRect.set(0, 0, 0, size());
        else outRect.set(0, 0, size(), 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a drawable, the space is still reserved but nothing is painted.
        if (mDivider == null) return;
        // Only attached children are visited, so the cost grows with the visible items, not the
        // whole list.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts below the child's bottom margin, inside the offset reserved by
                // getItemOffsets, and spans the list's width between its paddings.
                int top = child.getBottom() + lp.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                // The line starts after the child's right margin and spans the list's height
                // between its paddings.
                int left = child.getRight() + lp.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
