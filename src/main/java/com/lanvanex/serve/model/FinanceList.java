/*
 * Holds one invoicing application row: project code, company, amount, status and creator.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class FinanceList implements Serializable {
    public int headId;
    public String prjCode;
    public String invCompany;
    public String applyInvMoney;
    public int status;
    public String createTime;
    public String createBy;
}
