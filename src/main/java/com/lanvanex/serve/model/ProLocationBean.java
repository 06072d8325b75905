package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProLocationBean implements Serializable {

    /**
     * ProjectId : 12
     * ProjectCode : string
     * GpsPosition : string
     * GpsLongitude : 120.621576
     * GpsLatitude : 31.212989
     * Status : 0
     * Id : 1
     * Range : 0
     * CreateBy : string
     * CreateTime : 2018-03-29T10:55:31.1726854+08:00
     * UpdateBy : string
     * UpdateTime : 2018-03-29T10:55:31.1726854+08:00
     */

    public int prjInfoId;
    public String prjCode;
    public String gpsPosition;
    /**
     * Coordinates are text; parse them to double, since a float drops digits past about seven.
     */
    public String gpsLongitude;
    public String gpsLatitude;
    public int status;
    public int id;
    /**
     * range reads 0 when absent, as in the sample.
     */
    public int range;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;

}
