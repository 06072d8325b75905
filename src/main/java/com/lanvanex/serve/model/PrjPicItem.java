/*
 * Groups PrjPic images under a year-month date string; PhotoWall has the same shape under
 * different field names.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class PrjPicItem implements Serializable {

    /**
     * date : 2018-07
     * imgsWarehouses : [{"prjInfoId":1,"imgId":1,"imgFilepath":"DCIM_161454","imgPath":"string","fileType":"string","allLike":0,"allDislike":0,"number":0,"evalRemark":"string","shanghuData":null,"createBy":"string","createtime":"2018-07-01T21:28:49.6908855+08:00"}]
     */

    public String date;
    public List<PrjPic> imgsWarehouses;



}
