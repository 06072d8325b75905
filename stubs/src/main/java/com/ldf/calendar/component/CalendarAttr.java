// Stand-in for SuperCalendar: the calendar's display types.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendarType {WEEK, MONTH}

    public enum WeekArrayType {Sunday, Monday}
}
