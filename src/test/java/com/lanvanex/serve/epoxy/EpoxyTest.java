/*
 * Shared base for the epoxy tests: it registers server replies and walks the app's own screens to
 * reach each page. Every navigation helper registers its replies before the tap that triggers the
 * load. The helpers build on one another: projects and openWorkOrders start from home, project
 * needs the list that projects opened, and dispatchOrders and execute chain the rest. A test that
 * needs other data registers its own reply, either before the helper or after it where the helper
 * already set that path. clickRow and row find a list item by a text it shows.
 */
package com.lanvanex.serve.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.fragment.home.EpoxyPWOListFragment;
import com.lanvanex.serve.fragment.home.EpoxyProjectFragment;
import com.lanvanex.serve.fragment.home.EpoxyWOListFragment;
import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsManagerFragment;
import com.lanvanex.serve.fragment.project.EpoxyWOExecuteFragment;

/** Epoxy screens reached as a user does: stored login, home tab, 环氧项目, a project row. */
public abstract class EpoxyTest extends AppTest {

    /**
     * Wraps a JSON value in the envelope with code 200 and msg ok under response; for example,
     * ok("[]") gives {"code":200,"msg":"ok","response":[]}. List endpoints below use count and
     * data instead, so their replies are written out in full.
     */
    protected static String ok(String response) {
        return "{\"code\":200,\"msg\":\"ok\",\"response\":" + response + "}";
    }

    /**
     * Stores a login for 1 before launching, so the app opens on the home tab; returns the home
     * fragment once it is shown.
     */
    protected HomeFragment home() throws Exception {
        storeLogin(1);
        launch();
        return waitForFragment(HomeFragment.class);
    }

    /** Home → 环氧项目 with one project (id 5, HY-005 船台地坪) in status 2. */
    protected EpoxyProjectFragment projects() throws Exception {
        // Both tab counts are 1, matching the single project in the list reply below.
        reply("api/app/Epoxy/ProjectEpoxy_TypeList", ok("[{\"valueCode\":\"1\",\"valueName\":\"全部\",\"prjCount\":\"1\"},"
                + "{\"valueCode\":\"2\",\"valueName\":\"派工中\",\"prjCount\":\"1\"}]"));
        reply("api/app/Epoxy/ProjectEpoxy_List", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"epPrjId\":5,"
                + "\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\",\"epPrjManager\":\"u2\",\"epPrjManager_Cn\":\"王经理\","
                + "\"epPrjTeamLeader\":\"u1\",\"epPrjTeamLeader_Cn\":\"张工\",\"companyBuyer\":\"东海船厂\",\"epStatus\":2,"
                + "\"planDeliverTime\":\"2024-06-30 00:00:00\"}]}");
        // Taps 环氧项目 on home only after both replies are set.
        click(home().viewBinding.tvEPOXY);
        return waitForFragment(EpoxyProjectFragment.class);
    }

    /** Home → 消息 → a type-1 message without a project → 环氧工单 with one order (plan 8, work 21) in the status. */
    protected EpoxyWOListFragment openWorkOrders(int status) throws Exception {
        // prjCode is empty and prjInfoId is 0, so the message names no project; the tap below is
        // expected to open the work order list.
        reply("api/app/Remind/Remind_ProjectMessageList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"msgType\":1,"
                + "\"messageTitle\":\"环氧派工\",\"messageName\":\"您有新的环氧工单\",\"prjCode\":\"\",\"prjInfoId\":0}]}");
        // status is spliced into the JSON as a number, so openWorkOrders(2) gives "status":2.
        reply("api/app/Epoxy/EpPrj_WorkList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"epPrjId\":5,\"planId\":8,"
                + "\"workId\":21,\"isType\":2,\"status\":" + status + ",\"planCode\":\"PG-0501\",\"planType\":\"0\","
                + "\"shipName\":\"远洋号\",\"shipAddress\":\"舟山基地\",\"facilityName\":\"甲板\",\"beginTime\":\"2024-05-01 08:00:00\"}]}");
        click(home().viewBinding.txtMsg);
        clickRow("环氧派工");
        return waitForFragment(EpoxyWOListFragment.class);
    }

