/*
 * Holds one process step of a project: codes and status, planned and actual times as strings,
 * planned and actual hours as floats, and the personnel who worked on it. PrjProcess lists these,
 * and ProcessScheme holds one.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class Process implements Serializable {

    /**
     * processCode : cunhuo
     * processName : 存货
     * processDescription :
     * projectStatus : 初始化
     * status : 1
     * projectInfoId : 0
     * productTemplateId : 0
     * productTemplateName :
     * planBegin : 2018-06-25T15:42:27
     * planEnd : 2018-06-25T15:42:27
     * actualBegin : 2018-06-25T15:42:27
     * actualEnd : 2018-06-25T15:42:27
     * This : []
     * isSys :
     * pageCode :
     * planWorkTimesHours : 0
     * constructionSupervisor :
     * constructionSupervisorId :
     * projectTaskId : 0
     * projectInfoName :
     * actTimes : 0
     * personnel : [{"personnelId":"27e5742a6f79444e8ffca8a19ReiC","workDescription":"","workHour":0,"status":7,"This":[{"personnelId":"27e5742a6f79444e8ffca8a19ReiC","workDescription":"","This":[],"workHour":0,"status":5,"createTime":"2018-08-18T11:21:10.103"}],"createTime":"2018-08-18T11:21:10.047"}]
     */

    public String processCode;
    public String processName;
    public String processDescription;
    public String projectStatus;
    public int status;
    public int projectInfoId;
    public int productTemplateId;
    public String productTemplateName;
    public String planBegin;
    public String planEnd;
    public String actualBegin;
    public String actualEnd;
    public String isSys;
    public String pageCode;
    public float planWorkTimesHours;
    public String constructionSupervisor;
    /**
     * A single string. The PrjProcess sample shows two ids joined by a comma here, so it must be
     * split to get each id.
     */
    public String constructionSupervisorId;
    public int projectTaskId;
    public String projectInfoName;
    public float actTimes;
    /**
     * Personnel entries for this step; stays null unless set.
     */
    public List<Personnel> personnel;
}
