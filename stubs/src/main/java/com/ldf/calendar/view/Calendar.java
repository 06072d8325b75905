// Stand-in for SuperCalendar's Calendar: one page, the 6-week grid of a month (or one week in week mode) drawn by the day
// renderer; a tap selects the date under it.
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;

public class Calendar extends View {
    private final CalendarViewAdapter mAdapter;
    private CalendarDate mSeedDate = new CalendarDate();
    private float mDownX, mDownY;

    public Calendar(Context context, CalendarViewAdapter adapter) {
        super(context);
        mAdapter = adapter;
    }

    /** The date this page shows: a day of its month, or the first day of its week. */
    public CalendarDate getSeedDate() {
        return mSeedDate;
    }

    public void showDate(CalendarDate seed) {
        mSeedDate = seed;
        invalidate();
    }

    private boolean isWeek() {
        return mAdapter.getCalendarType() == CalendarAttr.CalendarType.WEEK;
    }

    private int rows() {
        return isWeek() ? 1 : 6;
    }

    /** The date in a cell of the grid. */
    public CalendarDate dateAt(int row, int col) {
        CalendarDate first = isWeek() ? mSeedDate : new CalendarDate(mSeedDate.getYear(), mSeedDate.getMonth(), 1);
        int weekStart = mAdapter.getWeekArrayType() == CalendarAttr.WeekArrayType.Monday ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        int lead = (first.getDayOfWeek() - weekStart + 7) % 7;
        return first.modifyDay(row * 7 + col - lead);
    }

    /** The grid row of the selected date, or 0 when it is not on this page. */
    public int getSelectedRowIndex() {
        for (int row = 0; row < rows(); row++) {
            for (int col = 0; col < 7; col++) {
                if (dateAt(row, col).equals(mAdapter.getSelectedDate())) return row;
            }
        }
        return 0;
    }

    private State stateOf(CalendarDate date) {
        if (!isWeek() && (date.getYear() != mSeedDate.getYear() || date.getMonth() != mSeedDate.getMonth())) {
            return date.compareTo(mSeedDate) < 0 ? State.PAST_MONTH : State.NEXT_MONTH;
        }
        return date.equals(mAdapter.getSelectedDate()) ? State.SELECT : State.CURRENT_MONTH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rows();
        float cellWidth = getWidth() / 7f, cellHeight = (float) getHeight() / rows;
        if (cellWidth < 1 || cellHeight < 1 || mAdapter.getRenderer() == null) return;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 7; col++) {
                CalendarDate date = dateAt(row, col);
                canvas.save();
                canvas.translate(col * cellWidth, row * cellHeight);
                mAdapter.getRenderer().drawDay(canvas, new Day(stateOf(date), date, row, col, (int) cellWidth, (int) cellHeight));
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(rows() - 1, (int) (event.getY() * rows() / getHeight()));
            CalendarDate date = dateAt(row, col);
            State state = stateOf(date);
            mAdapter.selectDate(date, state == State.PAST_MONTH ? -1 : state == State.NEXT_MONTH ? 1 : 0);
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
