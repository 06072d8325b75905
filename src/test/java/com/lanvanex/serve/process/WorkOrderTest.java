/*
 * Opens a work order through the inherited openWorkOrder helper, then checks that the list and
 * detail requests carry the expected parameters and that the disassembly-check page shows the
 * order's title, lead and pause button.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.process.DisassemblyCheckFragment;

import org.junit.Test;

public class WorkOrderTest extends ProcessTest {

    @Test
    public void workOrderTabListsMyOrdersAndOpensOne() throws Exception {
        openWorkOrder("2", 3);
        assertTrue(request("WorkOdersList").contains("\"parameterInt\":9"));
        assertTrue(request("RequstWorkOrderInformation_GetNew").contains("\"parameterOne\":31"));
        waitForFragment(DisassemblyCheckFragment.class);
        waitFor("order", () -> shows("泵站维修") && shows("李队长") && shows("暂停打卡"));
    }
}
