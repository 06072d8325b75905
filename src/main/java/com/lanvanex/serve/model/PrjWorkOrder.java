package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function:  工单信息
 */
public class PrjWorkOrder implements Serializable {

    /**
     * prjInfoId : 2
     * prjCode : 123
     * equipmentCode : 6d426b65e1b64c83a6ef984de44f19f7
     * prjName : 1312
     * prjType : 23132
     * serviceSeller : 312313
     * serviceBuyer : 312312
     * serviceOwner : 3123
     * prjManager : 0a6d6a00cf5d4b03bcb4a8c5e5f26ac0
     * planMoney : 0
     * confirmMoney : 0
     * planDeliverTime : 1970-01-01 08:00:00
     * actFinishTime : 1970-01-01 08:00:00
     * actDeliverTime : 1970-01-01 08:00:00
     * buyerBillno : 13123
     * sellerBillno : 3132
     * invoiceStatus : 1
     * invoiceAmount : 0
     * settleStatus : 1
     * settleAmount : 0
     * prjStatus : 123
     * createBy : string
     * createTime : string
     * updateBy : string
     * updateTime : string
     * requstWorkOrderInfor : [{"recId":1,"workOrderId":1,"prjInfoId":0,"prjPieceId":1,"pieceName":"123","serviceStep":1,"userId":"00AAC7837EC845F7BA741AA4ED745992","checkInTime":"1970-01-01 08:00:00","checkOutTime":"1970-01-01 08:00:00","gpsPosition":"string","gpsLongitude":1,"gpsLatitude":1,"status":1,"isSys":1,"createBy":"string","createTime":"string","updateBy":"string","updateTime":"string","corpId":"string","corpCode":"string","totalTime":0}]
     */

    public int prjInfoId;
    public String prjCode;
    public String equipmentCode;
    public String prjName;
    public String prjType;
    public String serviceSeller;
    public String serviceBuyer;
    public String serviceOwner;
    public String prjManager;
    /**
     * The money fields are doubles, so large amounts keep their cents.
     */
    public double planMoney;
    public float confirmMoney;          //评分
    public String planDeliverTime;
    public String actFinishTime;
    public String actDeliverTime;
    public String buyerBillno;
    public String sellerBillno;
    /**
     * invoiceStatus and settleStatus read 0 when absent; the sample sends 1.
     */
    public int invoiceStatus;
    public double invoiceAmount;
    public int settleStatus;
    public double settleAmount;
    public String prjStatus;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    /**
     * Holds WorkOrder entries and stays null until assigned; each sample entry carries its own
     * prjPieceId.
     */
    public List<WorkOrder> requstWorkOrderInfor;

}
