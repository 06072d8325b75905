package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 显示自己的统计信息
 */
public class PhotoStats implements Serializable{

    /**
     * UserAuto : aff7b41c3f
     * PhotoCount : 10
     * PraisePhotoCount : 10
     * BeTramplePhotoCount : 10
     * RealName : bb
     */

    public String userAuto;
    /**
     * The counts are primitive ints and read 0 until assigned.
     */
    public int photoCount;
    public int praisePhotoCount;
    public int beTramplePhotoCount;
    public String realName;
}
