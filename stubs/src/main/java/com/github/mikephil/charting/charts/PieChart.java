// Stand-in for MPAndroidChart's PieChart: draws one slice per entry sized by its share, in the data set's colours, with
// the hole, centre text, values, entry labels and legend; a tap highlights a slice, a drag rotates the pie.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private PieData mData;
    private String mCenterText = "";
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTap = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private int mEntryLabelColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mCenterTextRadiusPercent = 100f;
    private float mRotationAngle = 270f;
    private float mEntryLabelTextSize = 13f;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private Typeface mEntryLabelTypeface;
    private final float[] mExtraOffsets = new float[4];
    private float mPhaseY = 1f;
    private int mHighlighted = -1;
    // touch: the last angle and time while dragging, and the angular speed (degrees per ms) when released
    private float mDownX, mDownY, mLastAngle, mVelocity;
    private long mLastTime;
    private boolean mDragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The description is kept but never drawn here; the library draws its text in a corner of the
     * chart when it is enabled.
     */
    public Description getDescription() {
        return mDescription;
    }

    /** Selects the slices at these entry indexes (only one is shown); null clears the selection. */
    public void highlightValues(int[] entryIndexes) {
        // The library takes Highlight objects here, not entry indexes.
        mHighlighted = entryIndexes == null || entryIndexes.length == 0 ? -1 : entryIndexes[0];
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Extra space (dp) left, top, right and bottom around the pie. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /** How much of the spin speed is kept each frame after a drag is released (0 stops at once). */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setCenterText(String text) {
        mCenterText = text == null ? "" : text;
    }

    /** The width of the centre text box, as a percentage of the hole's diameter. */
    public void setCenterTextRadiusPercent(float percent) {
        mCenterTextRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** In sp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    /** Grows the slices from nothing to their full sweep. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private List<PieEntry> entries() {
        return mData == null ? new ArrayList<>() : mData.getDataSet().getEntries();
    }

    private float total() {
        float total = 0;
        for (PieEntry entry : entries()) total += Math.abs(entry.getValue());
        return total;
    }

    /** The pie's circle: centre x, centre y, radius. */
    private float[] circle() {
        float shift = mData == null ? 0 : mData.getDataSet().getSelectionShift() * mDensity;
        float left = getPaddingLeft() + mExtraOffsets[0] * mDensity, top = getPaddingTop() + mExtraOffsets[1] * mDensity;
        float right = getWidth() - getPaddingRight() - mExtraOffsets[2] * mDensity;
        float bottom = getHeight() - getPaddingBottom() - mExtraOffsets[3] * mDensity;
        return new float[]{(left + right) / 2, (top + bottom) / 2, Math.max(0, Math.min(right - left, bottom - top) / 2 - shift)};
    }

    /**
     * With no data only the centre text and an empty legend are drawn; the library shows its
     * no-data message instead.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float[] c = circle();
        float cx = c[0], cy = c[1], radius = c[2];
        List<PieEntry> entries = entries();
        float total = total();
        if (radius > 0 && total > 0) {
            PieDataSet set = mData.getDataSet();
            float angle = mRotationAngle;
            float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * mPhaseY;
                float space = (float) Math.toDegrees(set.getSliceSpace() * mDensity / radius);
                float mid = (float) Math.toRadians(angle + sweep / 2);
                float shift = i == mHighlighted ? set.getSelectionShift() * mDensity : 0;
                float x = cx + shift * (float) Math.cos(mid), y = cy + shift * (float) Math.sin(mid);
                if (sweep > space) {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawArc(new RectF(x - radius, y - radius, x + radius, y + radius), angle + space / 2, sweep - space, true, mPaint);
                }
                angle += sweep;
            }
            if (mDrawHole) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
                mPaint.setColor(mHoleColor);
                canvas.drawCircle(cx, cy, holeRadius, mPaint);
            }
            drawValues(canvas, cx, cy, (radius + holeRadius) / 2, total);
        }
        if (mDrawHole && mDrawCenterText && !mCenterText.isEmpty() && radius > 0) {
            // Fixed black 12dp text in the default typeface here; the library lets the centre
            // text's size, colour and typeface be set.
            mTextPaint.setTypeface(Typeface.DEFAULT);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(12 * mDensity);
            int width = (int) Math.max(1, 2 * radius * mHoleRadius / 100f * mCenterTextRadiusPercent / 100f);
            StaticLayout layout = new StaticLayout(mCenterText, mTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            labels.add(entries.get(i).getLabel());
            colors.add(mData.getDataSet().getColor(i));
        }
        mLegend.draw(canvas, getWidth(), getHeight(), labels, colors, mDensity);
    }

    private void drawValues(Canvas canvas, float cx, float cy, float textRadius, float total) {
        List<PieEntry> entries = entries();
        PercentFormatter formatter = mData.getDataSet().getValueFormatter();
        DecimalFormat plain = new DecimalFormat("###,###,##0.0");
        float angle = mRotationAngle;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (PieEntry entry : entries) {
            float value = Math.abs(entry.getValue());
            float sweep = value / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float x = cx + textRadius * (float) Math.cos(mid), y = cy + textRadius * (float) Math.sin(mid);
            angle += sweep;
            if (value == 0) continue;
            float percent = value / total * 100f;
            if (mData.isDrawValues()) {
                mTextPaint.setTypeface(Typeface.DEFAULT);
                mTextPaint.setColor(mData.getValueTextColor());
                mTextPaint.setTextSize(mData.getValueTextSize() * mDensity);
                // With a formatter set it always gets the percentage, whatever setUsePercentValues
                // says; the library passes the raw value when percent values are off.
                String text = formatter != null ? formatter.getFormattedValue(percent) : plain.format(mUsePercentValues ? percent : entry.getValue());
                canvas.drawText(text, x, y, mTextPaint);
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                mTextPaint.setTypeface(mEntryLabelTypeface);
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextSize(mEntryLabelTextSize * mDensity);
                canvas.drawText(entry.getLabel(), x, y + mTextPaint.getTextSize(), mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The angle of a point around the centre, in degrees clockwise from 3 o'clock. */
    private float angleOf(float x, float y) {
        float[] c = circle();
        return (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
    }

    /** The slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        float[] c = circle();
        float distance = (float) Math.hypot(x - c[0], y - c[1]);
        float total = total();
        if (total <= 0 || distance > c[2] || distance < (mDrawHole ? c[2] * mHoleRadius / 100f : 0)) return -1;
        float angle = ((angleOf(x, y) - mRotationAngle) % 360 + 360) % 360;
        List<PieEntry> entries = entries();
        float start = 0;
        for (int i = 0; i < entries.size(); i++) {
            start += Math.abs(entries.get(i).getValue()) / total * 360f;
            if (angle < start) return i;
        }
        return -1;
    }

    private final Runnable mSpin = new Runnable() {
        @Override
        public void run() {
            mVelocity *= mDragDecelerationFrictionCoef;
            mRotationAngle += mVelocity * 16;
            invalidate();
            if (Math.abs(mVelocity) > 0.001f) postOnAnimation(this);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mSpin);
                mDownX = x;
                mDownY = y;
                mLastAngle = angleOf(x, y);
                mLastTime = event.getEventTime();
                mVelocity = 0;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(x - mDownX, y - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // With rotation off a moved finger never starts a drag, so lifting it is
                    // handled as a tap and can highlight a slice; the library's tap detection
                    // ignores a finger that moved past the slop.
                    mDragging = mRotationEnabled;
                }
                if (mDragging) {
                    float angle = angleOf(x, y);
                    float delta = ((angle - mLastAngle) % 360 + 540) % 360 - 180;
                    long dt = Math.max(1, event.getEventTime() - mLastTime);
                    mVelocity = delta / dt;
                    mRotationAngle += delta;
                    mLastAngle = angle;
                    mLastTime = event.getEventTime();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    postOnAnimation(mSpin);
                } else if (mHighlightPerTap) {
                    int slice = sliceAt(x, y);
                    mHighlighted = slice == mHighlighted ? -1 : slice;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
