package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 图片
 */
public class PrjImg implements Serializable {
    /**
     * ImgId : 1251
     */

    public String imgId;
    public String imgFilepath;
    public String imgPath;
    public String filePath_T;      //缩略图路径
    public String filePath_W;      //水印图片路径
    public String fileType;
    public String date;


    /**
     * Stays null unless assigned after construction.
     */
    public List<ImgSource> source;
    //1.收车 2验车 3隔车 4故障描述 5.作业检查 6.时间校验 7.机器状态 8.完工 9.交车前
    //1.请选择图片上传 2.还车 3.隔车 4.故障描述 5.作业检查 6.时间校验 7.机器状态 8.完工 9.交车前 10.拖车前 11.收车

    public PrjImg(String imgId, String imgFilepath) {
        // As the only constructor, this removes the implicit no-argument one; all other fields
        // start null.
        this.imgId = imgId;
        this.imgFilepath = imgFilepath;
    }
}
