/*
 * Exercises the message centre opened from the home message button. It checks the list by message
 * type, each type opening its own screen, marking everything read, and the home data reloading on
 * return. Replies for the list and for each detail screen are registered up front. The tests then
 * click through the screens and check the recorded requests and the toasts, moving back with the
 * back key from HomeAppTest.
 */
package com.lanvanex.serve.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.dockingc.CustAuthFragment;
import com.lanvanex.serve.fragment.project.MsgDetailsListFragment;
import com.lanvanex.serve.fragment.project.MsgDetailsListFragmentAuditing;
import com.lanvanex.serve.fragment.project.MsgDetailsListFragmentReport;
import com.lanvanex.serve.fragment.project.MsgDetailsListFragmentUM;
import com.lanvanex.serve.fragment.project.MsgDetailsListFragmentWO;
import com.lanvanex.serve.fragment.project.MsgListFragment;
import com.lanvanex.serve.fragment.project.ProjectCommentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MessageTest extends HomeAppTest {

    /** The message centre lists by type; a work-order and a report message open their details. */
    @Test
    public void messageCentreOpensDetails() throws Exception {
        // Two messages: type 3, a work order tied to a project, and type 4, a report.
        reply("api/app/Remind/Remind_ProjectMessageList", OK + "\"data\":[{\"msgType\":3,\"messageTitle\":\"工单消息\","
                + "\"messageName\":\"新工单 W-1\",\"prjInfoId\":7,\"prjCode\":\"P-7\",\"prjName\":\"泵站维修\",\"receiveStatus\":0},"
                + "{\"msgType\":4,\"messageTitle\":\"工作汇报\",\"messageName\":\"日报待阅\",\"receiveStatus\":1}],\"count\":2}");
        // messagePushId 31 and taskBillId 5 feed the request checks below; receiveStatus comes as
        // a string here.
        reply("api/app/Remind/Remind_WorkOrderInfo", OK + "\"data\":[{\"messageName\":\"请到现场\",\"receiveStatus\":\"0\","
                + "\"receiveTime\":\"2020-01-02 10:00:00\",\"messagePushId\":31,\"taskBillId\":5}],\"count\":1}");
        // The work-order check answers false, and the test then expects the 工单不存在! toast.
        reply("api/app/ProjectProcess/GetWorkOrderIsTrue", OK + "\"response\":\"false\"}");
        reply("api/app/WorkReport/WorkReport_Message", OK + "\"data\":[{\"messageName\":\"周报已提交\",\"receiveStatus\":\"1\","
                + "\"messagePushId\":41,\"reportId\":\"r1\"}],\"count\":1}");
        click(home().viewBinding.txtMsg);
        waitForFragment(MsgListFragment.class);
        waitFor("the messages", () -> shows("新工单 W-1") && shows("日报待阅"));

        click("新工单 W-1");
        MsgDetailsListFragmentWO wo = waitForFragment(MsgDetailsListFragmentWO.class);
        // receiveTime is shown in Chinese year, month and day form, without its time.
        waitFor("the work-order message", () -> shows("请到现场") && shows("2020年1月2日"));
        click("请到现场");
        // Clicking the message marks it read with its messagePushId, 31.
        assertTrue(request("api/app/Remind/Remind_WorkOrderUpdate").contains("31"));
        waitFor("the check of work order 5", () -> "工单不存在!".equals(ShadowToast.getTextOfLatestToast()));
        // The existence check sends taskBillId 5 as workOrderId.
        assertTrue(request("/api/app/ProjectProcess/GetWorkOrderIsTrue").contains("workOrderId=5"));

        back();
        click("日报待阅");
        waitForFragment(MsgDetailsListFragmentReport.class);
        waitFor("the report message", () -> shows("周报已提交"));
        back();
        // tvRead marks the whole list read, which sends MessageListUpdate.
        click(waitForFragment(MsgListFragment.class).viewBinding.tvRead);
        request("api/app/Remind/MessageListUpdate");
        // The number of GetHome requests so far; leaving the message centre must add at least one
        // more.
        long homeLoads = requests().stream().filter(l -> l.contains("GetHome")).count();
        back();
        waitFor("the home counts to reload", () -> requests().stream().filter(l -> l.contains("GetHome")).count() > homeLoads);
    }

    /** Message types 1, 2 and 5 to 8 each open their own screen. */
    @Test
    public void eachTypeOpensItsScreen() throws Exception {
        // One row for each of the types 1, 2, 5, 6, 7 and 8, each with the ids its screen uses.
        reply("api/app/Remind/Remind_ProjectMessageList", OK + "\"data\":["
                + "{\"msgType\":1,\"messageName\":\"项目消息\",\"prjInfoId\":7,\"prjCode\":\"P-7\",\"prjName\":\"泵站维修\"},"
                + "{\"msgType\":2,\"messageName\":\"注册消息\"},{\"msgType\":5,\"messageName\":\"审批消息\",\"messagePushId\":51},"
                + "{\"msgType\":6,\"messageName\":\"认证消息\",\"messagePushId\":61},"
                + "{\"msgType\":7,\"messageName\":\"客户消息\",\"messagePushId\":71,\"commonId\":508},"
                + "{\"msgType\":8,\"messageName\":\"评论消息\",\"messagePushId\":81,\"prjInfoId\":7,\"prjCode\":\"P-7\"}],\"count\":6}");
        // customerId 508 matches the commonId of the type 7 row.
        reply("api/app/Customer/GetCustomerInfo", OK + "\"response\":{\"customerId\":508,\"customerName\":\"王经理\"}}");
        reply("api/app/Remind/Remind_LoginInfo", OK + "\"data\":[],\"count\":0}");
        click(home().viewBinding.txtMsg);
        String[] rows = {"项目消息", "注册消息", "审批消息", "认证消息", "客户消息", "评论消息"};
        Class<?>[] screens = {MsgDetailsListFragment.class, MsgDetailsListFragmentUM.class, MsgDetailsListFragmentAuditing.class,
                CustAuthFragment.class, CustDetailsFragment.class, ProjectCommentFragment.class};
        for (int i = 0; i < rows.length; i++) {
            // Scrolls row i into view so its text is on screen when the click looks for it.
            waitForFragment(MsgListFragment.class).viewBinding.refreshLayout.recyclerView.scrollToPosition(i);
            click(rows[i]);
            // asSubclass narrows screens[i] to a Fragment type for waitForFragment.
            waitForFragment(screens[i].asSubclass(Fragment.class));
            // Returns to the list before the next row is tried.
            back();
        }
        // Opening the type 8 row marks it read, sending messagePushId 81 as JSON.
        assertTrue(request("api/app/Remind/Remind_WorkOrderUpdate").contains("\"messagePushId\":81"));
    }
}
