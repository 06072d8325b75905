/*
 * Mutable data holder for one calendar grid cell. CalendarDayAdapter reads it when binding, and
 * setPlanCalenders overwrites isExecute, grade and reportId in place.
 */
package com.lanvanex.serve.widget.adapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * CalendarDayAdapter draws a dot for isExecute values 0 to 3, not only 0 and 1, and shows grade
 * only when it is above -1.
 */
public class CalendarDay {

    /**
     * 格式化时间
     */
    SimpleDateFormat YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 当前时间属于当前年第几周
     */
    public int weekOfYear;

    /**
     * 日期
     */
    public String day;

    /**
     * 日期单元
     */
    public Calendar calendar;

    /**
     * 0代表未执行,1代表已执行
     */
    public int isExecute;

    /**
     * 执行成绩 -1 代表无成绩
     */
    public int grade = -1;

    /**
     * 报告ID
     */
    public Integer reportId;

    /**
     * The output includes the formatter object itself, not a formatted date.
     */
    @Override
    public String toString() {
        return "CalendarDay{" +
                "YYYY_MM_DD=" + YYYY_MM_DD +
                ", weekOfYear=" + weekOfYear +
                ", day='" + day + '\'' +
                ", calendar=" + calendar +
                ", isExecute=" + isExecute +
                ", grade=" + grade +
                ", reportId=" + reportId +
                '}';
    }
}
