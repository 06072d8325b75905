/*
 * Draws a red dot over the normal radio button while mNotify is set. notify stores the flag and
 * invalidates the view, so onDraw runs again.
 */
package com.lanvanex.serve.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * RadioButton (a tab) that shows a red dot at its top right while notify(true) is in force.
 */
public class NotifyRadioButton extends AppCompatRadioButton {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mNotify;

    public NotifyRadioButton(Context context) {
        this(context, null);
    }

    public NotifyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
    }

    public void notify(boolean notify) {
        mNotify = notify;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn after super so the dot sits on top of the text and button.
        super.onDraw(canvas);
        if (mNotify) {
            // Radius is 4dp. At density 2 it is 8px, the centre x is half the width plus 32px, and
            // the centre y is 16px.
            float radius = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() * 0.5f + radius * 4, radius * 2, radius, mPaint);
        }
    }
}
