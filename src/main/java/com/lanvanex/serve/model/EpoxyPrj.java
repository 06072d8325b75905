/*
 * Serializable full view of one project: contract parties, ship, material, money and dates.
 * Manager and team leader are stored as an id plus a _Cn display name, and type and status each
 * have a _Cn counterpart, with a separate status description. Money stays as strings, while ids,
 * counts, status and qaDays are ints that read 0 when unset. The three lists stay null until a
 * caller assigns them.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyPrj implements Serializable {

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
     * Flat list of contacts, one entry per person.
     */
    public List<EpoxyProjectContacts> projectEpoxy_Contacts;

    /**
     * Contacts grouped by type, then by company, then by person, through EpoxyProjectContacts0 and
     * EpoxyProjectLr.
     */
    public List<EpoxyProjectContacts0> projectEpoxy_Contacts1;

    /**
     * Attachments, each with its type, path and creation time.
     */
    public List<EpoxyFileInfo> projectEpoxy_Accessories;
}
