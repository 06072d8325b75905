// Stand-in for SuperCalendar (com.ldf.calendar): a date, month 1-12; toString is "yyyy-M-d".
package com.ldf.calendar.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

public class CalendarDate implements Serializable {
    private int year;
    private int month;
    private int day;

    /** Today. */
    public CalendarDate() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        day = today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    private GregorianCalendar toCalendar() {
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, 1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    private static CalendarDate of(java.util.Calendar calendar) {
        return new CalendarDate(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** This date moved by whole months; the day is kept within the new month. */
    public CalendarDate modifyMonth(int months) {
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, 1);
        calendar.add(java.util.Calendar.MONTH, months);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        return of(calendar);
    }

    public CalendarDate modifyDay(int days) {
        GregorianCalendar calendar = toCalendar();
        calendar.add(java.util.Calendar.DAY_OF_MONTH, days);
        return of(calendar);
    }

    /** 1 for Sunday to 7 for Saturday. */
    public int getDayOfWeek() {
        return toCalendar().get(java.util.Calendar.DAY_OF_WEEK);
    }

    public int compareTo(CalendarDate other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && compareTo((CalendarDate) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
