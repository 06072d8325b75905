/*
 * Groups contact people under one company name, with an optional address. The constructor stores
 * the given list reference and the company as they are, without copying, and leaves address null.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyPWOComLr implements Serializable {

    public List<EpoxyPWOLrPsn> ep_ContactsNew;
    public String contactsCompany;
    public String address;

    public EpoxyPWOComLr(List<EpoxyPWOLrPsn> ep_ContactsNew, String contactsCompany) {
        this.ep_ContactsNew = ep_ContactsNew;
        this.contactsCompany = contactsCompany;
    }
}
