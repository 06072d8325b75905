/*
 * Holds a project record: its parties, people, money, hours, dates, status codes, contacts and
 * files. Most values are plain strings, including money and times, so callers parse them as
 * needed. The numeric fields are primitives that read 0 until set, except prjProcess. Contacts
 * arrive both in contactsInfo, grouped with a data string, and directly in prjContacts.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 项目数据模型
 */
public class Project implements Serializable {
    /**
     * @category 项目id
     */
    public int prjInfoId;

    /**
     * @category 项目编号
     */
    public String prjCode;

    /**
     * @category 项目名称
     */
    public String prjName;
    /**
     * @category 项目类型
     */
    public String prjType;

    public String prjType_CN;

    /**
     * 负责人
     */
    public String prjTeamLeader;
    public String prjTeamLeader_CN;


    /**
     * @category 甲方
     */
    public String serviceBuyer;


    /**
     * A numeric id kept next to the serviceBuyer string; it is an int, so it reads 0 until set.
     */
    public int serviceBuyerId;
    /**
     * @category 甲方联系人
     */
    public String buyerContacts;

    /**
     * @category 乙方
     */
    public String serviceSeller;

    public String serviceSeller_CN;

    /**
     * @category 业主
     */
    public String serviceOwner;

    public int serviceOwnerId;

    public String ownersCorptype;

    public String ownersCorptype_CN;

    /**
     * @category 业主部门
     */
    public String ownerDept;

    /**
     * @category 业主联系人
     */
    public String ownerContacts;


    /**
     * @category 项目经理
     */
    public String prjManager;

    public String prjManager_CN;

    /**
     * @category 负责人
     */
    public String supervisor;

    public String supervisor_Cn;


    /**
     * @category 故障描述
     */
    public String eqFallure;

    public String eqType;

    /**
     * @category 客户要求
     */
    public String requierment;

    /**
     * @category 备注
     */
    public String remark;


    /**
     * @category 计划金额
     */
    public String planMoney;


    /**
     * @category 计划工时
     */
    public float planQuantiy;


    /**
     * prjStatus, prjStatus_CN and prjStatus_Desc are three separate strings, and nothing here
     * keeps them in step.
     */
    public String prjStatus;


    public String serviceCode;


    public String serviceName;


    /**
     * @category 计划交车日期
     */
    public String planDeliverTime;


    /**
     * @category 实际完工时间
     */
    public String actFinishTime;


    /**
     * @category 实际交车日期
     */
    public String actDeliverTime;


    /**
     * @category 甲方付款单号
     */
    public String buyerBillno;


    /**
     * @category 乙方收款单号
     */
    public String sellerBillno;


    /**
     * @category 质保天数
     */
    public int qaDays;


    /**
     * @category 状态ID
     */
    public int clientStatus;


    /**
     * @category 是否重复
     */
    public String isRepeat;


    public int isMsg;


    public int invoiceStatus;


    /**
     * invoicePrecent and settlePrecent are floats, and the code sets no range on them.
     */
    public float invoicePrecent;


    public int settleStatus;


    public float settlePrecent;


    public String createBy;


    public String createTime;


    public String coverPicUrl;


    public String updateBy;


    public String updateTime;


    public int isOutsource;


    /**
     * A boxed Integer, unlike the other ints, so it can be null, and unboxing a null value throws
     * NullPointerException.
     */
    public Integer prjProcess;
    public int materialType;     //物料类型 1 环氧

    /**
     * Not part of any sample here; PrjFollower has a field with the same name.
     */
    public String searchString;

    /**
     * Each entry groups a list of ProjectContacts with a data string.
     */
    public List<ContactsInfo> contactsInfo;


    public List<FileInfo> fileInfo;

    public String prjStatus_Desc;

    public float stdHours;

    /**
     * A flat list of the same ProjectContacts type that contactsInfo groups.
     */
    public List<ProjectContacts> prjContacts;

    public String prjStatus_CN;


    /**
     * Prints a subset of the fields. The id fields, the supervisor fields, eqType, serviceCode,
     * serviceName, clientStatus, isMsg, isOutsource, materialType, coverPicUrl, contactsInfo and
     * prjContacts are not included. String fields sit inside single quotes, so a null one shows as
     * 'null'. invoiceStatus and settleStatus are quoted too, though they are ints, and fileInfo
     * prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "Project{" +
                "prjInfoId=" + prjInfoId +
                ", prjCode='" + prjCode + '\'' +
                ", prjName='" + prjName + '\'' +
                ", prjType='" + prjType + '\'' +
                ", prjType_CN='" + prjType_CN + '\'' +
                ", prjTeamLeader='" + prjTeamLeader + '\'' +
                ", prjTeamLeader_CN='" + prjTeamLeader_CN + '\'' +
                ", serviceBuyer='" + serviceBuyer + '\'' +
                ", buyerContacts='" + buyerContacts + '\'' +
                ", serviceSeller='" + serviceSeller + '\'' +
                ", serviceSeller_CN='" + serviceSeller_CN + '\'' +
                ", serviceOwner='" + serviceOwner + '\'' +
                ", ownerDept='" + ownerDept + '\'' +
                ", ownerContacts='" + ownerContacts + '\'' +
                ", ownersCorptype='" + ownersCorptype + '\'' +
                ", ownersCorptype_CN='" + ownersCorptype_CN + '\'' +
                ", prjManager='" + prjManager + '\'' +
                ", prjManager_CN='" + prjManager_CN + '\'' +
                ", eqFallure='" + eqFallure + '\'' +
                ", requierment='" + requierment + '\'' +
                ", remark='" + remark + '\'' +
                ", planMoney=" + planMoney +
                ", planQuantiy=" + planQuantiy +
                ", planDeliverTime='" + planDeliverTime + '\'' +
                ", actFinishTime='" + actFinishTime + '\'' +
                ", actDeliverTime='" + actDeliverTime + '\'' +
                ", buyerBillno='" + buyerBillno + '\'' +
                ", sellerBillno='" + sellerBillno + '\'' +
                ", qaDays=" + qaDays +
                ", prjStatus_CN='" + prjStatus_CN + '\'' +
                ", prjStatus='" + prjStatus + '\'' +
                ", isRepeat='" + isRepeat + '\'' +
                ", invoiceStatus='" + invoiceStatus + '\'' +
                ", invoicePrecent=" + invoicePrecent +
                ", settleStatus='" + settleStatus + '\'' +
                ", settlePrecent=" + settlePrecent +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", prjProcess=" + prjProcess +
                ", searchString='" + searchString + '\'' +
                ", prjStatus_Desc='" + prjStatus_Desc + '\'' +
                ", stdHours=" + stdHours +
                ", IsRepeat='" + isRepeat + '\'' +
                ", fileInfo=" + fileInfo +
                '}';
    }

    /**
     * A static nested holder; contactsInfoType carries the contacts, and data is a string whose
     * format this code does not fix.
     */
    public static class ContactsInfo {
        public List<ProjectContacts> contactsInfoType;
        public String data;
    }

}
