// Stand-in for SuperCalendar's CalendarViewAdapter: pages of months (or weeks) around a seed date, drawn by three reused
// Calendar pages; it keeps the selected date and the calendar type.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<Calendar> mCalendars = new ArrayList<>();
    private final OnSelectDateListener mListener;
    private final CalendarAttr.WeekArrayType mWeekArrayType;
    private CalendarAttr.CalendarType mType;
    private IDayRenderer mRenderer;
    private OnCalendarTypeChanged mTypeListener;
    private ViewGroup mPager;
    /** Page mAnchorPosition shows mAnchorDate; the other pages are whole months (weeks) away from it. */
    private CalendarDate mAnchorDate = new CalendarDate();
    private int mAnchorPosition = MonthPager.CURRENT_DAY_INDEX;
    private int mCurrentPosition = MonthPager.CURRENT_DAY_INDEX;
    private CalendarDate mSelectedDate = new CalendarDate();

    public CalendarViewAdapter(Context context, OnSelectDateListener listener, CalendarAttr.CalendarType type,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer renderer) {
        mListener = listener;
        mType = type;
        mWeekArrayType = weekArrayType;
        mRenderer = renderer;
        for (int i = 0; i < 3; i++) mCalendars.add(new Calendar(context, this));
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        mPager = container;
        Calendar calendar = mCalendars.get(position % mCalendars.size());
        if (calendar.getParent() != null) ((ViewGroup) calendar.getParent()).removeView(calendar);
        calendar.setTag(position);
        calendar.showDate(dateAt(position));
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // a page already reused for another position stays
        if (Integer.valueOf(position).equals(((View) object).getTag())) container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mCurrentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    private CalendarDate dateAt(int position) {
        int offset = position - mAnchorPosition;
        return mType == CalendarAttr.CalendarType.MONTH ? mAnchorDate.modifyMonth(offset) : mAnchorDate.modifyDay(7 * offset);
    }

    private void refresh() {
        for (Calendar calendar : mCalendars) {
            if (calendar.getTag() != null) calendar.showDate(dateAt((Integer) calendar.getTag()));
        }
        if (mPager != null) mPager.requestLayout();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        refresh();
    }

    /** Shows the month (week) of date on the current page. */
    public void notifyDataChanged(CalendarDate date) {
        mAnchorDate = date;
        mAnchorPosition = mCurrentPosition;
        refresh();
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return mType;
    }

    public CalendarAttr.WeekArrayType getWeekArrayType() {
        return mWeekArrayType;
    }

    public IDayRenderer getRenderer() {
        return mRenderer;
    }

    public CalendarDate getSelectedDate() {
        return mSelectedDate;
    }

    /** Called by a page when a day is tapped; offset is -1/1 for a day of the previous/next month. */
    public void selectDate(CalendarDate date, int offset) {
        mSelectedDate = date;
        refresh();
        if (mListener != null) {
            mListener.onSelectDate(date);
            if (offset != 0) mListener.onSelectOtherMonth(offset);
        }
    }

    public void switchToMonth() {
        if (mType == CalendarAttr.CalendarType.MONTH) return;
        CalendarDate week = dateAt(mCurrentPosition);
        boolean selectedInWeek = mSelectedDate.compareTo(week) >= 0 && mSelectedDate.compareTo(week.modifyDay(6)) <= 0;
        changeType(CalendarAttr.CalendarType.MONTH, selectedInWeek ? mSelectedDate : week);
    }

    /** Shows the week in row rowIndex of the current month page. */
    public void switchToWeek(int rowIndex) {
        if (mType == CalendarAttr.CalendarType.WEEK) return;
        changeType(CalendarAttr.CalendarType.WEEK, mCalendars.get(mCurrentPosition % mCalendars.size()).dateAt(rowIndex, 0));
    }

    private void changeType(CalendarAttr.CalendarType type, CalendarDate anchor) {
        mType = type;
        mAnchorDate = anchor;
        mAnchorPosition = mCurrentPosition;
        refresh();
        if (mTypeListener != null) mTypeListener.onCalendarTypeChanged(type);
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        mTypeListener = listener;
    }

    public void setCustomDayRenderer(IDayRenderer renderer) {
        mRenderer = renderer;
        refresh();
    }

    public ArrayList<Calendar> getPagers() {
        return mCalendars;
    }

    /** Marks by date ("yyyy-M-d"); the day renderers read them through Utils.loadMarkData(). */
    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
        refresh();
    }
}
