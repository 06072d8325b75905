/*
 * Tests the paused-project to-dos on home: continuing a project, terminating it with a reason, and
 * giving a pause reason with a reminder day. schedule() opens the screen with the one paused
 * project. handledReturnsHome() swaps the pause list for an empty one just before the final click,
 * so the reload after the action finds nothing. waitForHome() then waits until the app is back on
 * home.
 */
package com.lanvanex.serve.home;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.CalendarFragment;
import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.fragment.project.PrjEndFragment;
import com.lanvanex.serve.fragment.project.ScheduleFragment;
import com.lanvanex.serve.fragment.project.SchedulePauseReasonFragment;

import org.junit.Test;

public class ScheduleTest extends HomeAppTest {

    /** Home with one paused project; the to-do prompt opens the paused projects. */
    private void schedule() throws Exception {
        // planDeliverTime carries a time, but the list shows only its date part.
        reply("api/app/ServeApp/Prj_PauseList", OK + "\"response\":[{\"prjInfoId\":7,\"prjCode\":\"P-7\",\"prjName\":\"泵站维修\","
                + "\"prjContacts\":\"李工\",\"planDeliverTime\":\"2024-05-01 00:00:00\",\"proDesc\":\"等待配件\"}]}");
        home();
        click("立即处理");
        waitForFragment(ScheduleFragment.class);
        waitFor("the paused project", () -> shows("泵站维修") && shows("2024-05-01"));
    }

    /** Handled, the list comes back empty and the to-dos close. */
    private void handledReturnsHome(String button) throws Exception {
        // Registered before the click, so the reload the click leads to gets the empty list.
        reply("api/app/ServeApp/Prj_PauseList", OK + "\"response\":[]}");
        click(button);
    }

    private void waitForHome() {
        // Both must hold: the schedule screen is gone and home is present.
        waitFor("the return home", () -> find(ScheduleFragment.class) == null && find(HomeFragment.class) != null);
    }

    /** Continuing a paused project sends it and, none left, returns home. */
    @Test
    public void continuePausedProject() throws Exception {
        schedule();
        click("继续");
        handledReturnsHome("确定");
        // The continue request carries the project id, 7.
        assertTrue(request("/api/app/Project/Project_ContinueProject").contains("7"));
        waitForHome();
    }

    /** Terminating sends the picked end reason (C009 list); the list reloads. */
    @Test
    public void terminatePausedProject() throws Exception {
        // End reasons; the one picked is sent by its name, not by its code.
        reply("api/app/Project/Type_List", OK + "\"response\":[{\"valueCode\":\"1\",\"valueName\":\"设备报废\"},"
                + "{\"valueCode\":\"2\",\"valueName\":\"客户取消\"}]}");
        schedule();
        click("终止");
        waitForFragment(PrjEndFragment.class);
        // The end reasons are requested by the list code C009.
        assertTrue(request("/api/app/Project/Type_List").contains("C009"));
        click("客户取消");
        handledReturnsHome("确定");
        String sent = request("/api/app/Project/Project_EndProject");
        // The end request sends the picked reason's name as procdesc, together with prjInfoId 7.
        assertTrue(sent, sent.contains("\"prjInfoId\":7") && sent.contains("\"procdesc\":\"客户取消\""));
        waitForHome();
    }

    /** The pause reason (C008 list) and a reminder day from the calendar are sent. */
    @Test
    public void givePauseReason() throws Exception {
        // Pause reasons from list C008; the first one is picked below.
        reply("api/app/Project/Type_List", OK + "\"response\":[{\"valueCode\":\"C0081\",\"valueName\":\"等待甲供件\"},"
                + "{\"valueCode\":\"C0082\",\"valueName\":\"其他\"}]}");
        schedule();
        click("暂停原因");
        SchedulePauseReasonFragment reason = waitForFragment(SchedulePauseReasonFragment.class);
        // The SMS note names the prjContacts value of the paused project.
        waitFor("the reasons", () -> shows("会给李工发送短信提醒") && shows("等待甲供件"));
        click("等待甲供件");
        click(reason.viewBinding.txtRemindTime);
        waitForFragment(CalendarFragment.class);
        click("确定");
        // Waits until the calendar pick has filled the reminder field.
        waitFor("the reminder day", () -> reason.viewBinding.txtRemindTime.length() > 0);
        // Read back from the field, so the check below matches whatever day the calendar gave.
        String day = reason.viewBinding.txtRemindTime.getText().toString();
        handledReturnsHome("确定");
        String sent = request("/api/app/ServeApp/Prj_ProDesc");
        // The body carries the reason's code and name, the day exactly as shown, and prjInfoId 7.
        assertTrue(sent, sent.contains("\"procDescCode\":\"C0081\"") && sent.contains("\"procDesc\":\"等待甲供件\"")
                && sent.contains("\"remindTime\":\"" + day + "\"") && sent.contains("\"prjInfoId\":7"));
        waitForHome();
    }
}
