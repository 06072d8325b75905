/*
 * Shows a one-month calendar as a flat list of cells in a RecyclerView, under a "yyyy年MM月" header
 * with left and right arrows. Construction creates the adapter, inflates the layout, wires the
 * arrows and builds the grid for the current month. Each arrow parses the header text, moves one
 * month, rewrites the header and rebuilds the grid through initDays. The header text is the only
 * record of which month is shown. The grid runs Monday to Sunday, and each row starts with a
 * week-number cell.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.widget.adapter.CalendarDay;
import com.lanvanex.serve.widget.adapter.CalendarDayAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends LinearLayout {
    /**
     * The arrow handlers format and parse with this same pattern, so the header text must stay in
     * exactly this shape for navigation to keep its place.
     */
    private final SimpleDateFormat YYYY_MM = new SimpleDateFormat("yyyy年MM月");
    private static final String TAG = "CalendarViewL";
    private final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    private RecyclerView recyclerView;
    private TextView txtDate;
    private ImageView imgLeft, imgRight;
    private final Context mContext;
    private CalendarDayAdapter adapter;
    public CalendarView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    public CalendarView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        init();
    }

    public CalendarView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        init();
    }

    public CalendarView(Context mContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(mContext, attrs, defStyleAttr, defStyleRes);
        this.mContext = mContext;
        init();
    }

    /**
     * The adapter must exist before initView, because initView attaches it to the RecyclerView,
     * and initDays fills the same adapter last.
     */
    private void init() {
        adapter = new CalendarDayAdapter();
        initView();
        initListener();
        initDays(new Date());
    }

    /**
     * Forwards to the day adapter; the view itself keeps no hidden state.
     */
    public void hide() {
        adapter.hide();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The cell layout is inflated without a parent, so its root takes layoutParams here: full
        // width, wrapped height.
        addView(inflater.inflate(R.layout.cell_calendar_view, null), layoutParams);
        recyclerView = findViewById(R.id.recyclerView);
        txtDate = findViewById(R.id.txtDate);
        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);
        // The header starts on the current month, matching the initDays(new Date()) call in init.
        txtDate.setText(YYYY_MM.format(new Date()));
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        // Parsing the header yields the first day of the shown month, so subtracting a month never
        // clamps; for example "2024年01月" becomes 2023年12月. If parsing fails, date stays null and
        // the step is counted from the current time instead.
        imgLeft.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            Date date = null;
            try {
                date = YYYY_MM.parse(txtDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                calendar.setTime(date);
            }
            calendar.add(Calendar.MONTH, -1);
            txtDate.setText(YYYY_MM.format(calendar.getTime()));
            initDays(calendar.getTime());
        });
        // Same as the left arrow, stepping forward: "2023年12月" becomes 2024年01月, and the grid is
        // rebuilt for that month.
        imgRight.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            Date date = null;
            try {
                date = YYYY_MM.parse(txtDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                calendar.setTime(date);
            }
            calendar.add(Calendar.MONTH, 1);
            txtDate.setText(YYYY_MM.format(calendar.getTime()));
            initDays(calendar.getTime());
        });
    }

    /**
     * Builds the flat cell list for the month containing date. Week-number cells carry the week
     * number as day text and no calendar. Day cells carry their Calendar and day number. checkItem
     * becomes the list index of today's cell, counting week cells, or stays -1 when today is not
     * in this month. It is set on the adapter before the list.
     */
    private void initDays(Date date) {
        int checkItem = -1;
        List<CalendarDay> list = new ArrayList<>();

        Calendar currentDay = Calendar.getInstance();
        currentDay.setTime(date);
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.setTime(date);
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        Calendar previousMonth = Calendar.getInstance();
        previousMonth.setTime(date);
        previousMonth.add(Calendar.MONTH, -1);
        // date may be late in its month: 31 March minus one month is clamped to the end of
        // February, which is still the right month for counting its days.
        int lengthPreMonth = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        // first day of the previous month shown so that the grid starts on a Monday
        int startDay = 0;
        // For example, if the first is a Wednesday and the previous month has 31 days, startDay is
        // 30, so the 30th and 31st fill Monday and Tuesday. A Monday start gives 32, so no
        // previous-month days appear; a Sunday start gives six days, Monday to Saturday.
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

        // The bound lengthPreMonth + 1 includes the last day. Because the first cell shown is
        // always a Monday, the list always begins with a week-number cell.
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
        // length is the number of days in the shown month, e.g. 29 for February of a leap year.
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
            // Where the Calendar counts weeks from Sunday, a Sunday already carries the next week
            // number, so subtracting one keeps it with the Monday that opened its row.
            if (tmpCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calendar.weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR) - 1;
            } else {
                calendar.weekOfYear = tmpCalendar.get(Calendar.WEEK_OF_YEAR);
            }
            calendar.calendar = tmpCalendar;
            calendar.day = String.valueOf(i);
            list.add(calendar);
            // A fresh Calendar is compared field by field, so the match holds for any time of day;
            // the index counts week-number cells too.
            if (tmpCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                    && tmpCalendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
                    && tmpCalendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                checkItem = list.size() -1;
            }
        }

        // last day of this month, to fill the final week with days of the next month
        Calendar lastOfMonth = Calendar.getInstance();
        lastOfMonth.setTime(date);
        lastOfMonth.add(Calendar.MONTH, 1);
        lastOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastOfMonth.add(Calendar.DAY_OF_MONTH, -1);
        // end is how many next-month days complete the last row through Sunday: a Monday last day
        // needs 6 (Tuesday to Sunday), a Sunday needs 0. These days contain no Monday, so no
        // week-number cell is added.
        int end = 0;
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
        // The checked index is handed over before the list that it indexes into.
        adapter.setCheckItem(checkItem);
        adapter.setList(list);
    }
}
