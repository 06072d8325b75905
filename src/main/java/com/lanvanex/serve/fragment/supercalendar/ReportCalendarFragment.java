/*
 * Shows a month calendar of one person's reports, marks each day with whether a report exists and
 * its score, and opens the report when a marked day is tapped. Arguments read in onCreate supply
 * the template code, the person code, a year and an optional date to jump to. initView builds the
 * calendar and then requests the given year and the three years before it. Each response is merged
 * into two maps keyed by date text: the marks go to the calendar adapter, and the report IDs are
 * read by the date listener. Toolbar buttons switch between month and week view, swap the day
 * renderer, step through months and return to today.
 */
package com.lanvanex.serve.fragment.supercalendar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.ActivitySyllabusBinding;
import com.lanvanex.serve.fragment.report.ReportEvaluateFragment;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.lib.http.common.HttpResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReportCalendarFragment extends BindMainFragment<ActivitySyllabusBinding, CarlenderModel> {

    private String psnEpCode;
    private String reportType;
    private String rptypeName;
    private String date;
    private String dateFrompro;
    private String psnName;
    /**
     * Page index of the month pager. It starts at the library's index for the current month and is
     * updated on each page selection.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    private CalendarDate currentDate;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private final boolean initiated = false;
    private Context context;
    /**
     * Maps date text to a mark string, such as "T85" for an existing report scored 85, or "F" for
     * no report and no score. The map is never cleared, so responses for different years
     * accumulate here.
     */
    HashMap<String, String> markData = new HashMap<>();
    /**
     * Maps date text to a report ID. A day with no ID holds "0", and toReport answers that value
     * with a toast instead of opening a report.
     */
    HashMap<String, String> reportIdByDate = new HashMap<>();
    private Object ReportCalendar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument falls back to an empty string when it is absent. reportType and date must
        // later parse as integers in initView.
        if (getArguments() != null) {
            psnEpCode = getArguments().getString("EPNUM", "");
            reportType = getArguments().getString("reportType", "");
            rptypeName = getArguments().getString("rptypeName", "");
            date = getArguments().getString("date", "");
            dateFrompro = getArguments().getString("dateFrompro", "");
            psnName = getArguments().getString("Name", "");
            Log.i(TAG, "onCreatedatedate: "+date+"----"+dateFrompro);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        // The scroll switch uses this fixed height when it expands the calendar back to month
        // view.
        viewBinding.calendarView.setViewHeight(760);
        viewBinding.list.setHasFixedSize(true);
        viewBinding.list.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.list.setAdapter(new ExampleAdapter(context));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt(rptypeName+": "+psnName).show();
    }

    @Override
    protected ActivitySyllabusBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ActivitySyllabusBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initView() {
        initCalendarView();
        // initCalendarView runs first so that calendarAdapter exists before any response calls
        // setMarkData. The four requests cover year Y and then Y-1, Y-2 and Y-3. A non-numeric
        // date or reportType throws NumberFormatException here.
        viewModel.getSoreDate(Integer.valueOf(reportType), psnEpCode, date);
        viewModel.getSoreDate(Integer.valueOf(reportType), psnEpCode, "" + (Integer.valueOf(date) - 1));
        viewModel.getSoreDate(Integer.valueOf(reportType), psnEpCode, "" + (Integer.valueOf(date) - 2));
        viewModel.getSoreDate(Integer.valueOf(reportType), psnEpCode, "" + (Integer.valueOf(date) - 3));

    }

    @Override
    protected void initListener() {
        // With the fragment as owner, posted responses reach onReportCoseRespose only while the
        // fragment is active.
        viewModel.onReportCoseRespose.observe(this, this::onReportCoseRespose);
        initToolbarClickListener();
    }

    private void initSelectDateListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // The header is updated first. A report opens only when the tapped day's
                // CalendarDate.toString() text matches a key stored from a response.
                refreshClickDate(date);
                if (reportIdByDate.get(date.toString()) != null) {
                    toReport(reportIdByDate.get(date.toString()));
                }
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据

                viewBinding.calendarView.selectOtherMonth(offset);
            }
        };

    }

    @Override
    protected void initData() {
        initMarkData();
    }


    private void initToolbarClickListener() {
        viewBinding.backTodayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBackToDayBtn();
            }
        });

        viewBinding.scrollSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In week view, the list scrolls down to the full calendar height and the adapter
                // goes back to month rows. In month view, it scrolls to one cell height and keeps
                // only the row given by getRowIndex.
                if (calendarAdapter.getCalendarType() == CalendarAttr.CalendarType.WEEK) {
                    Utils.scrollTo(viewBinding.content, viewBinding.list, viewBinding.calendarView.getViewHeight(), 200);
                    calendarAdapter.switchToMonth();
                } else {
                    Utils.scrollTo(viewBinding.content, viewBinding.list, viewBinding.calendarView.getCellHeight(), 200);
                    calendarAdapter.switchToWeek(viewBinding.calendarView.getRowIndex());
                }

            }
        });

        viewBinding.themeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshSelectBackground();
            }
        });
        viewBinding.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neighbouring pager positions are neighbouring months, so +1 and -1 step one
                // month at a time.
                viewBinding.calendarView.setCurrentItem(viewBinding.calendarView.getCurrentPosition() + 1);
            }
        });
        viewBinding.lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.calendarView.setCurrentItem(viewBinding.calendarView.getCurrentPosition() - 1);
            }
        });
    }

    private void initCurrentDate() {
        CalendarDate localDate = new CalendarDate();
        Date date = new Date(System.currentTimeMillis());
        Log.i(TAG, "initCurrentDate: " + date.toString());
        try {
            // Date.getYear counts from 1900 and getMonth counts from zero, which is why 1900 and 1
            // are added.
            viewBinding.showYearView.setText((date.getYear()+1900) + "年");
            viewBinding.showMonthView.setText(""+(date.getMonth()+1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * 初始化日历
     */
    private void initCalendarView() {
        //初始化日历
        initSelectDateListener();
        // The select listener must exist before this point because it is passed to the adapter
        // constructor. Weeks start on Monday.
        CustomDayView customDayView = new CustomDayView(getContext(), R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(getContext(), onSelectDateListener, CalendarAttr.CalendarType.MONTH, CalendarAttr.WeekArrayType.Monday, customDayView);

        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                // Returns the list to its top on every switch between month and week view.
                viewBinding.list.scrollToPosition(0);
            }
        });
        initMonthPager();
    }

    private void initMarkData() {
        getDate();
    }

    public void onClickBackToDayBtn() {
        refreshMonthPager();
    }


    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        // Moves the calendar to today's month and shows CalendarDate's year and month without any
        // offset.
        calendarAdapter.notifyDataChanged(today);
        viewBinding.showYearView.setText(today.getYear() + "年");
        viewBinding.showMonthView.setText(""+(today.getMonth()));
    }

    private void refreshSelectBackground() {
        // Replaces the day renderer with the focus layout, then redraws all pages and recentres
        // them on today.
        ThemeDayView themeDayView = new ThemeDayView(getContext(), R.layout.custom_day_focus);
        calendarAdapter.setCustomDayRenderer(themeDayView);
        calendarAdapter.notifyDataSetChanged();
        calendarAdapter.notifyDataChanged(new CalendarDate());
    }

    private void initMonthPager() {
        viewBinding.calendarView.setAdapter(calendarAdapter);
        viewBinding.calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        viewBinding.calendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages fade as they slide: an offset of 0 gives alpha 1, ±0.75 gives 0.5 and ±1
                // gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        viewBinding.calendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // Pager pages are reused, so the position is reduced modulo the page count. For
                // example, with 3 pages, position 5 maps to index 2.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    viewBinding.showYearView.setText(date.getYear() + "年");
                    viewBinding.showMonthView.setText(""+date.getMonth());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        Log.i("refreshClickDate", "refreshClickDate: " + currentDate);
        viewBinding.showYearView.setText(date.getYear() + "年");
        dateYear = date.getYear() + "";
        viewBinding.showMonthView.setText(""+date.getMonth());
    }


    private String dateYear;

    private void onReportCoseRespose(HttpResponse<List<ReportCalendar>> response) {
        // A null response changes nothing, so the marks from earlier responses stay as they are.
        if (response == null) {
        } else {
            // response.response is the list of day entries. An empty list adds no marks but still
            // resends the map and moves to the jump date.
            int count = response.response.size();
            int i = 0;
            while (i < count) {
                // These values are reset for each entry, so a null score gives an empty score part
                // rather than the previous day's score.
                String score = "";
                String reportiID = "";
                String existFlag = "";
                if (response.response.get(i).score != null) {
                    score = response.response.get(i).score;
                }
                if (response.response.get(i).reportID != null) {
                    reportiID = response.response.get(i).reportID;
                } else
                    reportiID = "0";
                if(response.response.get(i).isExist==1){
                    existFlag="T";
                }else
                {
                    existFlag="F";
                }
                // Both maps use the same key: reportDate converted from the FORMAT_YYYY_MM_DD
                // pattern to FORMAT_YYYY_M_D. That key must equal the text onSelectDate looks up.
                // A later entry for the same day overwrites an earlier one. For example, isExist 1
                // with score "90" stores "T90".
                markData.put(TimeUtils.formatInterTransformation(response.response.get(i).reportDate, TimeUtils.FORMAT_YYYY_MM_DD, TimeUtils.FORMAT_YYYY_M_D), existFlag+score);
                reportIdByDate.put(TimeUtils.formatInterTransformation(response.response.get(i).reportDate, TimeUtils.FORMAT_YYYY_MM_DD, TimeUtils.FORMAT_YYYY_M_D), reportiID);
                i++;
            }
            // The whole accumulated map is passed each time, so marks from years that arrived
            // earlier stay visible.
            calendarAdapter.setMarkData(markData);
            try {
                Log.i(TAG, "appointday0: " + dateFrompro);
                // dateFrompro must be year/month/day separated by slashes. An empty or differently
                // shaped string throws ParseException, which is only logged and leaves the
                // calendar on its current month.
                Date date = new SimpleDateFormat("yyyy/MM/dd").parse(dateFrompro);
                Log.i(TAG, "appointday: " + date.getYear() + "," + date.getMonth());
                CalendarDate localDate = new CalendarDate();
                localDate.setYear(date.getYear() + 1900);
                localDate.setMonth(date.getMonth() + 1);
                viewBinding.showYearView.setText((date.getYear() + 1900) + "年");
                viewBinding.showMonthView.setText((date.getMonth()+1)+"");
                // Only the year and month are set on a fresh CalendarDate, so the calendar jumps
                // to that month.
                calendarAdapter.notifyDataChanged(localDate);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.i(TAG, "appointday1: " + dateFrompro+"=="+e.toString());

            }
            // When there is no jump date, the header shows the current year and month instead.
            if(dateFrompro.equals("")){
                initCurrentDate();
            }
        }
    }

    public  void getDate(){
    }

    private void toReport(String reportID) {
        Log.i(TAG, "toReport: "+reportID);
        if(reportID.equals("0")){
            toast("未查询到报告");

        }else {
            Bundle bundle = new Bundle();
            bundle.putString("reportId", reportID);
            bundle.putString("type", reportType);
            // The report ID and the template type reach the evaluation screen through its
            // arguments bundle.
            MainActivity.getInstance().startFragment(ReportEvaluateFragment.class, bundle, 21121515);
        }
    }
}
