/*
 * Serializable pairing of a work order tab list with a list of project work orders.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class WorkOrderList implements Serializable {
    public List<WorkOrderTab> tabs;
    public List<PrjWorkOrder> data;
}
