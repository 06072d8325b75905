/*
 * Records one invoice entry with its type, code, amount and times.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class FinanceControlList implements Serializable {
    public int invId;
    public int invoiceType;
    public String invoiceCode;
    public String prjMoney;
    public String invoiceTime;
    public String updateTime;
}
