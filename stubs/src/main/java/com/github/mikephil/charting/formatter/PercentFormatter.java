// Stand-in for MPAndroidChart: shows a slice's share of the whole as a percentage, e.g. "50.0 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float percent) {
        return mFormat.format(percent) + " %";
    }
}
