/*
 * Shows a calendar limited to a date range given in the arguments and returns the selected time
 * with RESULT_OK when the toolbar's confirm text is tapped. The builders store the start and end
 * dates and an optional current date. onCreate reads them, initView applies the range and the
 * preselection, and the change listener writes each tapped day back into the view so that getDate
 * reports it on confirm.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentCalendarBinding;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class CalendarFragment extends BindMainFragment<FragmentCalendarBinding, BaseViewModel> {
    private Date startDate;
    private Date endDate;
    private Date currentDate;

    /**
     * The current date preselects a day; the two-argument builder leaves it out of the bundle.
     */
    public static Bundle builder(Date startDate, Date endDate, Date currentDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("start", startDate);
        bundle.putSerializable("end", endDate);
        bundle.putSerializable("current", currentDate);
        return bundle;
    }

    public static Bundle builder(Date startDate, Date endDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("start", startDate);
        bundle.putSerializable("end", endDate);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("选择日期")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        Intent intent = new Intent();
                        // getDate returns milliseconds as a long, so the caller must read
                        // "current" as a long extra, not as a Date.
                        intent.putExtra("current", viewBinding.calendarView.getDate());
                        setResult(Activity.RESULT_OK, intent);
                        MainActivity.getInstance().prePage();
                    }
                }).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startDate = (Date) requireArguments().getSerializable("start");
        endDate = (Date) requireArguments().getSerializable("end");
        currentDate = (Date) requireArguments().getSerializable("current");
    }

    @Override
    protected FragmentCalendarBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCalendarBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // startDate and endDate are dereferenced here, so both builders require non-null bounds.
        viewBinding.calendarView.setMinDate(startDate.getTime());
        viewBinding.calendarView.setMaxDate(endDate.getTime());
        // currentDate is null when the two-argument builder was used, and then the calendar keeps
        // its own initial date.
        if (StringUtils.isNotBlank(currentDate)) {
            viewBinding.calendarView.setDate(currentDate.getTime());
        }
    }

    @Override
    protected void initListener() {
        viewBinding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            try {
                // CalendarView counts months from 0, hence month + 1: month 0, day 5 formats as
                // "-01-05". Setting the parsed time makes getDate return the tapped day for the
                // confirm button. A parse failure only prints the stack trace and calls no
                // setDate.
                view.setDate(TimeUtils.FORMAT_YYYY_MM_DD.parse(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Nothing to fetch; all state comes from the arguments.
     */
    @Override
    protected void initData() {

    }
}
