/*
 * Holds one project linked to an invoicing application detail: ids, manager, receivable money, a
 * full-invoice flag and audit fields. The full constructor fills the business fields and leaves
 * the four create and update fields null.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 开票申请关联项目数据
 */
public class KPPrjList implements Serializable {

    /*createBy": "创建人id",
    "createTime": "创建时间",
    "updateBy": "更新人id",
    "updateTime": "更新时间",
    "prjInfoId": "项目id",
    "prjCode": "项目编号",
    "prjName": "项目名称",
    "prjManager": "项目管理者id",
    "prjManagerCn": "项目管理者名字",
    "prjMoney": "项目应收金额",
    "isFullInvoice":  是否全额开票
    "detailId": "详细内容id",*/


    public int prjInfoId;
    public String prjManager;
    public String prjManagerCn;
    public String prjMoney;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;

    public String prjCode;
    public String prjName;
    public int isFullInvoice;
    
    public int detailId;

    public KPPrjList() {
    }

    /**
     * Parameter order differs from field order: code and name come right after the id, ahead of
     * the manager fields. Positional arguments must follow this list, not the field layout.
     */
    public KPPrjList(int prjInfoId, String prjCode, String prjName, String prjManager, String prjManagerCn, String prjMoney, int isFullInvoice, int detailId) {
        this.prjInfoId = prjInfoId;
        this.prjManager = prjManager;
        this.prjManagerCn = prjManagerCn;
        this.prjMoney = prjMoney;
        this.prjCode = prjCode;
        this.prjName = prjName;
        this.isFullInvoice = isFullInvoice;
        this.detailId = detailId;
    }

    /**
     * detailId is left out, and prjInfoId is quoted like the strings, so an id of 7 prints
     * prjInfoId='7'.
     */
    @Override
    public String toString() {
        return "KPPrjList{" +
                "prjInfoId='" + prjInfoId + '\'' +
                ", prjManager='" + prjManager + '\'' +
                ", prjManagerCn='" + prjManagerCn + '\'' +
                ", prjMoney='" + prjMoney + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", prjCode='" + prjCode + '\'' +
                ", prjName='" + prjName + '\'' +
                ", isFullInvoice=" + isFullInvoice +
                '}';
    }
}
