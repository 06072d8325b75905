// Stand-in for SuperCalendar: draws one day cell.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

/**
 * This stub lacks the copy() method of SuperCalendar's IDayRenderer.
 */
public interface IDayRenderer {
    /** Updates the cell's views for the day being drawn. */
    void refreshContent();

    /** Draws the day into the canvas, translated to the cell's top-left corner. */
    void drawDay(Canvas canvas, Day day);
}
