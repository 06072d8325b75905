/*
 * One contact type together with its companies, each of which holds its people.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyProjectContacts0 implements Serializable {
    public List<EpoxyProjectLr> projectEpoxy_ContactsCompany;

    public String contactsType;


}
