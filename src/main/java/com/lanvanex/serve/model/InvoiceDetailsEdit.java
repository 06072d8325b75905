/*
 * Holds an edited invoice line: an int amount, date, fee type, remark and attachment file names.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class InvoiceDetailsEdit implements Serializable {
    public int amount;
    public String invoiceDate;
    public int feeType;
    public String remark;
    public List<FileName> applyDetailAtts;

    public static class FileName implements Serializable {
        public String fileName;
    }
}
