package com.lanvanex.serve.model;

import java.io.Serializable;

public class CompanyStats  implements Serializable {
    public int unDockTotalCount;//	自建待维护数量**
    public int dockTotalCount;//	自建客户数量**
    public int totalCount;//	全部**
    public int myProperty;//	自建**
    public int activeTotalCount;//	累计总注册数（用户所在公司）
    public int toMonthPhoto;
    public int cumulativePhoto;
    public int beTramplePhoto;
    public int evaluatePhoto;
    /**
     * awardPhoto is text while the other photo counts are ints.
     */
    public String awardPhoto;
    public int discontinue;//	未签约数量
    public int invoice;//	已开票
    public int construction;//	施工中数量
    public int finished;//	已完工
    public int suspend;//	停工中数量
    public int settle;//	已结束
    public int delivered;//	已交付 条件 prj_Status = 50
    /**
     * The *Day fields and sign are Integer, so they stay null when unset, unlike the int counts
     * that read 0. Unboxing a null one throws NullPointerException.
     */
    public Integer finishedDay;//	完工未开票时间 condition prj_Status = 45
    public Integer settleDay;
    public Integer constructionDay;
    public Integer sign;
    public Integer discontinueDay;
    public Integer signDay;
    public Integer suspendDay;
    public int todayAdd;//	今天新增
    public int deliveredAdd;//	已交付累加
    public int invoiceAdd;//	已开票累加
    public int dockMonthCount;//	本月对接公司数量
    public int activeMonthCount;//	月活跃用户数量（用户所在公司）
    public String sharingProfits;//	每月成就排名)
    public String hoursWage;//	每月成就
    public int isIssue;//	是否发行
    public int accessNumber;
    public int cumulativeRegister;//	累计总注册数，对接/自建公司的用户人数（前一个月的数（每月更新一次））
    public int prjCount;//	登录用户监控公司项目数量
    public int monthCount;//	登录用户监控公司月活跃数量

}
