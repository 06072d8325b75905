/*
 * Formats, parses and shifts calendar dates. A set of shared SimpleDateFormat patterns is declared
 * as static fields, and callers pass them into the helper methods. Parse failures are caught and
 * printed rather than thrown. Depending on the method, the fallback is null, an empty string, the
 * input string, 0, false, the current time or an empty list. Most day and month arithmetic goes
 * through Calendar in the default time zone, taking "now" at the moment of each call.
 */
package com.lanvanex.baselib.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtils {

    /**
     * No Locale or TimeZone is passed to these constructors, so every pattern formats and parses
     * in the device's default locale and time zone.
     */
    public static final SimpleDateFormat FORMAT_YYYY_MM_DD_HH_MM_SS =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat FORMAT_YYYYyMD_HH_MM =
            new SimpleDateFormat("yyyy\u5E74MM\u6708dd\u65E5 HH:mm");
    public static final SimpleDateFormat M_D_HH_MM = new SimpleDateFormat("M\u6708d\u65E5 HH:mm");
    public static final SimpleDateFormat M_D = new SimpleDateFormat("M\u6708d\u65E5");
    public static final SimpleDateFormat MM_DD = new SimpleDateFormat("M/d");
    public static final SimpleDateFormat MMDD = new SimpleDateFormat("MM/dd");
    public static final SimpleDateFormat HH_MM = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat HH_MM_SS = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat MM_DD_EEEE =
            new SimpleDateFormat("MM\u6708dd\u53F7 EEEE");
    public static final SimpleDateFormat FORMAT_YYYY_MM_DD_T_HH_MM_SS =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public static final SimpleDateFormat FORMAT_YYYY_MM_DD_T_HH_MM_ss_SSS =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    public static final SimpleDateFormat FORMAT_YYYY_MM_DD_HH_MM_ss_SSS =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * The pattern ends in a literal character after the hour, so parsing requires that character
     * in the input. FORMAT_YYYY_MM_DD_HH1 is the same pattern without it.
     */
    public static final SimpleDateFormat FORMAT_YYYY_MM_DD_HH =
            new SimpleDateFormat("yyyy-MM-dd HH 时");

    public static final SimpleDateFormat FORMAT_YYYY_MM_DD_HH1 =
            new SimpleDateFormat("yyyy-MM-dd HH");

    public static final SimpleDateFormat FORMAT_YYYY_MM_DD_HH_MM =
            new SimpleDateFormat("yyyy-MM-dd HH:mm");



    public static final SimpleDateFormat FORMAT_P_YYYY_M_D_HH_MM =
            new SimpleDateFormat("yyyy.M.d HH:mm");
    public static final SimpleDateFormat FORMAT_YYYY_MM = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat FORMAT_YYYY = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat FORMAT_YYYYyMMmDDd =
            new SimpleDateFormat("yyyy\u5E74MM\u6708dd\u65E5");
    public static final SimpleDateFormat FORMAT_YYYYyMmDd =
            new SimpleDateFormat("yyyy\u5E74M\u6708d\u65E5");
    public static final SimpleDateFormat FORMAT_YYYYyMMM =
            new SimpleDateFormat("yyyy\u5E74MM\u6708");
    public static final SimpleDateFormat FORMAT_YYYYyMM = new SimpleDateFormat("yyyy\u5E74M\u6708");
    public static final SimpleDateFormat FORMAT_YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat FORMAT_YYYY_M_D = new SimpleDateFormat("yyyy-M-d");
    public static final SimpleDateFormat FORMAT_DATE_YYYY_MM_DD_HH_MM_SS =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public static final SimpleDateFormat FORMAT_DATE_YYYY_MM_DD_HH_MM =
            new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static final SimpleDateFormat FORMAT_DATE_MM_DD_HH_MM =
            new SimpleDateFormat("MM/dd HH:mm");
    public static final SimpleDateFormat FORMAT_DATE_YY_M_D_HH_MM =
            new SimpleDateFormat("yy/M/d HH:mm");
    public static final SimpleDateFormat FORMAT_DATE_YY_M_D = new SimpleDateFormat("yy/M/d");
    public static final SimpleDateFormat FORMAT_DATE_YYY_MM_DD =
            new SimpleDateFormat("yyyy/MM/dd");

    public static final SimpleDateFormat FORMAT_MM_DD_HH_MM =
            new SimpleDateFormat("MM-dd HH:mm");

    public static final SimpleDateFormat FORMAT_M_D_H_M =
            new SimpleDateFormat("M/d H:mm");

    public static final SimpleDateFormat FORMAT_YY_MM_DD =
            new SimpleDateFormat("yy-MM-dd");
    /**
     * Despite their names, this field and the next use four-digit years. This one has the same
     * pattern as FORMAT_YYYYMM.
     */
    public static final SimpleDateFormat FORMAT_YYMM = new SimpleDateFormat("yyyyMM");
    public static final SimpleDateFormat FORMAT_YY_MM = new SimpleDateFormat("yyyy/MM");
    public static final SimpleDateFormat FORMAT_MMCC_DDCC =
            new SimpleDateFormat("MM\u6708dd\u65E5");
    public static final SimpleDateFormat FORMAT_MCC_DCC = new SimpleDateFormat("M\u6708d\u65E5");
    public static final SimpleDateFormat FORMAT_DD = new SimpleDateFormat("dd\u65E5");
    public static final SimpleDateFormat FORMAT_YYYYMMDD = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat FORMAT_YYYYMM = new SimpleDateFormat("yyyyMM");
    public static final SimpleDateFormat FORMAT_YYYYMMDDHHMMSS =
            new SimpleDateFormat("yyyyMMddHHmmss");
    public static final SimpleDateFormat FORMAT_MMDDHHMMSS = new SimpleDateFormat("MMddHHmmss");

    public static final SimpleDateFormat FORMAT_YYMMDDHH = new SimpleDateFormat("yy/MM/dd HH:mm");
    public static final SimpleDateFormat FORMAT_YYYYMMDDHHMMSSSSSS =
            new SimpleDateFormat("yyyyMMddHHmmssSSS");

    /**
     * Formats the moment of the call, so FORMAT_YYYY_MM_DD gives today's local date and HH_MM
     * gives the current clock time.
     */
    public static String currentTime(SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date());
    }

    /**
     * Returns null when dateStr does not match the pattern. SimpleDateFormat.parse reads only from
     * the start of the string, so trailing text after a matching prefix is ignored.
     */
    public static Date getDate(SimpleDateFormat simpleDateFormat, String dateStr) {
        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * time is in epoch milliseconds, as from System.currentTimeMillis().
     */
    public static String formatTime(SimpleDateFormat simpleDateFormat, long time) {
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * A null date gives an empty string rather than an exception.
     */
    public static String formatTime(SimpleDateFormat simpleDateFormat, Date date) {
        if (date == null) {
            return "";
        }
        return simpleDateFormat.format(date);
    }


    /**
     * Reparses dateStr with before and rewrites it with aftre, for example from
     * FORMAT_YYYY_MM_DD_HH_MM_SS to FORMAT_YYYY_MM_DD to drop the time. An empty input yields "".
     */
    public static String formatInterTransformation(String dateStr, SimpleDateFormat before,
            SimpleDateFormat aftre) {
        if (StringUtils.isEmpty(dateStr)) {
            return "";
        }

        // date stays null when parsing fails, because the exception is only printed. When
        // StringUtils.isBlank reports the result blank, dateStr is returned as it came in rather
        // than formatted.
        Date date = null;
        try {
            date = before.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (StringUtils.isBlank(date)) {
            return dateStr;
        }

        return aftre.format(date);
    }

    /**
     * Same conversion, but an empty dateStr returns msg so the caller can choose a placeholder. A
     * string that cannot be parsed still comes back unchanged.
     */
    public static String formatInterTransformation(String dateStr, SimpleDateFormat before,
            SimpleDateFormat aftre, String msg) {
        if (StringUtils.isEmpty(dateStr)) {
            return msg;
        }

        Date date = null;
        try {
            date = before.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (StringUtils.isBlank(date)) {
            return dateStr;
        }

        return aftre.format(date);
    }


    /**
     * A dateStr that does not match simpleDateFormat names no day, so it is counted as 0 days apart.
     *
     * @param dateStr 清楚时间的日期
     */
    public static int differDays(String dateStr, SimpleDateFormat simpleDateFormat) {
        // Counts calendar days from the parsed date to now through differentDays. For example, a
        // date on day-of-year 100 checked on day 103 of the same year gives 3.
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        return differentDays(date, new Date());
    }

    /**
     * date2距离date1的时间差
     */
    public static int differentDays(Date date1, Date date2) {
        // Only the YEAR and DAY_OF_YEAR fields are compared, so the time of day is ignored: a late
        // evening and the early morning after it count as one day apart.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // Across years, the lengths of the years from year1 up to but not including year2 are
        // summed, and the day-of-year gap then corrects for where each date falls. For example,
        // day 360 of a 365-day year1 to day 5 of the following year gives 365 + (5 - 360) = 10.
        if (year1 != year2) //不同年
        {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                // Gregorian leap-year rule: divisible by 4 but not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                {
                    timeDistance += 366;
                } else //不是闰年
                {
                    timeDistance += 365;
                }
            }

            return timeDistance + (day2 - day1);
        } else //同一年
        {
            return day2 - day1;
        }
    }

    /**
     * Builds the current year followed by "-01", a yyyy-MM string naming January of this year.
     */
    public static String getDataFistMonth() {
        Calendar c = Calendar.getInstance();
        String beginTime = "";

        int year = c.get(Calendar.YEAR);
        beginTime = beginTime + year;
        beginTime = beginTime + "-01";
        return beginTime;
    }


    /**
     * Current year and month as yyyy-MM.
     */
    public static String getMonth() {
        Date date = new Date();
        return FORMAT_YYYY_MM.format(date);
    }

    /**
     * Today's date as yyyy-MM-dd. It uses a SimpleDateFormat created per call instead of the
     * shared FORMAT_YYYY_MM_DD.
     */
    public static String getNowDate() {
        Date date = new Date();
        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = null;
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        dateString = sdf.format(cd.getTime());

        return dateString;
    }

    /**
     * Whole days between two instants from raw milliseconds, truncated toward zero. So 47 hours
     * gives 1, and date2 earlier than date1 gives a negative count. Unlike differentDays, the time
     * of day matters here.
     */
    public static int disparity(Date date1, Date date2) {// date1--date2
        long day = (date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);
        return (int) day;
    }


    /**
     * Today moved back one month. Calendar.add clamps the day to the end of a shorter month, so
     * day 31 becomes day 30 or the last day of February.
     */
    public static String getLastMonth() {
        Date date = new Date();
        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = null;
        //獲取遞增或遞減後的日期
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.MONTH, -1);//减一个月
        dateString = sdf.format(cd.getTime());
        return dateString;
    }


    /**
     * 上个月第一天
     *
     * @return String类型
     */
    public static String getLastMonthFirstDay() {
        // The month is moved first and the day set afterwards, so the result is always day 1 of
        // the previous month whatever today's day is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, -1);//减一个月
        lastDate.set(Calendar.DATE, 1);//把日期设置为当月第一天
        return sdf.format(lastDate.getTime());
    }

    /**
     * 当前日期偏移若干月后，取该月指定的某一天
     *
     * @return String类型
     */
    public static String getCustomDate(SimpleDateFormat sdf, int month, int day) {
        // month may be negative. day is applied after the shift, and because Calendar is lenient
        // by default, 0 gives the last day of the month before, while values past the month's end
        // spill into the following month.
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, month);//加月
        lastDate.set(Calendar.DATE, day);//把日期设置为当月第一天/或最后一天
        return sdf.format(lastDate.getTime());
    }

    /**
     * 给定日期偏移若干月后，取该月指定的某一天
     *
     * @return String类型
     */
    public static String getCustomDate(SimpleDateFormat sdf, Calendar lastDate, int month, int day) {
        // Works on the caller's Calendar itself, so lastDate keeps the shifted month and day after
        // the call returns.
        lastDate.add(Calendar.MONTH, month);//加月
        lastDate.set(Calendar.DATE, day);//把日期设置为当月第一天/或最后一天
        return sdf.format(lastDate.getTime());
    }


    /**
     * Falls back to the current time when time does not match sdf, so a parse failure looks the
     * same as "now" to the caller.
     */
    public static Calendar getCustomCalendar(SimpleDateFormat sdf, String time) {
        Calendar lastDate = Calendar.getInstance();
        try {
            lastDate.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastDate;
    }


    /**
     * 上个月最后一天
     *
     * @return String类型
     */
    public static String getLastMonthLastDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, 0);
        // With a lenient Calendar, day 0 of the current month resolves to the final day of the
        // previous month, whether that is the 28th, 29th, 30th or 31st.
        lastDate.set(Calendar.DATE, 0);//日期设为0，即取上个月最后一天
        return sdf.format(lastDate.getTime());
    }

    /**
     * Gives the first day of the month m months from now as yyyy-MM-dd: m = 1 gives day 1 of next
     * month, and m = 0 gives day 1 of this month.
     */
    public static String getNextMonthFirstDay(int m) {
        Date date = new Date();
        //获取Calendar对象
        Calendar calendar = Calendar.getInstance();
        //将date赋值给calendar
        calendar.setTime(date);
        //加月后设为当月第一天
        calendar.add(Calendar.MONTH, m);
        calendar.set(Calendar.DATE, 1);
        //输出Date
        return FORMAT_YYYY_MM_DD.format(calendar.getTime());
    }

    /**
     * 昨天
     */
    public static String getLastDay() {
        // Yesterday as yyyy-MM-dd. The value is also logged under the tag "getLastMonth" before
        // being returned.
        Date date = new Date();
        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = null;
        //獲取遞增或遞減後的日期
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, -1);//-1今天的时间减一天
        dateString = sdf.format(cd.getTime());
        Log.i("getLastMonth", "getLastMonth: " + dateString);
        return dateString;
    }


    /**
     * Keeps the current time of day and moves exactly one calendar day ahead.
     */
    public static Date getDayLater() {
        Calendar calendar = Calendar.getInstance();
        //将日期计算到下一天
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Same as getDayLater, but seven calendar days ahead.
     */
    public static Date getWeekLater() {
        Calendar calendar = Calendar.getInstance();
        //将日期计算到7天之后
        calendar.add(Calendar.DATE, 7);
        return calendar.getTime();
    }

    public static String getCurrentYear() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        return df.format(new Date());
    }

    /**
     * day may be negative to go backwards. Month and year roll over, so adding 1 on the last day
     * of a month gives day 1 of the next month.
     */
    public static String getNextDay(int day) {
        Date date = new Date();
        //获取Calendar对象
        Calendar calendar = Calendar.getInstance();
        //将date赋值给calendar
        calendar.setTime(date);
        //设置天数，这里是关键
        calendar.add(Calendar.DAY_OF_MONTH, day);
        //输出Date
        return FORMAT_YYYY_MM_DD.format(calendar.getTime());
    }

    /**
     * Shifts today by m months while keeping the day, clamped to the end of a shorter target month
     * as in getLastMonth.
     */
    public static String getNextMonth(int m) {
        Date date = new Date();
        //获取Calendar对象
        Calendar calendar = Calendar.getInstance();
        //将date赋值给calendar
        calendar.setTime(date);
        //加月
        calendar.add(Calendar.MONTH, m);
        //输出Date
        return FORMAT_YYYY_MM_DD.format(calendar.getTime());
    }

    /**
     * dateV must be in yyyyMMdd form; otherwise the returned Calendar still holds the current time.
     */
    public static Calendar dateToCarlendar(String dateV) {
        // A successful parse gives midnight of that day in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = sdf.parse(dateV);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }

        return c;
    }

    /**
     * True only when time is strictly before time1. Equal strings return false without parsing.
     * Both strings must match sdf; a failed parse returns false.
     */
    public static boolean isBefore(String time, String time1, SimpleDateFormat sdf) {
        if (time.equals(time1)) {
            return false;
        }
        //time在time1之前,而不相等

        Date dateStart = null;
        Date dateEnd = null;
        try {
            dateStart = sdf.parse(time);
            dateEnd = sdf.parse(time1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If the first parse fails, the second is never attempted, so any failure leaves a null
        // and the method returns false.
        if (dateStart != null && dateEnd != null && dateStart.before(dateEnd)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the two instants directly, including the time of day. Equal instants return false.
     */
    public static boolean isBefore(Date time, Date time1, SimpleDateFormat sdf) {
        return time.before(time1);
    }


    /**
     * Lists every day from startTime to endTime inclusive as yyyy-MM-dd strings. An end earlier
     * than the start, or a string that fails to parse, gives an empty list.
     */
    public static List<String> getDays(String startTime, String endTime) {
        // 返回的日期集合
        List<String> days = new ArrayList<String>();
        try {
            SimpleDateFormat dateFormat = FORMAT_YYYY_MM_DD;
            Date start = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);
            Calendar tempStart = Calendar.getInstance();
            tempStart.setTime(start);
            Calendar tempEnd = Calendar.getInstance();
            tempEnd.setTime(end);
            // The end is pushed one day forward so that the strict before() loop still emits the
            // end day. When startTime equals endTime, exactly one entry results.
            tempEnd.add(Calendar.DATE, +1);// 日期加1(包含结束)
            while (tempStart.before(tempEnd)) {
                days.add(FORMAT_YYYY_MM_DD.format(tempStart.getTime()));
                tempStart.add(Calendar.DAY_OF_YEAR, 1);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }


}
