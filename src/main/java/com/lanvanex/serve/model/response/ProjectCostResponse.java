/*
 * Serializable project cost reply holding a cost list and an invoice list of PrjCostPage entries,
 * plus three descriptive strings.
 */
package com.lanvanex.serve.model.response;

import com.lanvanex.serve.model.PrjCostPage;

import java.io.Serializable;
import java.util.List;

public class ProjectCostResponse implements Serializable {
    public List<PrjCostPage> costList;
    public List<PrjCostPage> invoiceList;
    public String invoiceType;
    public String profitSharing;
    public String settlesType;
}
