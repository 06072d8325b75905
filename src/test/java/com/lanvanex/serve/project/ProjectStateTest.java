/*
 * Drives the project's state-changing actions and checks each request the app records: pause,
 * continue, terminate, undo, complete, deliver, repair, and the accept and refuse buttons. Several
 * actions run in one test on the same details fragment, so each step waits for the details page to
 * return before it opens the menu again. Reason pages read their choices from the Type_List reply.
 * Each reason test sets that reply before openProject, so the default list from ProjectAppTest is
 * not used.
 */
package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.home.Project2Fragment;
import com.lanvanex.serve.fragment.project.PrjEndFragment;
import com.lanvanex.serve.fragment.project.PrjReasonFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProjectStateTest extends ProjectAppTest {

    /**
     * Two reasons: choosing 其他 lets the user type a reason, while 等待配件 is sent as chosen.
     */
    private static final String REASONS = "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"typeCode\":\"C008\",\"valueCode\":\"1\",\"valueName\":\"等待配件\"},"
            + "{\"typeCode\":\"C008\",\"valueCode\":\"9\",\"valueName\":\"其他\"}]}";

    /** Pause with a typed reason, continue, terminate with a chosen reason, undo the termination. */
    @Test
    public void pauseContinueTerminateUndo() throws Exception {
        reply("api/app/Project/Type_List", REASONS);
        ProjectDetailsFragment details = openProject("2", "F009:暂停项目,F028:继续项目,F010:中止项目,F029:撤销中止");
        action(details, "暂停项目");
        // Pause asks for confirmation before the reason page opens.
        click("确认");
        PrjReasonFragment reason = waitForFragment(PrjReasonFragment.class);
        click("其他");
        type(reason.viewBinding.etReason, "业主停产检修");
        click("确定");
        // The typed reason, not the 其他 label, must appear in the suspend request.
        assertTrue(request("/api/app/Project/Project_SuspendProject").contains("业主停产检修"));
        waitForFragment(ProjectDetailsFragment.class);

        action(details, "继续项目");
        assertTrue(request("/api/app/Project/Project_ContinueProject").contains("\"prjInfoId\":7"));

        action(details, "中止项目");
        waitForFragment(PrjEndFragment.class);
        click("等待配件");
        click("确定");
        // The chosen reason's name must appear in the end request.
        assertTrue(request("/api/app/Project/Project_EndProject").contains("等待配件"));
        waitForFragment(ProjectDetailsFragment.class);

        action(details, "撤销中止");
        assertTrue(request("/api/app/Project/Project_RevocationEnd").contains("\"prjInfoId\":7"));
    }

    /** A termination the server turned down is sent again with the reason as edited since. */
    @Test
    public void terminateAgainSendsEditedReason() throws Exception {
        reply("api/app/Project/Type_List", REASONS);
        // The first termination is refused with code 500, and the page stays open so the reason
        // can be edited and sent again.
        reply("api/app/Project/Project_EndProject", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        ProjectDetailsFragment details = openProject("2", "F010:中止项目");
        action(details, "中止项目");
        PrjEndFragment end = waitForFragment(PrjEndFragment.class);
        click("其他");
        type(end.viewBinding.etReason, "业主取消");
        click("确定");
        // The refusal toast puts the code in brackets before the server's message.
        waitFor("the refusal", () -> "【500】 服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // Replaced before the edit, so the second submit succeeds and the page closes back to the
        // details.
        reply("api/app/Project/Project_EndProject", "{\"code\":200,\"msg\":\"ok\"}");
        type(end.viewBinding.etReason, "业主改期");
        click("确定");
        // The request is looked up by the edited text, so a resend of the old reason would not
        // match.
        assertTrue(request("业主改期").contains("/api/app/Project/Project_EndProject"));
        waitForFragment(ProjectDetailsFragment.class);
    }

    /** With no pause reasons on file the page still opens, and confirming asks for a reason. */
    @Test
    public void pauseWithNoReasonsAsksForOne() throws Exception {
        reply("api/app/Project/Type_List", "{\"code\":200,\"msg\":\"ok\",\"response\":[]}");
        ProjectDetailsFragment details = openProject("2", "F009:暂停项目");
        action(details, "暂停项目");
        click("确认");
        PrjReasonFragment reason = waitForFragment(PrjReasonFragment.class);
        // Waits until the empty list has arrived, so the confirm is tested against it rather than
        // against a page still loading.
        waitFor("the reasons", () -> reason.viewModel.mAppTypeResponse.getValue() != null);
        click("确定");
        // The prompt text starts with a space, and the comparison must keep it.
        waitFor("the prompt", () -> " 原因不能为空！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Complete, deliver on a picked date, send back for repair, undo delivery, undo the delivery application. */
    @Test
    public void completeDeliverRepairUndo() throws Exception {
        ProjectDetailsFragment details = openProject("4", "F011:完成项目,F013:项目交付签收,F023:项目返修,F031:撤销交付,F033:撤销交付申请");
        action(details, "完成项目");
        assertTrue(request("/api/app/Project/Project_CompletionProject").contains("\"prjInfoId\":7"));

        action(details, "项目交付签收");
        // The date picker is found among the shown dialogs as the one that is showing and has a
        // txtConfirm view, which skips dialogs left from earlier steps.
        waitFor("the date picker", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.txtConfirm) != null));
        Dialog picker = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.txtConfirm) != null).findFirst().get();
        click(picker.findViewById(R.id.txtConfirm));
        // Confirming keeps the picker's current date, so only the shape of actDeliverTime is
        // checked: a date and a time to the second, joined by T.
        assertTrue(request("/api/app/Project/Project_DeliveryProject").matches(".*\"actDeliverTime\":\"\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\".*"));

        action(details, "项目返修");
        click("确认");
        assertTrue(request("/api/app/Project/Project_RepairProject").contains("\"prjInfoId\":7"));

        action(details, "撤销交付");
        assertTrue(request("/api/app/Project/Project_RevocationDelivery").contains("\"prjInfoId\":7"));

        action(details, "撤销交付申请");
        // This undo is keyed by project code P007 rather than by id.
        assertTrue(request("/api/app/Project/Project_ApplicationRevocationDelivery").contains("\"prjInfoCode\":\"P007\""));
    }

    /** A project waiting for acceptance is accepted; refused, the server's 2001 closes it. */
    @Test
    public void acceptThenRefuseAssignedProject() throws Exception {
        // With this status, the details page shows accept and refuse buttons, which the test waits
        // for instead of the menu.
        ProjectDetailsFragment details = openProject("11", "F009:暂停项目");
        waitFor("the accept buttons", () -> details.viewBinding.btnOrderTaking.isShown());
        click(details.viewBinding.btnOrderTaking);
        // Accepting sends state 1.
        assertTrue(request("/api/app/AfterSales/IsReceivingOrder").contains("\"state\":1"));

        // The refusal reply carries code 2001, after which the app goes back to the project list.
        reply("api/app/AfterSales/IsReceivingOrder", "{\"code\":2001,\"msg\":\"已拒绝\"}");
        click(details.viewBinding.btnRefuse);
        click("确认");
        // The request is looked up by state -1, so the earlier accept request with state 1 cannot
        // satisfy it.
        assertTrue(request("\"state\":-1").contains("/api/app/AfterSales/IsReceivingOrder")); // waits for the refusal itself
        waitForFragment(Project2Fragment.class);
    }
}
