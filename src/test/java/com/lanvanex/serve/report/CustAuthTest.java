/*
 * Certifies one customer from the undocked list. The two-row GetUnDockPage reply is shown in
 * CustAuthFragment, which is reached from the 我的 tab's customer management and then the title
 * bar's right button. Adopting the 孙工 row and confirming must send a Dock request whose ids hold
 * that row's id 31 alone, and a 认证成功 toast must follow.
 */
package com.lanvanex.serve.report;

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
        // inRow finds txtAdopt inside 孙工's own row, so the adopted id is 31, not 32 from the 周工
        // row.
        click(inRow("孙工", R.id.txtAdopt));
        click("确认");
        assertTrue(request("EppCrmDocking/Dock").contains("\"ids\":[31]"));
        waitFor("toast", () -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
