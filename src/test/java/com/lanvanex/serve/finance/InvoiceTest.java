/*
 * Covers invoice applications: the list, its details, editing with an added project, and deletion.
 * It also covers two replies the screens must cope with: one without its response field and one
 * that isn't JSON. The replies are set before the taps that read them, and GetInvoice_PrjCode is
 * set just before 修改.
 */
package com.lanvanex.serve.finance;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.equipment.HomeTest;
import com.lanvanex.serve.fragment.home.KPListFragment;
import com.lanvanex.serve.fragment.project.AddPrjKPInfoFragment;
import com.lanvanex.serve.fragment.project.EditKPFragment;
import com.lanvanex.serve.fragment.project.KPDetailsFragment;

import org.junit.Test;

public class InvoiceTest extends HomeTest {

    @Test
    public void invoiceListDetailsAddProjectAndDelete() throws Exception {
        // Here the authority reply's response is "1"; the second test sends none.
        reply("api/app/Project/AuthorityPublicList", ok("response", "1"));
        reply("api/app/ServeApp/InvoiceInfo_List", ok("data", "[{\"headId\":31,\"applyCode\":\"KP-0031\",\"invCompany\":\"华东电厂\",\"applyInvMoney\":\"12000\",\"status\":0,\"createBy\":\"张工\"}]"));
        reply("api/app/ServeApp/GetInvoice_Info", ok("response", "{\"HeadId\":31,\"applyCode\":\"KP-0031\",\"invCompany\":\"华东电厂\",\"applyInvMoney\":\"12000\",\"status\":0,"
                + "\"createBy\":\"张工\",\"applyTime\":\"2024-05-06 08:00:00\"}"));
        reply("api/app/ServeApp/GetInvoice_PrjList", ok("response", "[{\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\",\"prjMoney\":\"12000\"}]"));
        reply("api/app/Customer/Company_List", ok("data", "[{\"companyId\":\"c2\",\"companyName\":\"华北电厂\"}]"));
        click(home().viewBinding.buttonFinance);
        waitForFragment(KPListFragment.class);
        click(row("KP-0031"));
        KPDetailsFragment details = waitForFragment(KPDetailsFragment.class);
        // The apply time must show only its date part, and the full timestamp must not appear.
        waitFor("details", () -> shows("2024-05-06") && !shows("2024-05-06 08:00:00") && shows("1号泵修复"));
        click(details.viewBinding.kpDetails.tvKPCompany);
        click(row("华北电厂"));
        click("确认");
        waitFor("the picked company", () -> "华北电厂".equals(details.viewBinding.kpDetails.tvKPCompany.getText().toString()));

        reply("api/app/ServeApp/GetInvoice_PrjCode", ok("data", "[{\"prjInfoId\":12,\"prjCode\":\"PRJ-2024-12\",\"prjName\":\"2号泵修复\"}]"));
        click("修改");
        EditKPFragment edit = waitForFragment(EditKPFragment.class);
        // The edit page starts from the details reply: one project row and the original company,
        // not the one picked on the details page.
        waitFor("its project and details", () -> edit.viewBinding.addKp0.rcvKPPrj.getChildCount() == 1
                && "华东电厂".equals(edit.viewBinding.addKp0.tvKPCompany.getText().toString()));
        click(edit.viewBinding.addKp0.tvAddPrj);
        AddPrjKPInfoFragment prj = waitForFragment(AddPrjKPInfoFragment.class);
        click(prj.viewBinding.tvPrjCodeKP);
        click(row("2号泵修复"));
        click("确认");
        type(prj.viewBinding.tvPrjKPAmount, "3000");
        click(prj.viewBinding.btnSubmit);
        // The total is the existing 12000 plus the added 3000, written as the double 15000.0.
        waitFor("the added project", () -> edit.viewBinding.addKp0.rcvKPPrj.getChildCount() == 2 && shows("2号泵修复")
                && "15000.0".equals(edit.viewBinding.addKp0.tvKPAmount.getText().toString()));
        click(edit.viewBinding.btnSubmit);
        String updated = request("InvoiceInfo_Upt");
        // The update carries both the old and the new project codes.
        assertTrue(updated, updated.contains("PRJ-2024-12") && updated.contains("PRJ-2024-9"));
        waitForFragment(KPDetailsFragment.class);
        click("删除");
        click("确认");
        String sent = request("InvoiceInfo_Del");
        // Deletion goes out as a DELETE whose JSON body holds HeadId 31, and the list then
        // returns.
        assertTrue(sent, sent.startsWith("DELETE") && sent.contains("\"HeadId\":31"));
        waitForFragment(KPListFragment.class);
    }

    /** An authority reply without its response ({"code":200,"msg":"ok"}) still leaves the list open. */
    @Test
    public void authorityReplyWithoutResponseKeepsTheList() throws Exception {
        reply("api/app/Project/AuthorityPublicList", "{\"code\":200,\"msg\":\"ok\"}");
        reply("api/app/ServeApp/InvoiceInfo_List", ok("data", "[{\"headId\":31,\"applyCode\":\"KP-0031\",\"status\":0,\"createBy\":\"张工\"}]"));
        click(home().viewBinding.buttonFinance);
        KPListFragment list = waitForFragment(KPListFragment.class);
        // Waits for the view model to hold the authority reply, so the list is checked after it
        // has been handled.
        waitFor("the authority reply", () -> list.viewModel.onGetAddKPAuthorityCheckResponse.getValue() != null);
        // Looking up the row is what checks that the list is still open.
        row("KP-0031");
    }

    /** A delete whose reply can't be read (a gateway's error page) keeps the invoice's page. */
    @Test
    public void failedDeleteKeepsTheInvoice() throws Exception {
        reply("api/app/Project/AuthorityPublicList", ok("response", "1"));
        reply("api/app/ServeApp/InvoiceInfo_List", ok("data", "[{\"headId\":31,\"applyCode\":\"KP-0031\",\"status\":0,\"createBy\":\"张工\"}]"));
        reply("api/app/ServeApp/GetInvoice_Info", ok("response", "{\"HeadId\":31,\"applyCode\":\"KP-0031\",\"status\":0,\"createBy\":\"张工\"}"));
        // A raw HTML body, sent without ok(), so the delete reply can't be parsed as JSON.
        reply("api/app/ServeApp/InvoiceInfo_Del", "<html><body><h1>502 Bad Gateway</h1></body></html>");
        click(home().viewBinding.buttonFinance);
        waitForFragment(KPListFragment.class);
        click(row("KP-0031"));
        waitForFragment(KPDetailsFragment.class);
        waitFor("the delete button", () -> shows("删除"));
        click("删除");
        click("确认");
        request("InvoiceInfo_Del");
        // A failed delete brings no screen change to wait for, so the test lets two seconds of
        // wall time pass before checking.
        long settled = System.currentTimeMillis() + 2000;
        waitFor("the reply", () -> System.currentTimeMillis() > settled);
        // The details fragment must still be found after that time.
        assertNotNull("the invoice's page after the failed delete", find(KPDetailsFragment.class));
    }
}
