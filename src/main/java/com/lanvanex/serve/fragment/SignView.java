/*
 * A signature pad view that collects finger strokes into one Path and draws it with a round-capped
 * black stroke. Touch events extend the path and set mSigned. onDraw paints the path on the view,
 * and getBitmap paints the same path onto a white bitmap of the view's current size. clear resets
 * both the path and mSigned, so after clear getBitmap returns null until a new stroke is drawn.
 */
package com.lanvanex.serve.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the finger's path in black. getBitmap() gives the signature on white, or
 * null while nothing has been drawn; clear() wipes it.
 */
public class SignView extends View {
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by the first move or lift after a touch and cleared only by clear; getBitmap uses it to
     * tell an empty pad from a signed one.
     */
    private boolean mSigned;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 4 dp whatever the screen: at density 2.0 it is 8 px wide, at 3.0 it is 12
        // px.
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                // Stops the parent, such as a scroll container, from taking over the gesture, so a
                // vertical stroke draws instead of scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Each move and the final lift add a straight segment from the last point, so a
                // stroke is a chain of short lines through the reported positions.
                mPath.lineTo(event.getX(), event.getY());
                // A tap without movement also sets this, because ACTION_UP adds a zero-length
                // segment.
                mSigned = true;
                break;
            default:
                // Other actions, such as ACTION_CANCEL or extra pointers, are not consumed and
                // cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    public void clear() {
        mPath.reset();
        mSigned = false;
        invalidate();
    }

    public Bitmap getBitmap() {
        // Null also before layout, when the width or height is still 0, because createBitmap
        // cannot make an empty bitmap.
        if (!mSigned || getWidth() == 0 || getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is filled white first, so the signature comes out as black strokes on white,
        // not on transparent pixels.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }
}
