/*
 * Walks an invoice application through finance review: the list, the details, picking another
 * company, and sending the application back.
 */
package com.lanvanex.serve.finance;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.equipment.HomeTest;
import com.lanvanex.serve.fragment.home.FinanceListFragment;
import com.lanvanex.serve.fragment.project.FinanceDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FinanceReviewTest extends HomeTest {

    @Test
    public void sendBackAnInvoiceApplication() throws Exception {
        // The list and the details both use status 1; the details key the id as HeadId.
        reply("api/app/ServeApp/InvoiceInfo_FinanceList", ok("data", "[{\"headId\":31,\"applyCode\":\"KP-0031\",\"invCompany\":\"华东电厂\",\"applyInvMoney\":\"12000\",\"status\":1}]"));
        reply("api/app/ServeApp/GetInvoice_Info", ok("response", "{\"HeadId\":31,\"applyCode\":\"KP-0031\",\"invCompany\":\"华东电厂\",\"applyInvMoney\":\"12000\",\"status\":1,"
                + "\"createBy\":\"张工\",\"applyTime\":\"2024-05-06 08:00:00\"}"));
        reply("api/app/Customer/Company_List", ok("data", "[{\"companyId\":\"c2\",\"companyName\":\"华北电厂\"}]"));
        reply("api/app/ServeApp/InvoiceInfo_Sendback", "{\"code\":200,\"msg\":\"已退回\"}");
        click(home().viewBinding.Finance);
        waitForFragment(FinanceListFragment.class);
        click(row("华东电厂"));
        FinanceDetailsFragment details = waitForFragment(FinanceDetailsFragment.class);
        waitFor("details", () -> shows("2024-05-06") && shows("12000"));
        // The abolish button is hidden for this status 1 application.
        assertTrue(!details.viewBinding.btnAbolish.isShown());
        click(details.viewBinding.addFinance0.tvFinanceCompany);
        click(row("华北电厂"));
        click("确认");
        // The picked company name replaces the one from the details reply.
        waitFor("the picked company", () -> "华北电厂".equals(details.viewBinding.addFinance0.tvFinanceCompany.getText().toString()));
        click("退回");
        // Send back carries the head id as HeadId=31, not as JSON.
        assertTrue(request("InvoiceInfo_Sendback").contains("HeadId=31"));
        // The toast shows the send-back reply's msg, and the screen then returns to the list.
        waitFor("toast", () -> "已退回".equals(ShadowToast.getTextOfLatestToast()));
        waitForFragment(FinanceListFragment.class);
    }
}
