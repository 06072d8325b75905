/*
 * Serializable project contact in which every field is a string: user id, name, type, company,
 * section, phone, company address and status.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyProjectContacts implements Serializable {

    public String contactsUserId;

    public String contactsName;

    public String contactsType;

    public String contactsCompany;

    public String contactsSection;

    public String contactsTel;

    public String comAddress;

    public String status;

    @Override
    public String toString() {
        return "EpoxyProjectContacts{" +
                "contactsUserId='" + contactsUserId + '\'' +
                ", contactsName='" + contactsName + '\'' +
                ", contactsType='" + contactsType + '\'' +
                ", contactsCompany='" + contactsCompany + '\'' +
                ", contactsSection='" + contactsSection + '\'' +
                ", contactsTel='" + contactsTel + '\'' +
                ", comAddress='" + comAddress + '\'' +
                '}';
    }
}
