/*
 * A report template's settings: code, type, receivers and copy lists with names, authorities,
 * deadline day and time, and a reply switch. It also holds counts and audit fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportModule implements Serializable {
    public String $id;
    public String templateCode;
    //上报类型（0上报日报、1上报周报）
    public String typeCode;
    public String templateName;

    public String reports;
    public String reports_CN;

    public String copys;
    public String copys_CN;
    //告知人权限
    public String informAuthority;

    public String receptionAuthority;

    public String cropId;
    //填写截至日期
    public String expireDay;
    //填写截至时间
    public String reportTime;

    /**
     * Both counts are text and must be parsed before comparing or dividing.
     */
    public String appraiseCount;
    public String allCount;

    //启用点评（0不启用点评、1启用点评）
    public String isOpenReply;

    public String status;

    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
}
