/*
 * Holds one person's cost settlement for a month; shareMoney and prjAllCost are strings, such as
 * 123.9, and need parsing before arithmetic.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 人员费用结算
 */
public class PerSon implements Serializable {

    /**
     * id : 20
     * userType : 1
     * calcMonth : 2018-02
     * shareMoney : 123.9
     * prjAllCost : 30.2
     */

    public int id;
    public int userType;
    public String realName;
    public String calcMonth;
    public String shareMoney;
    public String prjAllCost;
}
