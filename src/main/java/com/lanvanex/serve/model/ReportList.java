package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ReportList implements Serializable {
    public String reportId;//报告ID
    public String reportName;//报告名称
    public String templateCode;//模板编码
    public String templateName;//模板名称
    public String userId;//提交人ID
    public String reportBy;//提交人名称
    public String reportHeadUrl;//提交人头像
    public String reportDate;//提交时间
    public String informAuthority;//告知人权限
    public String receptionAuthority;//接收人权限
    /**
     * Ids and names come as parallel strings; keep copys with copys_CN and reports with reports_CN
     * in step.
     */
    public String copys;//已读ID
    public String copys_CN;//已读人名
    public String reports;//未读ID
    public String reports_CN;//未读人名
    public String status;
    public String createTime;
    public int isAppraise;//是否评价
    public String helpContent;//今日需帮助（日报）
    public String planContent;//明日计划（日报）
    public String yesterdayPlan;//昨日计划（周）
    /**
     * The list element types must be Serializable, and each list stays null until set.
     */
    public List<ReportFile> attachment;//附件
    public List<ReportTodayDetails> mainDetail;//项目信息
    public List<ReportEvaluate> reply_Exits;//评价


}
