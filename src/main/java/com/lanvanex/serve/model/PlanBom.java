/*
 * Holds a bom id and a validity flag that starts at 1 on construction, not at int's default 0.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function:  车辆详细计划
 */
public class PlanBom implements Serializable{
    public int bomId;
    public int isEffective=1;        //是否失效
}
