/*
 * Groups a project's PrjImg entries for one month; imgFilepath holds that list, not a path.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 图片
 */
public class PrjImgList implements Serializable {


    /**
     * PrjInfoId : 12
     * Date : 2018-01
     */

    public int prjInfoId;
    public String date;
    public List<PrjImg> imgFilepath;
}
