/*
 * Runs a work order's clock-in page through start, a pause with a chosen reason, finish and the
 * record list. Each WorkOrderDetail_Insert is checked for its status: 3 to start, 2 to pause, 4 to
 * finish. The location sent comes from the stub.location system properties set for the test.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvanex.serve.fragment.project.ClockInFragment;
import com.lanvanex.serve.fragment.project.ClockInRecordFragment;

import org.junit.Test;

public class ClockInTest extends ProcessTest {

    @Test
    public void clockInPauseWithReasonFinishAndRecords() throws Exception {
        System.setProperty("stub.location.lat", "31.2304");
        System.setProperty("stub.location.lng", "121.4737");
        System.setProperty("stub.location.addr", "上海市黄浦区人民路1号");
        try {
            ClockInFragment page = openWorkOrder("10", 1);
            waitFor("开始打卡", () -> shows("开始打卡"));
            // The order reply switches to status 3 before the tap, so the reload after clocking in
            // shows the pause button.
            reply("api/app/ProjectProcess/RequstWorkOrderInformation_GetNew", ok(order("10", 3)));
            click(page.viewBinding.clockInLayout);
            String clock = request("WorkOrderDetail_Insert");
            assertTrue(clock, clock.contains("\"status\":3") && clock.contains("\"gpsLatitude\":31.2304")
                    && clock.contains("上海市黄浦区人民路1号"));

            waitFor("暂停打卡", () -> shows("暂停打卡"));
            click(page.viewBinding.clockInLayout);
            click((View) findText("下班").getParent());
            click("确定");
            // The pause reason is the chosen row's text, sent as remark.
            waitFor("pause", () -> requests().stream().anyMatch(l -> l.contains("WorkOrderDetail_Insert") && l.contains("\"remark\":\"下班\"")
                    && l.contains("\"status\":2")));

            click(page.viewBinding.btnDone);
            click("确认");
            waitFor("finish", () -> request("WorkOrderDetail_Insert").contains("\"status\":4"));

            reply("api/app/ProjectProcess/WorkOrderDetail_Get", ok("[{\"workOrderId\":31,\"progress\":\"开始打卡\",\"remark\":\"到场检查\","
                    + "\"clockTimeHours\":2.5,\"createTime\":\"2024-05-01T08:00:00.000\"}]"));
            click("打卡记录");
            waitForFragment(ClockInRecordFragment.class);
            waitFor("records", () -> shows("到场检查") && shows("2.5 h"));
        } finally {
            // System properties live for the whole JVM, so they are cleared even when the test
            // fails, keeping them out of other tests.
            System.clearProperty("stub.location.lat");
            System.clearProperty("stub.location.lng");
            System.clearProperty("stub.location.addr");
        }
    }
}
