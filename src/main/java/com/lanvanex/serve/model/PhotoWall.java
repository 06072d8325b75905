/*
 * Groups PrjPic images under one date string in year-month form, the same shape PrjPicItem uses
 * with imgsWarehouses; eppProjectImg stays null unless set.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 影像墙
 */
public class PhotoWall implements Serializable {
    /**
     * date : 2018-04
     * eppProjectImg : [{"imgId":20,"imgFilepath":"111","imgPath":"222","filePath_T":"3333","filePath_W":"4444","fileType":"5555","imgUsage":"222","imgDirection":"111","gpsLongitude":"0","gpsLatitude":"0","gpsPosition":"哈哈哈哈","remark":"sde","prjInfoId":37,"prjPieceId":0,"serviceStep":4,"createTime":"0001-01-01 00:00:00","createBy":"aff7b41c3f","updateTime":"0001-01-01 00:00:00","updateBy":"aff7b41c3f"}]
     */

    public String date;
    public List<PrjPic> eppProjectImg;

}
