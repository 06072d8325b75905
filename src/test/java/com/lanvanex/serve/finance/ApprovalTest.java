/*
 * Approves an expense claim. The 我审批的 list, reached from bottom13, shows one claim and its details
 * load. 通过 followed by 确认 must then send an approve request and return to the list.
 */
package com.lanvanex.serve.finance;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.equipment.HomeTest;
import com.lanvanex.serve.fragment.auditing.MyApprovalFragment;
import com.lanvanex.serve.fragment.auditing.SalesExpenseDetailsFragment;

import org.junit.Test;

public class ApprovalTest extends HomeTest {

    @Test
    public void approveAClaim() throws Exception {
        reply("api/app/ExsApply/GetPermissions", ok("response", "[{\"flowCode\":\"F01\",\"flowName\":\"费用报销\"}]"));
        reply("api/app/ExsApply/ApprovePage", ok("data", "[{\"bizNo\":\"BX-0007\",\"shortFlowName\":\"报销\",\"createByName\":\"钱工\",\"statusName\":\"审批中\",\"totalAmount\":\"356.5\","
                + "\"createTime\":\"2024-06-03 09:00:00\"}]"));
        // One step whose approver is u1; the details page is expected to show the amount with 元
        // and the department name.
        reply("api/app/ExsApply/Get", ok("response", "{\"bizNo\":\"BX-0007\",\"createBy\":\"u2\",\"createByName\":\"钱工\",\"status\":1,\"totalAmount\":\"356.5\",\"deptName\":\"服务部\","
                + "\"steps\":[{\"actionType\":1,\"stepStatus\":1,\"approveInfos\":[{\"approveUser\":\"u1\"}]}],\"details\":[]}"));
        click(home().viewBinding.bottom13);
        click("我审批的");
        waitForFragment(MyApprovalFragment.class);
        click(row("BX-0007"));
        waitForFragment(SalesExpenseDetailsFragment.class);
        waitFor("claim", () -> shows("356.5元") && shows("服务部"));
        click("通过");
        click("确认");
        // The trailing space keeps the match off ApprovePage requests, whose path begins with the
        // same text.
        String sent = request("ExsApply/Approve ");
        // The approval is for BX-0007 with approveResult sent as the string "1".
        assertTrue(sent, sent.contains("\"bizNo\":\"BX-0007\"") && sent.contains("\"approveResult\":\"1\""));
        waitForFragment(MyApprovalFragment.class);
    }
}
