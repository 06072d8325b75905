/*
 * Same shape as EpoxyWorkOrderDetails, except that contacts are held as EpoxyPWOContacts0 entries
 * rather than EpoxyProjectContacts.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：工单详情    //查询工单流程并流转流程
 */
public class EpoxyWorkOrderDetailsNew implements Serializable {

    public ProjectEpoxyWOD projectEpoxyPlan;
    public List<ProEpoxyPlanFacilityAdd> projectEpoxyPlanFacilities;
    public List<EpoxyProjectPLOOperation> projectEpoxyPlanWork;
    public List<EpoxyPWOContacts0> projectEpoxyContactsType;     //工单详情 的联系人


}
