package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * Clock-in data for one work-order entry. clockTime is an int while createTime is text. The GPS
 * floats keep about seven significant digits.
 */
public class ClockInRecord implements Serializable {
    /**
     *   序号
     */
    public int workOrderId ;//序号

    /**
     *   工单子内码
     */
    public int workOrderDetailId ;//工单子内码

    /**
     *    状态
     */
    public int status ;//状态

    /**
     *    工时
     */
    public float clockTimeHours ;//工时

    /**
     *    打卡时间
     */
    public int clockTime ;//打卡时间

    /**
     *    GPS经度
     */
    public float gpsLongitude ;//GPS经度

    /**
     *    GPS纬度
     */
    public float gpsLatitude ;//GPS纬度

    /**
     *    GPS地址
     */
    public String gpsPosition ;//GPS地址

    /**
     *    工单进度
     */
    public String progress ;//工单进度

    /**
     *    工作备注
     */
    public String remark ;//工作备注

    /**
     *    用户内码
     */
    public String userId ;//用户内码

    /**
     *    创建时间
     */
    public String createTime ;//时间
}
