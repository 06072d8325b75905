/*
 * Serializable work plan report with author and copy names, report id and date, plus lists of
 * appraisals and plan items. Each Appraise holds reply and appraisal text, the author and a
 * nullable Integer grade. Each Item holds plan and report content with per-item attachment and
 * comment counts.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 工作计划
 */
public class WorkReportPlan implements Serializable {

    public int isAppraise;
    public String reportByName;
    public String reportBy;
    public String copyByName;
    public int reportId;
    public String reportDate;
    public List<Appraise> appraises;
    public List<Item> planList;

    public static class Appraise implements Serializable {

        public String headUrl;
        public String replyName;
        public int appraiseId;
        public String appraiseContans;
        public String replyContans;
        public String userId;
        public String realName;
        public Integer grade;
    }

    public static class Item implements Serializable {

        public int isPlan;
        public int planAttCount;
        public int commentCount;
        public int exeAttCount;
        public String planDate;
        public int planId;
        public String planContent;
        public int recordAttCount;
        public String reportContent;
    }
}