    /** Taps the list row (the item view under the RecyclerView) that shows the text. */
    protected void clickRow(String text) {
        // Waits first, so that a list still loading does not make row fail on a missing view.
        waitFor("\"" + text + "\"", () -> findText(text) != null);
        click(row(text));
    }

    /** The list row (the item view under the RecyclerView) that shows the text. */
    protected View row(String text) {
        // The text must sit inside a RecyclerView item. The loop below climbs until the parent is
        // the RecyclerView, so the view returned is the whole item and a tap reaches its listener.
        View row = findText(text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Opens project HY-005 from the list; its details carry the given status. */
    protected EpoxyProjectDetailsFragment project(int status) throws Exception {
        // status lands in epStatus; the contact and file lists are empty arrays.
        reply("api/app/Epoxy/ProjectEpoxy_Info", ok("{\"epPrjId\":5,\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\","
                + "\"shipType\":\"散货船\",\"epPrjManager\":\"u2\",\"epPrjManager_Cn\":\"王经理\",\"epPrjTeamLeader\":\"u1\","
                + "\"epPrjTeamLeader_Cn\":\"张工\",\"companyBuyer\":\"东海船厂\",\"epStatus\":" + status + ","
                + "\"projectEpoxy_Contacts\":[],\"projectEpoxy_Contacts1\":[],\"projectEpoxy_Accessories\":[]}"));
        clickRow("船台地坪");
        return waitForFragment(EpoxyProjectDetailsFragment.class);
    }

    /**
     * Project HY-005 → 派工单, where the server answers the add permission ("1" or "0"; with none
     * the list is cleared) and lists the one dispatch order given.
     */
    protected void dispatchOrders(String mayAdd, String order) throws Exception {
        // mayAdd is sent as a JSON string, so dispatchOrders("1", ...) answers "1". Both replies
        // must exist before the walk below opens the list.
        reply("api/app/Epoxy/ProjectEpoxy_IsPlanAdd", ok("\"" + mayAdd + "\""));
        reply("api/app/Epoxy/EpPrj_PlanList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[" + order + "]}");
        projects();
        project(2);
        // Waits for the manager page inside the details before tapping its 派工单 entry.
        click(waitForFragment(EpoxyProjectDetailsManagerFragment.class).viewBinding.epoxyWorkOrder);
        waitForFragment(EpoxyPWOListFragment.class);
    }

    /** Opens work 21 from 环氧工单; the server says its plan is in the status (1 施工中, 2 浇筑完成) at the step. */
    protected EpoxyWOExecuteFragment execute(String status, String stepCode) throws Exception {
        // planWorkId 21 and planId 8 match the work list row; status and stepCode are sent as
        // strings.
        reply("api/app/Epoxy/EpPrj_WorkInfo", ok("{\"epPrjWorkInfo\":{\"epPrjId\":5,\"planId\":8,\"planWorkId\":21,"
                + "\"planCode\":\"PG-0501\",\"epPrjCode\":\"HY-005\",\"facilityName\":\"甲板\",\"shipAddress\":\"舟山基地\","
                + "\"userId\":\"u1\",\"status\":\"" + status + "\",\"workStatus\":\"2\",\"stepCode\":\"" + stepCode + "\",\"stepName\":\"到达现场\"}}"));
        reply("api/app/Epoxy/Ep_StepName", ok("[{\"stepCode\":\"B101\",\"stepName\":\"出发\"},{\"stepCode\":\"B201\",\"stepName\":\"到达现场\"}]"));
        openWorkOrders(2);
        clickRow("PG-0501");
        EpoxyWOExecuteFragment execute = waitForFragment(EpoxyWOExecuteFragment.class);
        // A non-empty tvNowPWOState means the state has been drawn, so callers can read it at
        // once.
        waitFor("work order state", () -> shows("甲板") && shows("到达现场") && execute.viewBinding.tvNowPWOState.length() > 0);
        return execute;
    }
}
