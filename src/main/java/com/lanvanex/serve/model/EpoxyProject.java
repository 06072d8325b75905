/*
 * Serializable project summary holding a subset of EpoxyPrj's fields. It has no createBy,
 * createTime, cftSociety, _Cn names for type or status, status description, update audit fields or
 * lists. Money and dates are strings; ids, counts, status and qaDays are ints, so an unset one
 * reads 0.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyProject implements Serializable {

    public String actDeliverTime;

    public String actFinishTime;

    public String cftSocietyOne;

    public String companyBuyer;

    public String companySeller;

    public String contractCode;

    public String contractTime;

    public String countMoney;

    public String epPrjCode;

    public int epPrjId;

    public String epPrjManager;

    public String epPrjManager_Cn;

    public String epPrjName;

    public String epPrjTeamLeader;

    public String epPrjTeamLeader_Cn;

    public String epPrjType;

    public int epStatus;

    public int isMsg;

    public int materialId;

    public String materialName;

    public int materialNumber;

    public String ownersName;

    public String planDeliverTime;

    public int qaDays;

    public String remark;

    public String shipAddress;

    public String shipName;

    public String shipType;

    public String unitPrice;

}
