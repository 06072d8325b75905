/*
 * Drives the epoxy work-order list from its message entry points and checks both what is requested
 * and what is shown. The first test goes through openWorkOrders and checks the list request. The
 * second stubs a first page of 10 rows out of a count of 12, swaps the stub to an empty page,
 * scrolls to the end, and checks that the 10 rows are still shown.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.EpoxyWOListFragment;

import org.junit.Test;

public class WorkOrderListTest extends EpoxyTest {

    @Test
    public void messageWithoutProjectOpensMyEpoxyWorkOrders() throws Exception {
        openWorkOrders(2);
        waitFor("my work orders", () -> shows("PG-0501") && shows("普通环氧") && shows("施工中") && shows("舟山基地"));
        // Checked in the request body rather than on screen: the list must be asked for by userId
        // u1.
        assertTrue(request("EpPrj_WorkList").contains("\"userId\":\"u1\""));
    }

    /** 环氧工单 with a full first page (10 of 12 orders); scrolling on gets an empty page, and the 10 orders stay. */
    @Test
    public void emptyNextPageKeepsTheOrdersShown() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds rows for i = 1..10 with planId i, workId 20+i and planCode PG-0601 to PG-0610;
        // with count 12, the list still expects a further page.
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"epPrjId\":5,\"planId\":").append(i).append(",\"workId\":").append(20 + i)
                    .append(",\"isType\":2,\"status\":2,\"planCode\":\"PG-06").append(String.format("%02d", i)).append("\",\"planType\":\"0\"}");
        }
        reply("api/app/Remind/Remind_ProjectMessageList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"msgType\":1,"
                + "\"messageTitle\":\"环氧派工\",\"messageName\":\"您有新的环氧工单\",\"prjCode\":\"\",\"prjInfoId\":0}]}");
        reply("api/app/Epoxy/EpPrj_WorkList", "{\"code\":200,\"msg\":\"ok\",\"count\":12,\"data\":[" + rows + "]}");
        click(home().viewBinding.txtMsg);
        clickRow("环氧派工");
        EpoxyWOListFragment list = waitForFragment(EpoxyWOListFragment.class);
        waitFor("the first page", () -> list.viewBinding.recyclerView.getAdapter().getItemCount() == 10);
        // Swapped before scrolling, so the pageIndex 2 request gets an empty data array.
        reply("api/app/Epoxy/EpPrj_WorkList", "{\"code\":200,\"msg\":\"ok\",\"count\":12,\"data\":[]}");
        scrollToEnd(list.viewBinding.recyclerView);
        waitFor("the next page asked for", () -> requests().stream().anyMatch(l -> l.contains("EpPrj_WorkList") && l.contains("\"pageIndex\":2")));
        // Waiting on the view model's response rather than the adapter means the count check below
        // runs only after the empty page has been handled.
        waitFor("the empty page", () -> list.viewModel.mEpoxyWOListResponse.getValue().data.isEmpty());
        assertEquals(10, list.viewBinding.recyclerView.getAdapter().getItemCount());
        assertTrue(shows("PG-0610"));
    }
}
