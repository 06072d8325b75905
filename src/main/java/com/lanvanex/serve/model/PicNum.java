package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 影像图片数量
 */
public class PicNum  implements Serializable{

    /**
     * totalCount : 10
     * NowMonthCount : 6
     * NowDayCount : 1
     * TheadCount : 7
     * TotalTheadCount : 7
     * GoodCount : 0
     */

    public String totalCount;
    public String nowMonthCount;      //本月数量
    /**
     * The counts arrive as text, so parse them before comparing or adding; as strings, "10" sorts
     * before "6".
     */
    public String nowDayCount;
    public String theadCount;
    public String totalTheadCount;
    public String goodCount;
}
