/*
 * Holds the fields submitted for an epoxy plan; times and epSurplus are strings, while ids and
 * types are ints.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 提交环氧计划
 */
public class ProEpoxyPlanAdd implements Serializable{
    public int epPrjId;
    public int planType;
    public int orderStatus;
    public String remark;
    public String userId;
    public String userName;
    public String beginTime;
    public String endTime;
    public String epSurplus;
    public int planId;
}
