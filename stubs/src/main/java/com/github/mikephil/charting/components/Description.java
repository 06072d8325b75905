// Stand-in for MPAndroidChart: the chart's description label; this chart's has no text, so there is nothing to show or hide.
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Ignores the flag; in MPAndroidChart this switches the description's drawing on or off.
     */
    public void setEnabled(boolean enabled) {
    }
}
