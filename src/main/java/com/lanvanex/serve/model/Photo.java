package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 单图结构
 */
public class Photo implements Serializable {
    /**
     * imgId : 20
     * imgFilepath : 111
     * imgPath : 222
     * filePath_T : 3333
     * filePath_W : 4444
     * fileType : 5555
     * imgUsage : 222
     * imgDirection : 111
     * gpsLongitude : 0
     * gpsLatitude : 0
     * gpsPosition : 哈哈哈哈
     * remark : sde
     * prjInfoId : 37
     * prjPieceId : 0
     * serviceStep : 4
     * processCode : 142
     * createBy : aff7b41c3f
     * createTime : 0001-01-01 00:00:00
     * updateBy : aff7b41c3f
     * updateTime : 0001-01-01 00:00:00
     */

    public int imgId;
    public String imgFilepath;
    public String filePath_T;
    public String filePath_W;
    public String fileType;
    public String imgUsage;
    public String imgDirection;
    /**
     * Coordinates are text and may be "0", so parse and check them before plotting.
     */
    public String gpsLongitude;
    public String gpsLatitude;
    public String gpsPosition;
    public String remark;
    public int prjInfoId;
    /**
     * This is 0 in the sample, which is also its value when absent.
     */
    public int prjPieceId;
    public int serviceStep;
    /**
     * processCode is text while serviceStep is an int; the sample sends 142 and 4.
     */
    public String processCode;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;

}
