/*
 * Checks the epoxy dispatch order details screen against the replies each test sets first. It
 * checks what the screen shows from the project and plan replies. It also checks where accepting
 * and 施工数据 lead, and what 修改 says when the plan part is missing. Each test opens the order from
 * the work-order list and then waits for the details fragment.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.EpoxyWOListFragment;
import com.lanvanex.serve.fragment.project.EpoxyPWODetailsFragment;
import com.lanvanex.serve.fragment.project.EpoxyTechniqueInfoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DispatchDetailsTest extends EpoxyTest {

    @Test
    public void pendingDispatchShowsDetailsAndIsAccepted() throws Exception {
        // The project reply supplies the name and ship type, which the details show joined by a
        // space.
        reply("api/app/Epoxy/ProjectEpoxy_Info", ok("{\"epPrjId\":5,\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\","
                + "\"shipType\":\"散货船\",\"epPrjTeamLeader\":\"u2\",\"epPrjTeamLeader_Cn\":\"王经理\",\"epStatus_Cn\":\"派工中\"}"));
        // orderStatus 0 shows as 待接单, epSurplus 3 as 3套, and facility count 2 as 2台.
        reply("api/app/Epoxy/ProjectEpoxy_PlanInfoNew", ok("{\"projectEpoxyPlan\":{\"planId\":\"8\",\"planCode\":\"PG-0501\","
                + "\"userId\":\"u1\",\"userName\":\"张工\",\"orderStatus\":0,\"epSurplus\":3,\"beginTime\":\"2024-05-01 08:00:00\"},"
                + "\"projectEpoxyPlanFacilities\":[{\"facilityName\":\"甲板\",\"facilityCount\":2}],"
                + "\"projectEpoxyPlanWork\":[{\"workId\":21,\"userId\":\"u3\",\"userName\":\"李师傅\"}]}"));
        openWorkOrders(0);
        clickRow("PG-0501");
        EpoxyPWODetailsFragment details = waitForFragment(EpoxyPWODetailsFragment.class);
        waitFor("dispatch details", () -> shows("船台地坪 散货船") && shows("甲板  2台") && shows("李师傅")
                && shows("待接单") && shows("2024-05-01") && shows("3套"));
        // The plan request carries planId as a JSON number, even though the reply gives it as a
        // string.
        assertTrue(request("ProjectEpoxy_PlanInfoNew").contains("\"planId\":8"));
        click(details.viewBinding.btnAccept);
        // Accepting sends the plan id under PlanId, and the screen then returns to the work-order
        // list.
        assertTrue(request("EpPrj_BeginPlan").contains("\"PlanId\":8"));
        waitForFragment(EpoxyWOListFragment.class);
    }

    /** A dispatch order with no operations: 施工数据 opens the construction data all the same. */
    @Test
    public void constructionDataOfOrderWithoutOperations() throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_Info", ok("{\"epPrjId\":5,\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\","
                + "\"shipType\":\"散货船\",\"epPrjTeamLeader\":\"u2\",\"epStatus_Cn\":\"派工中\"}"));
        // orderStatus 1 shows as 已接单, and the empty work list must not stop 施工数据 from opening.
        reply("api/app/Epoxy/ProjectEpoxy_PlanInfoNew", ok("{\"projectEpoxyPlan\":{\"planId\":\"8\",\"userId\":\"u1\","
                + "\"userName\":\"张工\",\"orderStatus\":1},\"projectEpoxyPlanWork\":[]}"));
        openWorkOrders(0);
        clickRow("PG-0501");
        waitForFragment(EpoxyPWODetailsFragment.class);
        waitFor("dispatch details", () -> shows("已接单"));
        click("施工数据");
        waitForFragment(EpoxyTechniqueInfoFragment.class);
    }

    /** A dispatch order whose details come without the plan part: 修改 tells a user who is not the team leader that they may not edit. */
    @Test
    public void editWithoutPlanSaysNoPermission() throws Exception {
        // This reply is set before the list opens and the project reply after it; both are read
        // only once the row is tapped.
        reply("api/app/Epoxy/ProjectEpoxy_PlanInfoNew", ok("{\"projectEpoxyPlanFacilities\":[{\"facilityName\":\"甲板\",\"facilityCount\":2}]}"));
        dispatchOrders("0", "{\"epPrjId\":5,\"planId\":8,\"planCode\":\"PG-0501\",\"planType\":2,\"userName\":\"李师傅\"}");
        reply("api/app/Epoxy/ProjectEpoxy_Info", ok("{\"epPrjId\":5,\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\","
                + "\"shipType\":\"散货船\",\"epPrjTeamLeader\":\"u2\",\"epPrjTeamLeader_Cn\":\"王经理\",\"epStatus_Cn\":\"派工中\"}"));
        clickRow("PG-0501");
        EpoxyPWODetailsFragment details = waitForFragment(EpoxyPWODetailsFragment.class);
        // With no plan text to look for, the wait is on the view model holding the details reply.
        waitFor("dispatch details", () -> details.viewModel.mEpoxyWODetailsNewResponse.getValue() != null);
        click("修改");
        // The toast is read right after the tap, without waiting.
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }
}
