package com.lanvanex.serve.model;

import java.io.Serializable;

public class ImgSource implements Serializable {
    // evalTime 评议时间 evalResult 评议结果 evalBy 评议人 evalRemark 评议备注 evalSource 评议来源(1.单兵系统评议;2.协同平台评览) id 主键
    public int evalSource;
    public String evalTime;
    public String evalResult;
    public String evalBy;
    public String evalRemark;
    /**
     * id is the primary key and is kept as a String, unlike evalSource, which is an int.
     */
    public String id;
}
