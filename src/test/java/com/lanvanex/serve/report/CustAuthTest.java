/*
 * Covers the customer certification page reached from customerManageLayout on the page mine(0)
 * returns. One test certifies a listed customer. The other builds a long list, folds its first
 * company, scrolls to the end, and checks that every company shown keeps its own customer. Both
 * tests set the GetUnDockPage reply, open customer management, wait for its GetGroupPage request
 * and tap the toolbar's txtRight to reach CustAuthFragment.
 */
package com.lanvanex.serve.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.dockingc.CustAuthFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CustAuthTest extends ReportAppTest {

    @Test
    public void certifyARegisteredCustomer() throws Exception {
        reply("api/app/EppCrmDocking/GetUnDockPage", "{\"code\":200,\"msg\":\"ok\",\"count\":2,\"data\":["
                + "{\"id\":31,\"cusCorp\":\"C1\",\"cusCorpName\":\"海港机械\",\"cusName\":\"孙工\",\"cusPhone\":\"13900000001\"},"
                + "{\"id\":32,\"cusCorp\":\"C2\",\"cusCorpName\":\"江南船厂\",\"cusName\":\"周工\",\"cusPhone\":\"13900000002\"}]}");
        click(mine(0).viewBinding.customerManageLayout);
        request("GetGroupPage");
        click(activity.viewBinding.txtRight);
        waitForFragment(CustAuthFragment.class);
        waitFor("the customers", () -> shows("海港机械") && shows("周工"));
        // txtAdopt is tapped in 孙工's row, whose id is 31, so only [31] may be sent as ids.
        click(inRow("孙工", R.id.txtAdopt));
        click("确认");
        assertTrue(request("EppCrmDocking/Dock").contains("\"ids\":[31]"));
        waitFor("toast", () -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A long list with its first company folded: scrolled to the end, the companies shown there still show their customers. */
    @Test
    public void foldedCompanyStaysItsOwnWhenScrolled() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds seventeen rows with ids 10 to 26, each with its own company 公司i and customer 客户i.
        // The comma goes before every row except the first.
        for (int i = 10; i <= 26; i++) {
            rows.append(i > 10 ? "," : "").append("{\"id\":").append(i).append(",\"cusCorp\":\"C").append(i)
                    .append("\",\"cusCorpName\":\"公司").append(i).append("\",\"cusName\":\"客户").append(i).append("\"}");
        }
        reply("api/app/EppCrmDocking/GetUnDockPage", "{\"code\":200,\"msg\":\"ok\",\"count\":17,\"data\":[" + rows + "]}");
        click(mine(0).viewBinding.customerManageLayout);
        request("GetGroupPage");
        click(activity.viewBinding.txtRight);
        CustAuthFragment auth = waitForFragment(CustAuthFragment.class);
        waitFor("the customers", () -> shows("客户10"));
        click("公司10");
        // Folding 公司10 hides its customer 客户10.
        assertFalse(shows("客户10"));
        scrollToEnd(auth.viewBinding.refreshLayout.recyclerView);
        waitFor("the last company", () -> shows("公司26"));
        // Only companies present after the scroll are checked, and each must show its own
        // customer. On a failure the message lists every text shown.
        for (int i = 11; i <= 26; i++) {
            if (findText("公司" + i) != null) assertTrue("客户" + i + " in " + texts(), shows("客户" + i));
        }
    }
}
