package com.lanvanex.serve.finance;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.equipment.HomeTest;
import com.lanvanex.serve.fragment.home.HKListFragment;
import com.lanvanex.serve.fragment.project.HKDetailsFragment;

import org.junit.Test;

public class ReceiptTest extends HomeTest {

    @Test
    public void receiptListDetailsAndDelete() throws Exception {
        reply("api/app/Project/AuthorityPublicList", ok("response", "1"));
        reply("api/app/ServeApp/InvoiceSettles_List", ok("data", "[{\"setId\":44,\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\",\"setMoney\":\"8000\",\"corpId\":\"华东电厂\"}]"));
        reply("api/app/ServeApp/GetInvoiceSettles_Info", ok("response", "{\"setId\":44,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\",\"setMoney\":\"8000\","
                + "\"prjManagerCn\":\"赵经理\",\"corpId\":\"华东电厂\",\"setTime\":\"2024/06/01 10:30:00\"}"));
        click(home().viewBinding.HK);
        waitForFragment(HKListFragment.class);
        click(row("1号泵修复"));
        waitForFragment(HKDetailsFragment.class);
        waitFor("details", () -> shows("赵经理") && shows("PRJ-2024-9") && shows("2024-06-01 10:30"));
        assertTrue(request("GetInvoiceSettles_Info").contains("{\"SetId\":44}"));
        assertTrue(requests().stream().noneMatch(line -> line.contains("InvoiceSettles_Add")));

        activity.onBackPressed();
        idle();
        waitForFragment(HKListFragment.class);
        row("1号泵修复").performLongClick();
        click("确认");
        String sent = request("InvoiceSettles_Del");
        assertTrue(sent, sent.startsWith("DELETE") && sent.contains("\"SetId\":44"));
    }
}
