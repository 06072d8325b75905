package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.EpoxyWOListFragment;

import org.junit.Test;

public class WorkOrderListTest extends EpoxyTest {

    @Test
    public void messageWithoutProjectOpensMyEpoxyWorkOrders() throws Exception {
        openWorkOrders(2);
        waitFor("my work orders", () -> shows("PG-0501") && shows("普通环氧") && shows("施工中") && shows("舟山基地"));
        assertTrue(request("EpPrj_WorkList").contains("\"userId\":\"u1\""));
    }
}
