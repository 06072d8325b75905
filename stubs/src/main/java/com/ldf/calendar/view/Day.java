// Stand-in for SuperCalendar: one day cell being drawn: its date, state, grid position and size in pixels.
package com.ldf.calendar.view;

import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;

public class Day {
    private final State state;
    private final CalendarDate date;
    private final int posRow;
    private final int posCol;
    final int width;
    final int height;

    Day(State state, CalendarDate date, int posRow, int posCol, int width, int height) {
        this.state = state;
        this.date = date;
        this.posRow = posRow;
        this.posCol = posCol;
        this.width = width;
        this.height = height;
    }

    public State getState() {
        return state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }
}
