/*
 * The constructor styles the text view as a rounded, hidden badge and rebuilds the view hierarchy
 * so the target and the badge share a new FrameLayout. applyLayout turns mPosition and mMargin
 * into FrameLayout gravity and margins, and every setter that changes either value calls it again.
 * show and hide only toggle visibility, so the text and colour are set separately.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvanex.baselib.utils.DensityUtils;

/**
 * A round count badge over a target view. The target is wrapped in a FrameLayout (taking its
 * place and layout params) that also holds the badge; the badge starts hidden.
 * Positions: 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 center.
 */
public class BadgeView extends AppCompatTextView {
    /**
     * One drawable is kept so setBadgeBackgroundColor recolours the shape already set as the
     * background.
     */
    private final GradientDrawable mBackground = new GradientDrawable();
    /**
     * Defaults to 2, top right.
     */
    private int mPosition = 2;
    private int mMargin;

    public BadgeView(Context context, View target) {
        super(context);
        // Padding is horizontal only, so the badge is 5dp wider than its text on each side.
        int padding = DensityUtils.dip2px(context, 5);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        mBackground.setCornerRadius(DensityUtils.dip2px(context, 9));
        setBackground(mBackground);
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container = new FrameLayout(context);
        // A target without a parent is still wrapped, but the container is not attached anywhere
        // and the caller has to add it.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            // The target is removed before the container is added so it never has two parents; the
            // container takes the target's index and layout params and so sits where the target
            // was.
            parent.removeView(target);
            parent.addView(container, index, lp);
        }
        // The target is added first so the badge, added after it, draws on top.
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(this);
        applyLayout();
    }

    public void setBadgeBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    public void setBadgePosition(int position) {
        mPosition = position;
        applyLayout();
    }

    /**
     * Margin from the target's edges, in dp.
     */
    public void setBadgeMargin(int margin) {
        mMargin = DensityUtils.dip2px(getContext(), margin);
        applyLayout();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void applyLayout() {
        int[] gravities = {Gravity.START | Gravity.TOP, Gravity.END | Gravity.TOP, Gravity.START | Gravity.BOTTOM,
                Gravity.END | Gravity.BOTTOM, Gravity.CENTER};
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                gravities[Math.max(1, Math.min(mPosition, 5)) - 1]);
        lp.setMargins(mMargin, mMargin, mMargin, mMargin);
        setLayoutParams(lp);
    }
}
