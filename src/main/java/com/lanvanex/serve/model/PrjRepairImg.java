/*
 * Holds one repair image: its thumbnail, watermark and original paths, its usage, and who created
 * it and when.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PrjRepairImg implements Serializable {
    public String filePath_T;         //缩略图
    public String filePath_W;         //水印图
    public String imgUsage;
    public String imgFilePath;        //图片路径
    public String createBy;
    public String createTime;

    /**
     * Prints all six fields in declaration order. Each value sits inside single quotes, so a null
     * field shows as 'null'.
     */
    @Override
    public String toString() {
        return "PrjRepairImg{" +
                "filePath_T='" + filePath_T + '\'' +
                ", filePath_W='" + filePath_W + '\'' +
                ", imgUsage='" + imgUsage + '\'' +
                ", imgFilePath='" + imgFilePath + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
