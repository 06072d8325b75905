/*
 * Holds one calendar entry: the reporter, a start date string, an execution flag, a report id and
 * a grade.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function:   月历计划
 */
public class PlanCalender implements Serializable {
    public String reportBy;
    public String starPlanExecDate;
    public int isExecute;       //0 执行前 1 执行后
    public int reportId;
    public int grade;

}
