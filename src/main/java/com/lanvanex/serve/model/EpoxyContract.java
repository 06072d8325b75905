/*
 * Serializable contract record in which every field, ids, prices, money and times included, is a
 * String, so any numeric or date handling is left to the caller.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyContract implements Serializable {

    public String companyBuyer;
    public String contrId;
    public String cftSociety;
    public String status;
    public String companySeller;
    public String shipType;
    public String contractNo;
    public String remark;
    public String createTime;
    public String corpId;
    public String shipyardAddress;
    public String updateBy;
    public String shipyardName;
    public String shipsNumber;
    public String purchaseTel;
    /**
     * This is text, so arithmetic needs explicit parsing, and a null or empty value has to be
     * checked first.
     */
    public String unitPrice;
    public String ownersName;
    public String createBy;
    public String purchaseName;
    public String updateTime;
    public String materialName;
    public String materialNumber;
    public String saleId;
    public String signingTime;
    public String protocolPath;

}
