/*
 * Builds and fills customer groups. Groups come from GetGroupPage, with the ungrouped entry under
 * id -1, and members come from GetOwnDockPage. The test adds a group named 老客户, then opens 未分组,
 * which must ask for groupId -1. It selects 周工 and moves that customer to 重点客户, expecting
 * AddGroupDock to carry groupId 7 and dockingIds [32].
 */
package com.lanvanex.serve.report;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.dockingc.CustAuthGroupDetailsFragment;
import com.lanvanex.serve.fragment.dockingc.CustAuthManagerFragment;

import org.junit.Test;

public class CustGroupTest extends ReportAppTest {

    @Test
    public void addAGroupAndMoveACustomerIntoIt() throws Exception {
        reply("api/app/EppCrmDocking/GetGroupPage", "{\"code\":200,\"msg\":\"ok\",\"count\":2,\"data\":["
                + "{\"id\":-1,\"cusGroupName\":\"未分组\",\"count\":2,\"onlineCount\":1},{\"id\":7,\"cusGroupName\":\"重点客户\",\"count\":0}]}");
        reply("api/app/EppCrmDocking/GetOwnDockPage", "{\"code\":200,\"msg\":\"ok\",\"count\":2,\"data\":["
                + "{\"id\":31,\"cusName\":\"孙工\",\"cusCorpName\":\"海港机械\"},{\"id\":32,\"cusName\":\"周工\",\"cusCorpName\":\"江南船厂\"}]}");
        click(mine(0).viewBinding.customerManageLayout);
        waitForFragment(CustAuthManagerFragment.class);
        // 2人 is the 未分组 count of 2 with the 人 suffix; 重点客户 has a count of 0.
        waitFor("the groups", () -> shows("重点客户") && shows("2人"));
        click("新建");
        waitFor("the input", () -> shows("新建分组"));
        // The input is looked up from the root view of the 新建分组 title, so the etxtInput found is
        // the one in the same view tree as that title.
        EditText name = findText("新建分组").getRootView().findViewById(R.id.etxtInput);
        type(name, "老客户");
        click("完成");
        assertTrue(request("AddGroup").contains("\"cusGroupName\":\"老客户\""));

        click("未分组");
        waitForFragment(CustAuthGroupDetailsFragment.class);
        assertTrue(request("GetOwnDockPage").contains("\"groupId\":-1"));
        waitFor("the customers", () -> shows("周工"));
        click(activity.viewBinding.txtRight);
        click("周工");
        click("移动分组");
        click("重点客户");
        String sent = request("AddGroupDock");
        // The bracketed [32] matches only a list holding 32 alone, so 孙工 (31) must not be moved
        // along with 周工.
        assertTrue(sent, sent.contains("\"groupId\":7") && sent.contains("\"dockingIds\":[32]"));
    }
}
