package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * Profit and balance figures for one staff member, one float per amount; prjInfo holds the
 * per-project breakdown and stays null unless set.
 */
public class StaffProfitDetail implements Serializable {

    public float yfMoney;
    public float sfMoney;
    public float prjManager;
    public float prjTeamLeader;
    public float builders;
    public float totalSale;
    public float totalSaleFJ;
    public float currentBalance;
    public float workMoney;
    public float prjSupervisionRoyalty;
    public float royaltyMoney;
    public float subsidyWorkMoney;
    public float lastBalance;
    public float myProperty;
    public float invoiceBuckle;
    public String userAuto;
    public String department;
    public String realName;
    public String prjSupervisorName;
    public List<PrjInfo> prjInfo;

    /**
     * One project entry of that breakdown, keyed by prjCode.
     */
    public static class PrjInfo {

        public String prjCode;
        public float hours;
        public float allHours;
        public float salary;
        public float gross;
        public float historysalary;
        public int psnType;

    }
}
