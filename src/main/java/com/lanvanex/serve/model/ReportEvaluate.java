/*
 * An evaluation of a report (score and text) and the reply to it. Every value, including score and
 * times, is text.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportEvaluate implements Serializable {
    public String reportId;//报告ID
    public String appraiseId;//评价ID
    public String appraiseUser;//评价人ID
    public String appraiseName;//评价人名称
    public String appraiseHeadUrl;//评价人头像
    public String appraiseTime;//评价时间
    public String appraiseScore;//评价分数
    public String appraiseContent;//评价内容
    public String replyUser;//回复人ID
    public String replyName;//回复人名
    public String replyTime;//回复时间
    public String replyContent;//回复内容

    /**
     * Prints only appraiseName, so the other fields don't show in logs.
     */
    @Override
    public String toString() {
        return "ReportEvaluate{" +
                "appraiseName='" + appraiseName + '\'' +
                '}';
    }
}
