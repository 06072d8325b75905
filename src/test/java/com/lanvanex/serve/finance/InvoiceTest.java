package com.lanvanex.serve.finance;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.equipment.HomeTest;
import com.lanvanex.serve.fragment.home.KPListFragment;
import com.lanvanex.serve.fragment.project.KPDetailsFragment;

import org.junit.Test;

public class InvoiceTest extends HomeTest {

    @Test
    public void invoiceListDetailsAndDelete() throws Exception {
        reply("api/app/Project/AuthorityPublicList", ok("response", "1"));
        reply("api/app/ServeApp/InvoiceInfo_List", ok("data", "[{\"headId\":31,\"applyCode\":\"KP-0031\",\"invCompany\":\"华东电厂\",\"applyInvMoney\":\"12000\",\"status\":0,\"createBy\":\"张工\"}]"));
        reply("api/app/ServeApp/GetInvoice_Info", ok("response", "{\"HeadId\":31,\"applyCode\":\"KP-0031\",\"invCompany\":\"华东电厂\",\"applyInvMoney\":\"12000\",\"status\":0,"
                + "\"createBy\":\"张工\",\"applyTime\":\"2024-05-06 08:00:00\"}"));
        reply("api/app/ServeApp/GetInvoice_PrjList", ok("response", "[{\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\",\"prjMoney\":\"12000\"}]"));
        click(home().viewBinding.buttonFinance);
        waitForFragment(KPListFragment.class);
        click(row("KP-0031"));
        waitForFragment(KPDetailsFragment.class);
        waitFor("details", () -> shows("2024-05-06") && !shows("2024-05-06 08:00:00") && shows("1号泵修复"));
        click("删除");
        click("确认");
        String sent = request("InvoiceInfo_Del");
        assertTrue(sent, sent.startsWith("DELETE") && sent.contains("\"HeadId\":31"));
        waitForFragment(KPListFragment.class);
    }
}
