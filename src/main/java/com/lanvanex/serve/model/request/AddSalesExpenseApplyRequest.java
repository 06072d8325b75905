/*
 * Serializable request body for a sales expense application. It carries project and flow
 * identifiers, currency, a list of invoice detail lines, and a total amount kept as a string.
 */
package com.lanvanex.serve.model.request;

import com.lanvanex.serve.model.InvoiceDetails;

import java.io.Serializable;
import java.util.List;

public class AddSalesExpenseApplyRequest implements Serializable {
    public String bizNo;
    public int currencyType;
    public String currencyTypeName;
    public String descriptionMatters;
    public List<InvoiceDetails> details;
    public String flowCode;
    public String flowName;
    public String prjManagerName;
    public String prjName;
    /**
     * payType starts at 1 unless the caller assigns another value.
     */
    public int payType = 1;
    public String projectNo;
    public String remark;
    public String totalAmount;
}
