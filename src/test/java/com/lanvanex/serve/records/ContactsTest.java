/*
 * Opens project 7's contacts from the details' ownerContacts entry, adds a contact picked from the
 * customer list and checks the Contacts_Add request.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.customer.CommCompanyContactsFragment;
import com.lanvanex.serve.fragment.project.ContactsFragment;

import org.junit.Test;

/** The project's contacts, and adding one from the customer list. */
public class ContactsTest extends RecordsTest {
    @Test
    public void contactPickedFromCustomersIsAddedToTheProject() throws Exception {
        reply("api/app/Project/Contacts_List", OK + "[{\"contactBy\":\"李经理\",\"contactTel\":\"13900000001\",\"corpName\":\"东方水务\"}]}");
        // Customer_Sel answers with a data array and a count rather than the OK envelope used
        // elsewhere.
        reply("api/app/Customer/Customer_Sel", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"customerName\":\"王主任\","
                + "\"mobilePhone\":\"13900000002\",\"companyName\":\"东方水务\",\"companyId\":3,\"customerFstChar\":\"W\"}]}");
        // The extra detail gives the project an ownerContacts value before its entry is tapped.
        click(openProject(",\"ownerContacts\":\"李经理\"").viewBinding.detail.ownerContacts);
        waitForFragment(ContactsFragment.class);
        waitFor("the contacts", () -> shows("李经理"));
        click("添加");
        waitForFragment(CommCompanyContactsFragment.class);
        click("王主任");
        click("确定");
        String sent = request("/api/app/Project/Contacts_Add");
        // The added contact's name and phone must both be sent, together with the project code P7.
        assertTrue(sent, sent.contains("王主任") && sent.contains("13900000002") && sent.contains("P7"));
    }
}
