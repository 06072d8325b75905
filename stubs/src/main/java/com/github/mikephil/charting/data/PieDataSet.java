// Stand-in for MPAndroidChart: the slices of a pie with their colours, spacing and selection shift (in dp).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> mEntries;
    private List<Integer> mColors = Collections.singletonList(Color.rgb(100, 150, 220));
    private float mSliceSpace;
    /**
     * Defaults to 12 here, whereas MPAndroidChart's PieDataSet uses 18.
     */
    private float mSelectionShift = 12f;
    private PercentFormatter mValueFormatter;

    /** label: the data set's name (this chart's legend lists the entries instead). */
    public PieDataSet(List<PieEntry> entries, String label) {
        // The label is dropped here; MPAndroidChart keeps it as the set's label.
        mEntries = entries == null ? new ArrayList<>() : entries;
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    /** The colour of slice i; the colours repeat when there are more slices than colours. */
    public int getColor(int i) {
        return mColors.get(i % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        mColors = new ArrayList<>(colors);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSliceSpace(float dp) {
        // This stub does not clamp the space to MPAndroidChart's 0 to 20 dp.
        mSliceSpace = dp;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setSelectionShift(float dp) {
        mSelectionShift = dp;
    }

    public PercentFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mValueFormatter = formatter;
    }
}
