/*
 * Serializable project view with the same scalar fields as EpoxyPrj but without the flat contact
 * list. Contacts arrive only in grouped form, next to the attachment list. Nothing in either class
 * copies one into the other, so a field added to one has to be added to the other by hand.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyPrjD implements Serializable {

    public String actDeliverTime;

    public String actFinishTime;

    public String cftSocietyOne;

    public String companyBuyer;

    public String companySeller;

    public String contractCode;

    public String contractTime;

    public String cftSociety;

    public String countMoney;

    public String createBy;

    public String createTime;

    public String epPrjCode;

    public int epPrjId;

    public String epPrjManager;

    public String epPrjManager_Cn;

    public String epPrjName;

    public String epPrjTeamLeader;

    public String epPrjTeamLeader_Cn;

    public String epPrjType;

    public String epPrjType_Cn;

    public int epStatus;

    public String epStatus_Cn;

    public String epStatus_Desc;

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

    public String updateBy;

    public String updateTime;

    /**
     * Each entry holds one contact type with its companies, and each company holds its people.
     */
    public List<EpoxyProjectContacts0> projectEpoxy_ContactsType;

    public List<EpoxyFileInfo> projectEpoxy_Accessories;
}
