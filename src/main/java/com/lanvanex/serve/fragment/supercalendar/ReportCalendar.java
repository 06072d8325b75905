/*
 * Holds one day's report entry from the score request. The calendar fragment turns reportDate,
 * score, isExist and reportID into day marks and report links.
 */
package com.lanvanex.serve.fragment.supercalendar;

import java.io.Serializable;

public class ReportCalendar implements Serializable {
    public String reportDate;
    public String score;
    /**
     * The fragment treats 1 as "report exists" and treats any other value as absent.
     */
    public int isExist;
    public int templateCode;
    public String reportBy;
    public String reportID;

    @Override
    public String toString() {
        return "ReportCalendar{" +
                "reportDate='" + reportDate + '\'' +
                ", score='" + score + '\'' +
                ", isExist=" + isExist +
                ", templateCode=" + templateCode +
                ", reportBy='" + reportBy + '\'' +
                ", reportID='" + reportID + '\'' +
                '}';
    }
}
