package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * Two amounts are double and two are text; parse the text ones first.
 */
public class StaffProfit implements Serializable {
    //名字
    public String psnName;
    //图片
    public String awardPhoto;
    //工时工资
    public String hoursWage;
    //辅助点
    public double subsidyWorkMoney;
    //分润
    public String sharingProfits;
    //工资总数
    public double  workMoney;
    //主键
    public String userAuto;

}
