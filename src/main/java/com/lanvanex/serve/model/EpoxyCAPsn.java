/*
 * Serializable contact record that ties a person to a project (epPrjId) and a plan (planId): name,
 * phone, company, section and type, plus several int flags and statuses and audit strings. There
 * is no constructor besides the default, so callers fill it field by field.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyCAPsn implements Serializable {

    public String dataValue;
    public String createTime;
    public String update;
    public String searchString;
    public int planId;
    public int isThecontact;
    public int status;
    public int appointStatus;
    public String contactsType;
    public String contactsCompany;
    public String sourceCon;
    public String contactsUserId;
    public int isSign;
    public String updateBy;
    public String contactsName;

    public int epConId;
    public String contactsTel;

    public String checkTime;
    public int epPrjId;

    public String createBy;


    public String contactsSection;

    public int intId;

}
