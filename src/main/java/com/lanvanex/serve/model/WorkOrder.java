/*
 * Serializable work order record with project, process, scheduling, supervisor and hour-total
 * fields, plus one client-only action status.
 */
package com.lanvanex.serve.model;

import com.lanvanex.serve.enums.WorkOrderActionStatus;

import java.io.Serializable;

public class WorkOrder implements Serializable {
    /**
     * An Integer, so it can be null, unlike the int status fields that default to 0.
     */
    public Integer orderStatus;
    public int workOrderId;
    public String projectCode;
    public String projectName;
    public String userId;
    public String userName;
    public String processCode;
    public String pageCode;
    public String startTime;
    public String endTime;
    public String confirmTime;
    public int status;
    public String projectStatus;
    public String projectTaskName;
    public String facilityName;
    public String materialName;
    public int processStatus;
    public int abnormal;
    public int projectId;
    public int projectTaskId;
    public int isClose;
    public String remark;
    public String workRecord;
    public String updateTime;
    public String planBegin;
    public String planEnd;
    public String supervisor;
    public String ownerUnit;
    public String shipAddress;
    public String planType;
    public String  constructionSupervisor;
    public String  constructionSupervisorID;
    public float  totalTimes;
    public float  totalTimesHours;

    /**
     * Transient, so Java serialization skips it. A copy read back holds null instead of OPERABLE,
     * because field initializers do not run for deserialized Serializable objects.
     */
    public transient WorkOrderActionStatus actionStatus = WorkOrderActionStatus.OPERABLE;
}
