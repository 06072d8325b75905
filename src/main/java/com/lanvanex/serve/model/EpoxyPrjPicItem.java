/*
 * Serializable group of project pictures that share one date string.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyPrjPicItem implements Serializable {

    public String date;
    // [图片日期] --
    public List<PrjPic> eppProjectImg;

    // [图片列表] --
}
