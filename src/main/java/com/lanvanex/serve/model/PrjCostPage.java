package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 计划表实信息
 */
public class PrjCostPage implements Serializable {


    /**
     * prjCode : PRJ2D2018322547927
     * subject : 出场运费
     * predictMoney : 5468
     * costMoney : 0
     * predictId : 16
     * accountDate :
     * remark :
     */

    public String prjCode;
    public String subject;
    /**
     * Amounts are text such as "5468", so parse them before arithmetic; accountDate may be empty.
     */
    public String predictMoney;
    public String costMoney;
    public int predictId;
    public String accountDate;
    public String remark;
}
