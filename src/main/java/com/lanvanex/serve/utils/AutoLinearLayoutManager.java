/*
 * Measures a RecyclerView from its items so that a wrap_content list takes the size of its
 * content. Every adapter item is laid out through the recycler, sizes are summed along the
 * orientation axis, and the first item sets the cross-axis size. measureScrapChild writes each
 * item's size, margins included, into the shared mMeasuredDimension buffer, which onMeasure reads
 * after each call.
 */
package com.lanvanex.serve.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决RecyclerView在使用LinearLayoutManager时导致
 * wrap_content失效的问题
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "AutoLinearLayoutManager";
    private final int[] mMeasuredDimension = new int[2];

    public AutoLinearLayoutManager(Context context) {
        super(context);
    }

    public AutoLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is measured on each pass, not only the visible ones, so the cost grows with
        // getItemCount(). Example, vertical: three items 40, 50 and 60 high, with the first one
        // 100 wide, give height 150 and width 100.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);
            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // Cases fall through with no effect after EXACTLY. Only EXACTLY replaces the content size
        // with the spec size, while AT_MOST and UNSPECIFIED keep the summed size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:

        }

        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        try {
            // 测量当前position的item
            View view = recycler.getViewForPosition(position);

            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);

            // Margins are added to the measured size. Padding only narrows the spec passed to the
            // child.
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // Hands the view back to the recycler so later layout can reuse it.
            recycler.recycleView(view);

        } catch (Exception e) {
            // If anything throws before the buffer is written, the buffer keeps the previous
            // item's size, or zeros for the first item, and onMeasure counts that size again for
            // this position.
            e.printStackTrace();
        }
    }
}
