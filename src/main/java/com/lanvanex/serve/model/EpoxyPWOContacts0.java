/*
 * Top level of a three-level grouping: a contact type, its list of companies, and each company's
 * people.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyPWOContacts0 implements Serializable {
    public List<EpoxyPWOComLr> ep_ContactsCompany;
    public String contactsType;
    public String address;


}
