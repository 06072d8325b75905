/*
 * Bundles a work order's plan header with its facilities, operations and contacts as three
 * separate lists.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：工单详情
 */
public class EpoxyWorkOrderDetails implements Serializable {

    public ProjectEpoxyWOD   projectEpoxyPlan;
    public List<ProEpoxyPlanFacilityAdd>   projectEpoxyPlanFacilities;
    public List<EpoxyProjectPLOOperation>  projectEpoxyPlanWork;
    public List<EpoxyProjectContacts>      projectEpoxyContacts;


}
