/*
 * Holds settlement figures for one project. The delivery, finish and invoice dates are Strings,
 * while withholdings, reward, profit and actual grant are doubles.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * component： 待检修
 */

public class ChcekDetail implements Serializable {

    public String prjCode;
    public String deliverDate;
    public String finishDate;
    public String invoiceDate;
    public double invoiceWithhold;
    public double deliverWithhold;
    public double prjReward;
    public double prjProfit;
    public double actualGrant;
    public String remark;
}
