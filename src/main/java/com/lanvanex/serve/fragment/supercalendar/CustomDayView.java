/*
 * Fills one day cell of the report calendar each time the calendar library calls refreshContent.
 * It sets the day number and its colour, looks up the day's mark, and shows or hides the marker,
 * score, selection and today backgrounds from the day's state. The views are found once in the
 * constructor. mScore is protected so a subclass can point it at another view before any refresh.
 */
package com.lanvanex.serve.fragment.supercalendar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvanex.serve.R;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

/**
 * 报告日历的日期格（custom_day）：日期数字；有报告的日子（标记 "T"+分数）显示标记点和分数，
 * 选中日、今天各显示自己的背景，非本月日期置灰。标记来自 Utils.loadMarkData()，按 "yyyy-M-d" 取。
 */
public class CustomDayView extends DayView {
    private final TextView mDate;
    private final ImageView mMaker;
    private final View mSelectedBackground;
    private final View mTodayBackground;
    protected TextView mScore;
    /**
     * Set when the cell is built and never renewed; each refresh compares the shown date to it.
     */
    private final CalendarDate mToday = new CalendarDate();

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        mDate = findViewById(R.id.date);
        mMaker = findViewById(R.id.maker);
        mScore = findViewById(R.id.score);
        mSelectedBackground = findViewById(R.id.selected_background);
        mTodayBackground = findViewById(R.id.today_background);
        mMaker.setImageResource(R.drawable.dot_orange);
    }

    @Override
    public void refreshContent() {
        CalendarDate date = day.getDate();
        State state = day.getState();
        mDate.setText(String.valueOf(date.getDay()));
        mDate.setTextColor(ContextCompat.getColor(context,
                state == State.PAST_MONTH || state == State.NEXT_MONTH ? R.color.colorGrey999 : R.color.colorBlack));
        // Marks are keyed by CalendarDate.toString(). A mark such as "T87" shows the dot and the
        // score "87", and any other mark or no mark hides both.
        String mark = Utils.loadMarkData().get(date.toString());
        boolean hasReport = mark != null && mark.startsWith("T");
        mMaker.setVisibility(hasReport ? VISIBLE : GONE);
        mScore.setText(hasReport ? mark.substring(1) : "");
        mSelectedBackground.setVisibility(state == State.SELECT ? VISIBLE : GONE);
        mTodayBackground.setVisibility(date.equals(mToday) ? VISIBLE : GONE);
        super.refreshContent();
    }
}
