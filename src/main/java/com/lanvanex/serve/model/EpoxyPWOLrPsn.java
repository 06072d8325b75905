/*
 * Serializable contact person inside the company grouping. The only constructor takes a name and a
 * phone, so every other field starts null and must be set afterwards; epConId here is a String.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyPWOLrPsn implements Serializable {
    public String contactsCompany;
    public String contactsUserId;
    public String contactsName;
    public String contactsSection;
    public String contactsType;
    public String contactsTel;
    public String epConId;
    public String comAddress;

    public EpoxyPWOLrPsn(String contactsName, String contactsTel) {
        this.contactsName = contactsName;
        this.contactsTel = contactsTel;
    }
}
