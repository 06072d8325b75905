/*
 * Serializable customer profile: personal details, company names and addresses, and int ids for
 * company, corp and customer, with crmCorpID kept apart from corpId. Here isSign is a String, not
 * an int as in EpoxyCAPsn.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyProjectContacts1 implements Serializable {

    public String isSign;

    public String customerFstChar;

    public String createByCn;

    public String base;

    public String sex;

    public String position;

    public int companyId;

    public String department;

    public String mobilePhone;

    public String customerName;

    public int crmCorpID;

    public String bizType;

    public String address;

    public String comAddress;

    public String companyName;

    public String companyNameEn;

    public String corpName;

    public int corpId;

    public String email;

    public String loginNum;

    public String createBy;

    public int customerId;


}
