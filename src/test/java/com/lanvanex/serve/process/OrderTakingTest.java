/*
 * Accepts and refuses a dispatched order listed under a project of type 4, checking that each
 * answer sends the order's projectTaskId as PlanId and shows its toast.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderTakingTest extends ProcessTest {

    @Test
    public void acceptEpoxyDispatchFromWorkOrderList() throws Exception {
        showOrders("4", "{\"workOrderId\":0,\"projectTaskId\":41,\"projectTaskName\":\"拆检工序\",\"orderStatus\":0,"
                + "\"facilityName\":\"3号泵\",\"materialName\":\"得力环氧\",\"shipAddress\":\"苏州工业园\"}");
        assertTrue(shows("待接单"));
        click((View) findText("拆检工序").getParent());
        // The owner line comes from the project's serviceOwner set up in showOrders, not from the
        // order JSON.
        waitFor("dialog", () -> shows("维修设备：3号泵") && shows("环氧品牌：得力环氧") && shows("业主单位：华东水务"));
        click("接单");
        assertTrue(request("EpPrj_BeginPlan").contains("\"PlanId\":41"));
        waitFor("toast", () -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refuseEpoxyDispatch() throws Exception {
        showOrders("4", "{\"workOrderId\":0,\"projectTaskId\":42,\"projectTaskName\":\"拆检工序\",\"orderStatus\":0}");
        click((View) findText("拆检工序").getParent());
        click("拒绝");
        assertTrue(request("EpPrj_EndPlan").contains("\"PlanId\":42"));
        waitFor("toast", () -> "拒绝成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two list requests: the first load plus the reload after the refusal.
        waitFor("the list again", () -> requests().stream().filter(l -> l.contains("WorkOdersList")).count() == 2);
    }
}
