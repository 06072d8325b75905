// Stand-in for MPAndroidChart: the legend, one coloured square and label per slice, placed by its alignment and offsets (dp).
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class Legend {
    public enum LegendOrientation {HORIZONTAL, VERTICAL}

    public enum LegendVerticalAlignment {TOP, CENTER, BOTTOM}

    public enum LegendHorizontalAlignment {LEFT, CENTER, RIGHT}

    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mXOffset = 5f;
    private float mYOffset = 3f;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setXEntrySpace(float dp) {
        mXEntrySpace = dp;
    }

    public void setYEntrySpace(float dp) {
        mYEntrySpace = dp;
    }

    public void setXOffset(float dp) {
        mXOffset = dp;
    }

    public void setYOffset(float dp) {
        mYOffset = dp;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** In sp. */
    public void setTextSize(float size) {
        // This stub does not clamp the size; MPAndroidChart keeps legend text between 6 and 24.
        mTextSize = size;
    }

    /** Draws the entries inside a view of the given size; density converts dp to pixels. */
    public void draw(Canvas canvas, int width, int height, List<String> labels, List<Integer> colors, float density) {
        // MPAndroidChart's Legend has no draw method; its LegendRenderer draws the entries.
        int n = labels.size();
        if (n == 0) return;
        mPaint.setTextSize(mTextSize * density);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float line = metrics.descent - metrics.ascent;
        float form = 8 * density, gap = 5 * density;
        float[] widths = new float[n];
        float totalW = 0, totalH;
        boolean vertical = mOrientation == LegendOrientation.VERTICAL;
        for (int i = 0; i < n; i++) {
            widths[i] = form + gap + mPaint.measureText(String.valueOf(labels.get(i)));
            totalW = vertical ? Math.max(totalW, widths[i]) : totalW + widths[i] + (i > 0 ? mXEntrySpace * density : 0);
        }
        totalH = vertical ? n * line + (n - 1) * mYEntrySpace * density : line;
        float x = mHorizontalAlignment == LegendHorizontalAlignment.LEFT ? mXOffset * density
                : mHorizontalAlignment == LegendHorizontalAlignment.RIGHT ? width - mXOffset * density - totalW : (width - totalW) / 2;
        float y = mVerticalAlignment == LegendVerticalAlignment.TOP ? mYOffset * density
                : mVerticalAlignment == LegendVerticalAlignment.BOTTOM ? height - mYOffset * density - totalH : (height - totalH) / 2;
        for (int i = 0; i < n; i++) {
            float middle = y + line / 2;
            mPaint.setColor(colors.get(i));
            canvas.drawRect(x, middle - form / 2, x + form, middle + form / 2, mPaint);
            mPaint.setColor(mTextColor);
            canvas.drawText(String.valueOf(labels.get(i)), x + form + gap, y - metrics.ascent, mPaint);
            if (vertical) {
                y += line + mYEntrySpace * density;
            } else {
                x += widths[i] + mXEntrySpace * density;
            }
        }
    }
}
