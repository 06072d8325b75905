/*
 * Describes one meal type of a company's dining service. The booking window's begin and end times
 * are Strings, alongside a site and a sequence number.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class DiningMenuTab implements Serializable {
    public int typeId;//类型内码
    public String typeName;
    public String beginTime;//订餐起始时间
    public String endTime;//订餐截止时间
    public int seqNo;//序号
    public String typeSite;//地点
    public int status;
    public String reserTime;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public int corpId;
}
