// Stand-in for MPAndroidChart: a pie's data set and how its values are written on the slices.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {
    private final PieDataSet mDataSet;
    /**
     * These value settings stay on this object; MPAndroidChart's ChartData passes each one on to
     * every data set.
     */
    private boolean mDrawValues = true;
    private float mValueTextSize = 13f;
    private int mValueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mDataSet.setValueFormatter(formatter);
    }

    public boolean isDrawValues() {
        return mDrawValues;
    }

    public void setDrawValues(boolean drawValues) {
        mDrawValues = drawValues;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
