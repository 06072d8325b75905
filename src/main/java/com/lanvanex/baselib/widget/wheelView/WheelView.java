/*
 * Keeps the text list, a selected index and mOffset, the pixel drag past that index. Touch moves
 * update mOffset and shift the index whenever the drag passes half a row, and onDraw paints the
 * rows around the selection shifted by mOffset. Lifting the finger snaps mOffset back to 0 and
 * reports the index to the listener. Sizes scale with screen density: 16dp text and 40dp rows.
 */
package com.lanvanex.baselib.widget.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: five rows, the middle one is selected; dragging up or down moves the
 * selection one row per row height dragged.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final List<String> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels: 40 at density 1, 80 at density 2.
     */
    private final float mRowHeight;
    private int mSelectedIndex;
    /**
     * Stays within about half a row either way while a drag can still move the selection; past the
     * first or last item it grows freely.
     */
    private float mOffset;
    private float mLastY;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelect(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(16 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mRowHeight = 40 * density;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        // Clamps the old selection into the new list's range.
        setSelectedIndex(mSelectedIndex);
    }

    public void setSelectedIndex(int index) {
        // Example: index 7 with 5 items becomes 4; an empty list gives max(0, -1) = 0.
        mSelectedIndex = Math.max(0, Math.min(index, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - mRowHeight / 2, getWidth(), centerY - mRowHeight / 2, mPaint);
        canvas.drawLine(0, centerY + mRowHeight / 2, getWidth(), centerY + mRowHeight / 2, mPaint);
        // ascent is negative, so subtracting this average moves the baseline down and centers the
        // text on the row's center line.
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        // With five rows this runs from -3 to 3, one extra row on each side so text slides in
        // during a drag.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = mSelectedIndex + i;
            if (index < 0 || index >= mItems.size()) continue;
            mPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(mItems.get(index), centerX, centerY + i * mRowHeight + mOffset - textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Example with 40px rows: a 50px drag down gives offset 50 > 20, so the previous
                // item is selected and the offset becomes 10. Dragging down selects earlier items.
                while (mOffset > mRowHeight / 2 && mSelectedIndex > 0) {
                    mSelectedIndex--;
                    mOffset -= mRowHeight;
                }
                while (mOffset < -mRowHeight / 2 && mSelectedIndex < mItems.size() - 1) {
                    mSelectedIndex++;
                    mOffset += mRowHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the selected row back to the center.
                mOffset = 0;
                invalidate();
                if (mOnSelectListener != null) mOnSelectListener.onSelect(mSelectedIndex);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
