package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * Profit and balance figures for one staff member, one double per amount; prjInfo holds the
 * per-project breakdown and stays null unless set.
 */
public class StaffProfitDetail implements Serializable {

    public double yfMoney;
    public double sfMoney;
    public double prjManager;
    public double prjTeamLeader;
    public double builders;
    public double totalSale;
    public double totalSaleFJ;
    public double currentBalance;
    public double workMoney;
    public double prjSupervisionRoyalty;
    public double royaltyMoney;
    public double subsidyWorkMoney;
    public double lastBalance;
    public double myProperty;
    public double invoiceBuckle;
    public String userAuto;
    public String department;
    public String realName;
    public String prjSupervisorName;
    public List<PrjInfo> prjInfo;

    /**
     * One project entry of that breakdown, keyed by prjCode.
     */
    public static class PrjInfo implements Serializable {

        public String prjCode;
        public float hours;
        public float allHours;
        public double salary;
        public double gross;
        public double historysalary;
        public int psnType;

    }
}
