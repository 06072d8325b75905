/*
 * One dated money entry of a project invoice, with the amount as a double.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectInvoiceDetail implements Serializable {
    public String moneyTypeName;
    public String datetime;			//日期
    public double money;			//金额
}
