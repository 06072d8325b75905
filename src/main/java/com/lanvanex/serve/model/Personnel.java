/*
 * Holds a person's total hours on a work order. Process lists these in its personnel field, and id
 * is a string key.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 人员总计费用
 */
public class Personnel implements Serializable {
    /**
     * id : ABcd77d97e97f7f774A
     * workOrderId : 10
     * totalTimes : 55.33
     * status : 1
     * workOrderStatus : 1
     */

    public String id;
    public int workOrderId;
    public String name;
    public float totalTimes;
    public int status;
    public int workOrderStatus;
}
