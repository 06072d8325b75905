/*
 * Converts the gap from dp to pixels once, then reserves it under every item, leaving the other
 * sides untouched.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.utils.DensityUtils;

/**
 * A gap of the given dp below every row of a vertical list.
 */
public class RecyclerViewSpacing extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public RecyclerViewSpacing(Context context, int spacingDp) {
        mSpacing = DensityUtils.dip2px(context, spacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last row gets the gap too, so the list ends with empty space of the same height.
        outRect.bottom = mSpacing;
    }
}
