package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 生产流程
 */
public class PlanProcess implements Serializable{

    /**
     * code : D46
     * name : 安全检查
     * isWork : 0
     */

    public String code;
    public String name;
    public int isWork;
    /**
     * An unset value reads 0, which matches none of the listed codes.
     */
    public int effictiveStatus;     //1 有值  2 无值  3 失效
}
