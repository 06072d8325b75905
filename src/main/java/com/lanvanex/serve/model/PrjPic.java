package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 相关图片
 */
public class PrjPic  implements Serializable{

    /**
     * prjInfoId : 1
     * imgId : 1
     * imgFilepath : DCIM_161454
     * imgPath : string
     * fileType : string
     * allLike : 1
     * allDislike : 1
     * evalRemark :
     * createBy : string
     * createtime : 2018-07-02T14:04:20.1319345+08:00
     * myChoose: 0  未评论 1 评论好评 2 评论差评
     */

    public int prjInfoId;
    public int imgId;
    public String imgFilepath;
    public String imgPath;
    public String fileType;
    public String filePath_T;
    public String filePath_W;
    public int allLike;     // 好评
    public int allDislike;  // 差评
    public String[] evalRemark;
    /**
     * This is text, not an int, so compare it against "0", "1" or "2" as listed above.
     */
    public String myChoose;
    public String createBy;
    /**
     * createtime has a lowercase t, unlike createTime elsewhere, so keep the spelling.
     */
    public String createtime;
}
