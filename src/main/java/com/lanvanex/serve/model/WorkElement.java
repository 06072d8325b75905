/*
 * Serializable work-element record linking a plan id and user id to an extra item, with company,
 * contact, a reference in two forms and audit fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 工作要素
 */
public class WorkElement implements Serializable {

    public int planId;
    public String userId;
    public int extraId;
    public int recordType;
    public String companyName;
    public String contactWay;//联系方式
    public String reference;
    public String referenceCn;

    public int extraType;
    public int status;
    public String createTime;
    public String createBy;
    public String updateTime;
    public String updateBy;
}
