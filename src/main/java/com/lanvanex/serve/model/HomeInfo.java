/*
 * Aggregates five home page count holders: messages, work hours, project statistics, work orders
 * and photos.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 首页--信息 ：
 */
public class HomeInfo implements Serializable {

    public MsgNum messageCount;
    public WorkHourNum userWorkHours;
    public MainProNum prjStatistics;
    public WorkOrderNum userWorkOrder;
    public PicNum userPhoto;

}
