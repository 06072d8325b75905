package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportListSR implements Serializable {
    /**
     * reportId is a text key; compare it with equals, not ==.
     */
    public String reportId;	//日报ID（md5）
    public String templateCode;	//日报类型
    public String typeCode;	//日报类型
    public String templateName;	//类型名称
    public String reportBy;	//姓名（提交人）
    public String heardPortrait;	//头像地址
    public String reportDate;	//填写日期时间
    public String createTime;	//创建日期（预留）
    public String realName;//姓名（接收人）
    public String isevaluate;//用户进行评价，如果为null表示未进行评价
}
