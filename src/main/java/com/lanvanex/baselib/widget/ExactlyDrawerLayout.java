/*
 * Rewrites both incoming measure specs to EXACTLY with the same size before DrawerLayout measures,
 * so it fills whatever space its parent offers.
 */
package com.lanvanex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout that can sit where it is not measured EXACTLY (DrawerLayout demands it): it takes
 * the size it is offered as exact.
 */
public class ExactlyDrawerLayout extends DrawerLayout {
    public ExactlyDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public ExactlyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExactlyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under AT_MOST the layout fills the limit; under UNSPECIFIED it takes the spec's size as
        // given, which may be 0.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }
}
