/*
 * Serializable contact person at the bottom of the type, company, person grouping. Both
 * constructors leave most fields null. The no-argument one gives reflection-based deserializers
 * the empty constructor they commonly need.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyProjectLrPsn implements Serializable {

    public String contactsUserId;

    public String contactsName;

    public String contactsSection;

    public String contactsType;

    public String contactsCompany;

    public String contactsTel;

    public String comAddress;

    public String epConId;

    public EpoxyProjectLrPsn(String contactsName, String contactsTel) {
        this.contactsName = contactsName;
        this.contactsTel = contactsTel;
    }

    public EpoxyProjectLrPsn() {

    }
}
