/*
 * Adds a receipt record through its form, then opens its details and changes the company there.
 * Finally it deletes the record from the list with a long press.
 */
package com.lanvanex.serve.finance;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.equipment.HomeTest;
import com.lanvanex.serve.fragment.home.HKListFragment;
import com.lanvanex.serve.fragment.project.AddHKFragment;
import com.lanvanex.serve.fragment.project.HKDetailsFragment;

import org.junit.Test;

public class ReceiptTest extends HomeTest {

    @Test
    public void addReceiptThenDetailsAndDelete() throws Exception {
        reply("api/app/Project/AuthorityPublicList", ok("response", "1"));
        reply("api/app/ServeApp/InvoiceSettles_List", ok("data", "[{\"setId\":44,\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\",\"setMoney\":\"8000\",\"corpId\":\"华东电厂\"}]"));
        reply("api/app/ServeApp/GetInvoiceSettles_Info", ok("response", "{\"setId\":44,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\",\"setMoney\":\"8000\","
                + "\"prjManagerCn\":\"赵经理\",\"corpId\":\"华东电厂\",\"setTime\":\"2024/06/01 10:30:00\"}"));
        reply("api/app/Customer/Company_List", ok("data", "[{\"companyId\":\"c1\",\"companyName\":\"华东电厂\"},{\"companyId\":\"c2\",\"companyName\":\"华北电厂\"}]"));
        reply("api/app/ServeApp/GetInvoiceSettles_PrjCode", ok("data", "[{\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\",\"prjManagerCn\":\"赵经理\"}]"));
        click(home().viewBinding.HK);
        HKListFragment list = waitForFragment(HKListFragment.class);
        // The add button is tapped only once it is shown.
        waitFor("add button", () -> list.viewBinding.floatingActionButton.isShown());
        click("添加");
        AddHKFragment add = waitForFragment(AddHKFragment.class);
        click(add.viewBinding.tvCorpHK);
        click(row("华东电厂"));
        click("确认");
        click(add.viewBinding.tvPrjCodeHK);
        click(row("PRJ-2024-9"));
        click("确认");
        // Choosing a project code fills the project name from the project reply.
        waitFor("the project", () -> "1号泵修复".equals(add.viewBinding.tvPrjName.getText().toString()));
        type(add.viewBinding.etHKAmount, "8000");
        click(add.viewBinding.tvShouldHKTime);
        click("确定");
        // The yes option is checked by default, and the add request reports it as isReturned 1.
        assertTrue(add.viewBinding.RGYes.isChecked());
        click(add.viewBinding.btnSubmit);
        String added = request("InvoiceSettles_Add");
        // setMoney goes out as the string "8000", while prjInfoId is a number.
        assertTrue(added, added.contains("\"isReturned\":1") && added.contains("\"prjInfoId\":9") && added.contains("\"setMoney\":\"8000\""));
        waitForFragment(HKListFragment.class);

        click(row("1号泵修复"));
        HKDetailsFragment details = waitForFragment(HKDetailsFragment.class);
        // The setTime reply has slashes and seconds; the screen shows dashes and drops the
        // seconds.
        waitFor("details", () -> shows("赵经理") && shows("PRJ-2024-9") && shows("2024-06-01 10:30"));
        // The details request body is exactly {"SetId":44}.
        assertTrue(request("GetInvoiceSettles_Info").contains("{\"SetId\":44}"));
        click(details.viewBinding.tvCorpHK);
        click(row("华北电厂"));
        click("确认");
        waitFor("the picked company", () -> "华北电厂".equals(details.viewBinding.tvCorpHK.getText().toString()));
        // Changing the company on the details page must not send a second add request.
        assertTrue(requests().stream().filter(line -> line.contains("InvoiceSettles_Add")).count() == 1);

        // A system back from the details, then idle, so the list is shown before the long press.
        activity.onBackPressed();
        idle();
        waitForFragment(HKListFragment.class);
        row("1号泵修复").performLongClick();
        click("确认");
        String sent = request("InvoiceSettles_Del");
        // The long press and confirmation send a DELETE with SetId 44 in its JSON body.
        assertTrue(sent, sent.startsWith("DELETE") && sent.contains("\"SetId\":44"));
    }
}
