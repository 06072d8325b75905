/*
 * Checks the work order execution page opened through execute. A crew member under 施工中 clocks the
 * next step and then finishes the work. After step B801 the first step is offered again and opens
 * its technique page. A user other than the order's owner gets only a hint and sends nothing.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.EpoxyTechniqueInfoFragment8;
import com.lanvanex.serve.fragment.project.EpoxyWOExecuteFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExecuteTest extends EpoxyTest {

    @Test
    public void clockNextStepThenFinishWork() throws Exception {
        EpoxyWOExecuteFragment execute = execute("1", "B101");
        // status "1" is expected to show as 施工中.
        assertEquals("施工中", execute.viewBinding.tvNowPWOState.getText().toString());
        assertTrue(execute.viewBinding.tvB201.isClickable());
        click(execute.viewBinding.tvB201);
        String step = request("Ep_WorkorderDetailAdd");
        // PlanWorkId 21 comes from the work info reply's planWorkId.
        assertTrue(step, step.contains("\"StepCode\":\"B201\"") && step.contains("\"PlanWorkId\":21"));
        click(execute.viewBinding.tvWOFinish);
        // Finishing is sent as a pause request with IsPause "2".
        assertTrue(request("Ep_WorkorderPause").contains("\"IsPause\":\"2\""));
        waitFor("toast", () -> "完工成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void departAgainAfterLeavingTheYard() throws Exception {
        EpoxyWOExecuteFragment execute = execute("1", "B801");
        assertTrue(execute.viewBinding.tvB101.isClickable());
        click(execute.viewBinding.tvB101);
        waitForFragment(EpoxyTechniqueInfoFragment8.class);
    }

    @Test
    public void othersOnlySeeTheOwnerHint() throws Exception {
        // Registered before openWorkOrders; userId u7 differs from the u1 that execute uses.
        reply("api/app/Epoxy/EpPrj_WorkInfo", ok("{\"epPrjWorkInfo\":{\"planCode\":\"PG-0501\",\"userId\":\"u7\","
                + "\"status\":\"1\",\"workStatus\":\"2\",\"stepCode\":\"B101\"}}"));
        openWorkOrders(2);
        clickRow("PG-0501");
        EpoxyWOExecuteFragment execute = waitForFragment(EpoxyWOExecuteFragment.class);
        waitFor("work order state", () -> shows("施工中"));
        click(execute.viewBinding.tvB201);
        assertEquals("仅相关人员可操作", ShadowToast.getTextOfLatestToast());
        // Checks every recorded request, not just the latest, so that no step add can have gone
        // out.
        assertTrue(requests().stream().noneMatch(line -> line.contains("Ep_WorkorderDetailAdd")));
    }
}
