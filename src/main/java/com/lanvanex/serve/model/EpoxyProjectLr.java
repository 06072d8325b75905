/*
 * One company and its contact people within a contact type. The constructor keeps the caller's
 * list reference, so later changes to that list show up here; address starts null.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class EpoxyProjectLr implements Serializable {

    public String contactsCompany;

    public List<EpoxyProjectLrPsn> projectEpoxy_ContactsNew;

    public String address;

    public EpoxyProjectLr(List<EpoxyProjectLrPsn> projectEpoxy_ContactsNew, String contactsCompany) {
        this.projectEpoxy_ContactsNew = projectEpoxy_ContactsNew;
        this.contactsCompany = contactsCompany;
    }
}
