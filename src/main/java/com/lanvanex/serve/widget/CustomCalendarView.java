/*
 * Shows month grids in a ViewPager2, one CalendarDayAdapter page per month, and reports dates to
 * an OnDateChangedListener. getCalendarDayAdapter builds each page's cells. The pages are filled
 * by initView at construction when the isLoad attribute is true, or else by reload, which
 * setCurrentDate calls. initListener then reports the shown range and registers a page callback.
 * Each page selection reports the page's date range and month, and grows the pager by one month at
 * either end. currentDate and currentCalendar decide which day each new page marks as checked, so
 * they must be set before pages are built.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.PlanCalender;
import com.lanvanex.serve.widget.adapter.CalendarDay;
import com.lanvanex.serve.widget.adapter.CalendarDayAdapter;
import com.lanvanex.serve.widget.adapter.CustomCalendarPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomCalendarView extends LinearLayout {
    private final SimpleDateFormat YYYY_MM = new SimpleDateFormat("yyyy年MM月");
    private static final String TAG = "CalendarViewL";
    private final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    private final Context mContext;
    private ViewPager2 viewPager;
    private CustomCalendarPagerAdapter adapter;
    /**
     * Date whose month is the middle page after loading; its day is the one marked as checked.
     */
    private Date currentDate;
    /**
     * Read by getCalendarDayAdapter to find each page's checked cell, so it must hold currentDate
     * before any page is built.
     */
    private Calendar currentCalendar;
    private OnDateChangedListener onDateChangedListener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * When false, initView leaves the pager empty and initListener registers nothing, until reload
     * sets it to true.
     */
    private boolean isLoad = true;

    public CustomCalendarView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    public CustomCalendarView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        if (attrs != null) {
            // Read before init runs, so initView and initListener see the attribute value rather
            // than the default.
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView);
            isLoad = typedArray.getBoolean(R.styleable.CustomCalendarView_isLoad, true);
        }
        init();
    }

    public CustomCalendarView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView);
            isLoad = typedArray.getBoolean(R.styleable.CustomCalendarView_isLoad, true);
        }
        init();
    }

    public CustomCalendarView(Context mContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(mContext, attrs, defStyleAttr, defStyleRes);
        this.mContext = mContext;
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView);
            isLoad = typedArray.getBoolean(R.styleable.CustomCalendarView_isLoad, true);
        }
        init();
    }

    /**
     * Stores the date, then rebuilds all pages around it through reload.
     */
    public void setCurrentDate(Date date) {
        this.currentDate = date;
        reload();
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    private void init() {
        initView();
        initListener();
    }

    private void initView() {
        // During construction currentDate is still unassigned, so the first pages are built around
        // today.
        if (currentDate == null) {
            currentDate = new Date();
        }
        currentCalendar = Calendar.getInstance();
        adapter = new CustomCalendarPagerAdapter();
        // Inflated against this view for its layout params but not attached, so addView attaches
        // it once with layoutParams.
        View root = LayoutInflater.from(mContext).inflate(R.layout.custom_calendar_view, this, false);
        viewPager = root.findViewById(R.id.viewPager);
        addView(root, layoutParams);
        viewPager.setAdapter(adapter);

        // The pages are previous, current and next month, and the middle one is selected so the
        // user can swipe either way at once.
        if (isLoad) {
            currentCalendar.setTime(currentDate);
            List<CalendarDayAdapter> list = new ArrayList<>();
            Calendar previousMonth = Calendar.getInstance();
            previousMonth.setTime(currentDate);
            previousMonth.add(Calendar.MONTH, -1);
            list.add(getCalendarDayAdapter(previousMonth.getTime()));
            list.add(getCalendarDayAdapter(currentDate));
            Calendar nextMonth = Calendar.getInstance();
            nextMonth.setTime(currentDate);
            nextMonth.add(Calendar.MONTH, 1);
            list.add(getCalendarDayAdapter(nextMonth.getTime()));
            adapter.setList(list);
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Replaces the page list with the three months around currentDate, discarding any months added
     * by swiping.
     */
    public void reload() {
        currentCalendar.setTime(currentDate);
        List<CalendarDayAdapter> list = new ArrayList<>();
        Calendar previousMonth = Calendar.getInstance();
        previousMonth.setTime(currentDate);
        previousMonth.add(Calendar.MONTH, -1);
        list.add(getCalendarDayAdapter(previousMonth.getTime()));
        list.add(getCalendarDayAdapter(currentDate));
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTime(currentDate);
        nextMonth.add(Calendar.MONTH, 1);
        list.add(getCalendarDayAdapter(nextMonth.getTime()));
        adapter.setList(list);
        // The no-argument Handler posts to the calling thread's looper. After 50 ms it selects the
        // middle page, marks the view loaded and reruns initListener, which reports the new range
        // and rebinds the callbacks.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            viewPager.setCurrentItem(1);
            isLoad = true;
            initListener();
        },50);
    }

    /**
     * May run more than once, at construction and after each reload, so it replaces the page
     * callback rather than adding another.
     */
    private void initListener() {
        if (isLoad) {
            // Posted to the pager's queue, so the range is read after the work already queued
            // there, using the item current at that point.
            viewPager.post(() -> {
                if (onDateChangedListener != null) {
                    // Index 1 is the first dated cell, because each page's list starts with a
                    // Monday preceded by its week-number cell. The last item is the closing
                    // Sunday, so the range spans the whole visible grid.
                    onDateChangedListener.between( adapter.getList().get(viewPager.getCurrentItem()).getList().get(1).calendar.getTime(),
                            adapter.getList().get(viewPager.getCurrentItem()).getList().get(adapter.getList().get(viewPager.getCurrentItem()).getItemCount() - 1).calendar.getTime());
                }
            });
            // Without this, each reload would leave an older callback registered, and every page
            // change would be reported more than once.
            if (pageChangeCallback != null) {
                viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The page's own date, which is the date it was built from, not necessarily
                    // the first of its month.
                    Date date = adapter.getList().get(position).getDate();
                    if (onDateChangedListener != null) {
                        onDateChangedListener.between(adapter.getList().get(position).getList().get(1).calendar.getTime(),
                                adapter.getList().get(position).getList().get(adapter.getList().get(position).getItemCount() - 1).calendar.getTime());
                        onDateChangedListener.onMonth(date);
                    }
                    CalendarDay currentDay = adapter.getCurrentDay();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // If the selected day lies in a different month from this page, the page's
                    // checked cell is cleared, so it shows no stale selection.
                    if (StringUtils.isNotBlank(currentDay)) {
                        if (currentDay.calendar.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)) {
                            adapter.getList().get(position).setCheckItem(-1);
                        }
                    }
                    // extend the pager by one month when the first or last page is reached
                    if (position == 0) {
                        Calendar previousMonth = Calendar.getInstance();
                        previousMonth.setTime(date);
                        previousMonth.add(Calendar.MONTH, -1);
                        // For example, reaching a first page for January inserts December before
                        // it; the new page is built from the page date minus one month.
                        adapter.add(0, getCalendarDayAdapter(previousMonth.getTime()));
                    } else if (position == adapter.getItemCount() - 1){
                        Calendar nextMonth = Calendar.getInstance();
                        nextMonth.setTime(date);
                        nextMonth.add(Calendar.MONTH, 1);
                        adapter.add(adapter.getItemCount(), getCalendarDayAdapter(nextMonth.getTime()));
                    }
                }
            };
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            // A cell click reports the adapter's current day, if there is one, as a plain Date.
            adapter.setOnClickListener(view -> {
                CalendarDay currentDay = adapter.getCurrentDay();
                if (currentDay != null) {
                    if (onDateChangedListener != null) {
                        onDateChangedListener.onDate(currentDay.calendar.getTime());
                    }
                }
            });
        }
    }

    /**
     * Hands the plan entries to the month page that is showing; other pages keep whatever they
     * had.
     */
    public void setCurrentItemData(List<PlanCalender> list) {
        adapter.getList().get(viewPager.getCurrentItem()).setPlanCalenders(list);
    }

    /**
     * Builds one month page with the same Monday-to-Sunday grid and week-number cells as
     * CalendarView.initDays. The difference is that it marks two cells: checkItem for the day in
     * currentCalendar and defaultItem for today. Either stays -1 when that day is outside this
     * month. The page is built with date, and onPageSelected reads it back through getDate.
     */
    private CalendarDayAdapter getCalendarDayAdapter(Date date) {
        CalendarDayAdapter adapter = new CalendarDayAdapter(date);
        int checkItem = -1, defaultItem = -1;
        List<CalendarDay> list = new ArrayList<>();

        Calendar currentDay = Calendar.getInstance();
        currentDay.setTime(date);
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.setTime(date);
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        Calendar previousMonth = Calendar.getInstance();
        previousMonth.setTime(date);
        previousMonth.add(Calendar.MONTH, -1);
        int lengthPreMonth = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        // first day of the previous month shown so that the grid starts on a Monday
        int startDay = 0;
        // For example, a Thursday first after a 30-day month gives startDay 28, so the 28th to
        // 30th fill Monday to Wednesday.
        switch (firstOfMonth.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                startDay = lengthPreMonth - 5;
                break;
            case Calendar.MONDAY:
                startDay = lengthPreMonth + 1;
                break;
            case Calendar.TUESDAY:
                startDay = lengthPreMonth;
                break;
            case Calendar.WEDNESDAY:
                startDay = lengthPreMonth - 1;
                break;
            case Calendar.THURSDAY:
                startDay = lengthPreMonth - 2;
                break;
            case Calendar.FRIDAY:
                startDay = lengthPreMonth - 3;
                break;
            case Calendar.SATURDAY:
                startDay = lengthPreMonth - 4;
                break;
        }

        for (int i = startDay;i < lengthPreMonth + 1;i++) {
            Calendar tmpCalendar = Calendar.getInstance();
            tmpCalendar.setTime(date);
            tmpCalendar.add(Calendar.MONTH, -1);
            tmpCalendar.set(Calendar.DAY_OF_MONTH, i);
            // each Monday starts a row with a week-number cell
            if (tmpCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                int weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR);
                CalendarDay calendar = new CalendarDay();
                calendar.weekOfYear = weekOfYear;
                calendar.day = String.valueOf(weekOfYear);
                list.add(calendar);
            }
            CalendarDay calenderDay = new CalendarDay();
            calenderDay.weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR);
            calenderDay.calendar = tmpCalendar;
            calenderDay.day = String.valueOf(i);
            list.add(calenderDay);
        }
        // length is the number of days in this page's own month, taken from the date the page was
        // built for.
        int length = currentDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        for(int i = 1;i < length + 1;i++) {
            Calendar tmpCalendar = Calendar.getInstance();
            tmpCalendar.setTime(date);
            tmpCalendar.set(Calendar.DAY_OF_MONTH, i);
            if (tmpCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                int weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR);
                CalendarDay calendar = new CalendarDay();
                calendar.weekOfYear = weekOfYear;
                calendar.day = String.valueOf(weekOfYear);
                list.add(calendar);
            }
            CalendarDay calendar = new CalendarDay();
            // A Sunday is given the week number of the Monday that opened its row, matching the
            // row's week-number cell when weeks are counted from Sunday.
            if (tmpCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calendar.weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR) - 1;
            } else {
                calendar.weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR);
            }
            calendar.calendar = tmpCalendar;
            calendar.day = String.valueOf(i);
            list.add(calendar);
            // This marks the cell matching currentCalendar's year, month and day as checked, i.e.
            // the date passed to setCurrentDate, or today at construction.
            if (tmpCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                    && tmpCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                    && tmpCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)) {
                checkItem = list.size() -1;
            }
            // This is today's cell, compared against a fresh Calendar, and recorded separately
            // from the checked cell.
            if (tmpCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                    && tmpCalendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
                    && tmpCalendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                defaultItem = list.size() - 1;
            }
        }

        // last day of this month, to fill the final week with days of the next month
        Calendar lastOfMonth = Calendar.getInstance();
        lastOfMonth.setTime(date);
        lastOfMonth.add(Calendar.MONTH, 1);
        lastOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastOfMonth.add(Calendar.DAY_OF_MONTH, -1);
        // All seven weekdays are handled below, so this starting value is always replaced.
        int end = -1;
        switch (lastOfMonth.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                end = 0;
                break;
            case Calendar.MONDAY:
                end = 6;
                break;
            case Calendar.TUESDAY:
                end = 5;
                break;
            case Calendar.WEDNESDAY:
                end = 4;
                break;
            case Calendar.THURSDAY:
                end = 3;
                break;
            case Calendar.FRIDAY:
                end = 2;
                break;
            case Calendar.SATURDAY:
                end = 1;
                break;
        }
        // These trailing next-month days carry no week-number cell, since they never include a
        // Monday.
        for(int i = 1;i <= end;i++) {
            Calendar tmpCalendar = Calendar.getInstance();
            tmpCalendar.setTime(date);
            tmpCalendar.add(Calendar.MONTH, 1);
            tmpCalendar.set(Calendar.DAY_OF_MONTH, i);
            CalendarDay calendar = new CalendarDay();
            if (tmpCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calendar.weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR) - 1;
            } else {
                calendar.weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR);
            }
            calendar.calendar = tmpCalendar;
            calendar.day = String.valueOf(i);
            list.add(calendar);
        }
        // Both indices count week-number cells, because they were taken from list.size() as cells
        // were added.
        adapter.setCheckItem(checkItem);
        adapter.setDefaultItem(defaultItem);
        adapter.setList(list);
        return adapter;
    }

    /**
     * onDate fires on a cell click, onMonth with a page's date on page selection, and between with
     * the first and last dated cells of the page shown.
     */
    public interface OnDateChangedListener {
        void onDate(Date date);
        void onMonth(Date date);
        void between(Date dateStart, Date dateEnd);
    }
}
