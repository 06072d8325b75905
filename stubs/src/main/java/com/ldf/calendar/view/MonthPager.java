// Stand-in for SuperCalendar's MonthPager: the ViewPager of calendar pages; as tall as set in month mode, one row in week mode.
package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;

public class MonthPager extends ViewPager {
    public static final int CURRENT_DAY_INDEX = 1000;

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    private int mViewHeight;

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mViewHeight > 0 ? mViewHeight : MeasureSpec.getSize(widthMeasureSpec) * 6 / 7;
        if (getAdapter() instanceof CalendarViewAdapter
                && ((CalendarViewAdapter) getAdapter()).getCalendarType() == CalendarAttr.CalendarType.WEEK) {
            height /= 6;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** The height of the month grid, in pixels. */
    public void setViewHeight(int viewHeight) {
        mViewHeight = viewHeight;
        requestLayout();
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    public int getCellHeight() {
        return mViewHeight / 6;
    }

    /** The row of the selected date on the current page. */
    public int getRowIndex() {
        CalendarViewAdapter adapter = (CalendarViewAdapter) getAdapter();
        return adapter.getPagers().get(getCurrentItem() % adapter.getPagers().size()).getSelectedRowIndex();
    }

    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }
}
