package com.lanvanex.serve.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.fragment.home.EpoxyProjectFragment;
import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsFragment;

/** Epoxy screens reached as a user does: stored login, home tab, 环氧项目, a project row. */
public abstract class EpoxyTest extends AppTest {

    protected static String ok(String response) {
        return "{\"code\":200,\"msg\":\"ok\",\"response\":" + response + "}";
    }

    protected HomeFragment home() throws Exception {
        storeLogin(1);
        reply("api/app/ExsApply/GetCount", ok("{\"approvingCount\":0}"));
        launch();
        return waitForFragment(HomeFragment.class);
    }

    /** Home → 环氧项目 with one project (id 5, HY-005 船台地坪) in status 2. */
    protected EpoxyProjectFragment projects() throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_TypeList", ok("[{\"valueCode\":\"1\",\"valueName\":\"全部\",\"prjCount\":\"1\"},"
                + "{\"valueCode\":\"2\",\"valueName\":\"派工中\",\"prjCount\":\"1\"}]"));
        reply("api/app/Epoxy/ProjectEpoxy_List", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"epPrjId\":5,"
                + "\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\",\"epPrjManager\":\"u2\",\"epPrjManager_Cn\":\"王经理\","
                + "\"epPrjTeamLeader\":\"u1\",\"epPrjTeamLeader_Cn\":\"张工\",\"companyBuyer\":\"东海船厂\",\"epStatus\":2,"
                + "\"planDeliverTime\":\"2024-06-30 00:00:00\"}]}");
        click(home().viewBinding.tvEPOXY);
        return waitForFragment(EpoxyProjectFragment.class);
    }

    /** Taps the list row (the item view under the RecyclerView) that shows the text. */
    protected void clickRow(String text) {
        waitFor("\"" + text + "\"", () -> findText(text) != null);
        View row = findText(text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /** Opens project HY-005 from the list; its details carry the given status. */
    protected EpoxyProjectDetailsFragment project(int status) throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_Info", ok("{\"epPrjId\":5,\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\","
                + "\"shipType\":\"散货船\",\"epPrjManager\":\"u2\",\"epPrjManager_Cn\":\"王经理\",\"epPrjTeamLeader\":\"u1\","
                + "\"epPrjTeamLeader_Cn\":\"张工\",\"companyBuyer\":\"东海船厂\",\"epStatus\":" + status + ","
                + "\"projectEpoxy_Contacts\":[],\"projectEpoxy_Contacts1\":[],\"projectEpoxy_Accessories\":[]}"));
        clickRow("船台地坪");
        return waitForFragment(EpoxyProjectDetailsFragment.class);
    }
}
