/*
 * On a down event the button records the raw finger position and its own position. Once a move
 * goes past the touch slop, dragging starts: the button is placed at its start position plus the
 * finger's offset, clamped inside the parent, and any sibling labelled for it follows. An up after
 * a drag is consumed so no click fires; every other event goes to the FloatingActionButton's own
 * handling, which keeps taps working.
 */
package com.lanvanex.serve.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * FloatingActionButton the user can drag around inside its parent; a touch that does not move
 * past the touch slop is still a click.
 */
public class DragFloatActionButton extends FloatingActionButton {
    /**
     * Raw screen coordinates of the down event and the button's x and y at that time; each move
     * measures its offset from these rather than adding up steps.
     */
    private float mDownX, mDownY, mStartX, mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup parent = (ViewGroup) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because view-relative ones would shift as the button
                // itself moves.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Measured as straight distance from the down point; with a slop of 8px, a move of
                // (5,5) is about 7.1px and stays a tap, while (6,6) is about 8.5px and starts a
                // drag.
                if (!mDragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging && parent != null) {
                    // Clamped to 0 through parent width minus button width so the button stays
                    // fully inside; with a parent 1080 wide and a button 150 wide, x stays between
                    // 0 and 930.
                    setX(Math.max(0, Math.min(mStartX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(mStartY + dy, parent.getHeight() - getHeight())));
                    // The word over the button (a sibling whose android:labelFor is this button) moves with it.
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View child = parent.getChildAt(i);
                        if (child.getLabelFor() == getId()) {
                            // setX works by changing translation, so copying the button's
                            // translation moves the label the same distance from its own laid-out
                            // position.
                            child.setTranslationX(getTranslationX());
                            child.setTranslationY(getTranslationY());
                        }
                    }
                    // Consumed so the FloatingActionButton does not treat the drag as a press.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Clears the pressed state the down event started; returning true keeps the up
                    // from becoming a click.
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
