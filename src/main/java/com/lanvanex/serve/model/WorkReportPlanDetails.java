/*
 * Serializable plan detail with plan and report text, plus matching plan-side and execution-side
 * lists of WorkElement users and infos and attachments. It also reuses WorkReportPlan.Appraise for
 * the appraisals. Each Attachment describes one file by id, display name, type, source code and
 * path.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 工作计划详情
 */
public class WorkReportPlanDetails implements Serializable {

    public String planContent;
    public String reportBy;
    public String planDate;
    public String reportContent;
    public List<WorkElement> exeWorkUsers;
    public List<WorkElement> exeWorkInfos;
    public List<Attachment> exeAttachment;
    public List<WorkElement> planWorkUsers;
    public List<WorkElement> planWorkInfos;
    public List<Attachment> planAttachment;
    public List<WorkReportPlan.Appraise> planAppraise;

    public static class Attachment implements Serializable {

        public int attachId;
        public String showName;
        public String fileType;
        public int uploadSource;
        public String filePath;
        public String createTime;
    }
}
