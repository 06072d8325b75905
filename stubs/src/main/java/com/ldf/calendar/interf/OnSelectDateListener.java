// Stand-in for SuperCalendar: reports a tapped date, and -1/1 when the tap was on a day of the previous/next month.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
