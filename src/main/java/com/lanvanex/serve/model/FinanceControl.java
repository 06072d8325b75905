/*
 * Holds a project's financial control summary: settlement and invoice statuses and totals, shared
 * money and cost as floats, profits as strings, and the invoice list.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 工程财务控制
 */
public class FinanceControl implements Serializable {
    public int settleStatus;
    public String settleCountMoney;
    public int invoiceStatus;
    public String invoiceCountMoney;
    public float prjShareMoney;
    public float allCost;
    public String estimatedProfit;
    public String actualProfit;
    public int isCheck;
    public List<FinanceControlList> invoiceLists;
}
