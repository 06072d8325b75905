/*
 * Serializable summary of one work report with author, template, type and grading fields. allGrade
 * is an Integer, so a missing grade stays null rather than 0.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class WorkReport implements Serializable {
    public String realName;
    public int evaluateCount;
    public int reportId;
    public String templateName;
    public String reportBy;
    public String heardPortrait;
    public String reportDate;
    public int isevaluate;
    public Integer allGrade;
    public String createTime;
    public String updateTime;
    public int templateCode;
    public int typeCode;
    public int getTemplateCode(){
        return templateCode;
    }
}
