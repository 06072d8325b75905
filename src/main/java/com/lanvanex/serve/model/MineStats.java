package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 我的数据/出勤/我的评价/工资/用户权限
 */
public class MineStats implements Serializable {

    /**
     * Names such as todeyAdd must match their JSON keys, so keep their spelling.
     */
    public int todeyAdd;//	今日新增会员
    public int cumulativeRegister;//	累计注册用户数量
    public int myProperty; //	用户权限
    /**
     * Hours are floats, so a value such as 7.5 keeps its half hour.
     */
    public float todayHours;//	已报工时
    public float usedHours;//	剩余工时
    public String hoursWage;//	金币
    public String sharingProfits;//	本月分享佣金
    public int myEvaluation;//	我的评价
    public int examGrades;//	最近一次响应考试成绩
    public String examRanking;//	最近一次响应考试名次
    public String examSession;//	最近一次响应考试场次名称
    public int isIssue;

    public int examType;//考试类别
    public int beTramplePhoto;//用户被踩的照片总数
    public int cumulativePhoto;//用户累积上传的照片总数
    public String awardPhoto;//奖励标准
    public int photoCount;//用户多日上传的照片总数
    public int accessNumber;

}
