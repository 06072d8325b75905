/*
 * A report template whose fields mirror the upper-case column names in the doc block. It covers
 * who may submit, who receives and is copied, the report type, deadlines, the reminder time and
 * audit data.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportTemplateBean implements Serializable {
    /**
     * XMID	主键
     * TEMPLATE_CODE	模板编码
     * TEMPLATE_NAME	模板名称
     * APPLYS	授予员工上报权限（用户Id）
     * REPORTS	接收员工上报信息阅读权限（用户Id）
     * COPYS	总经理授予阅读权限（用户Id）
     * REPORT_TYPE	上报类型（0上报日报、1上报周报）
     * EXPIRE_DAY	填写截至日期
     * EXPIRE_TIME	填写截至时间
     * REMIND_TIME	提醒时间
     * CREATE_BY	创建人
     * CREATE_DATE	创建日期
     * UPDATE_BY	更新人
     * UPDATE_DATE	更新日期
     * STATUS	状态
     */
    public String XMID;
    public String TEMPLATE_CODE;
    public String TEMPLATE_NAME;
    public String APPLYS;
    public String REPORTS;
    /**
     * COPYS_CN and REPORTS_CN hold names beside the ID lists. They and IsComment have no entry in
     * the doc block.
     */
    public String COPYS;
    public String COPYS_CN;
    public String REPORTS_CN;
    /**
     * Per the doc block, 0 means daily and 1 means weekly. It is held as text, so compare it
     * against the strings "0" and "1".
     */
    public String REPORT_TYPE;
    public String EXPIRE_DAY;
    public String EXPIRE_TIME;
    public String REMIND_TIME;
    public String CREATE_BY;
    public String CREATE_DATE;
    public String UPDATE_BY;
    public String UPDATE_DATE;
    public String STATUS;
    public String IsComment;

    /**
     * Dumps every field except COPYS_CN, REPORTS_CN and IsComment, and a null prints as the text
     * null.
     */
    @Override
    public String toString() {
        return "ReportTemplateBean{" +
                "XMID='" + XMID + '\'' +
                ", TEMPLATE_CODE='" + TEMPLATE_CODE + '\'' +
                ", TEMPLATE_NAME='" + TEMPLATE_NAME + '\'' +
                ", APPLYS='" + APPLYS + '\'' +
                ", REPORTS='" + REPORTS + '\'' +
                ", REPORT_TYPE='" + REPORT_TYPE + '\'' +
                ", EXPIRE_DAY='" + EXPIRE_DAY + '\'' +
                ", EXPIRE_TIME='" + EXPIRE_TIME + '\'' +
                ", REMIND_TIME='" + REMIND_TIME + '\'' +
                ", CREATE_BY='" + CREATE_BY + '\'' +
                ", CREATE_DATE='" + CREATE_DATE + '\'' +
                ", UPDATE_BY='" + UPDATE_BY + '\'' +
                ", UPDATE_DATE='" + UPDATE_DATE + '\'' +
                ", STATUS='" + STATUS + '\'' +
                '}';
    }
}
