/*
 * Clips the image view's drawing to a rounded rectangle the size of the view, rebuilding the clip
 * path on every draw so it always matches the current size.
 */
package com.lanvanex.serve.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn with rounded corners (6dp).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp is turned into pixels once, using the screen density; for example, density 3 gives
        // an 18px radius.
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, Path.Direction.CW);
        // save and restore keep the clip from affecting whatever the canvas draws after this view.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
