/*
 * Approves a new user as an admin. The test logs in with isAdmin 1, opens user management from the
 * 我的 tab and clicks 吴新 from Corp_List. The adjust screen must ask Users_CheckFan for U20. Picking
 * a role and saving must send Users_Update with both roles and the name.
 */
package com.lanvanex.serve.report;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.supply.UserAdjustFragment;

import org.junit.Test;

public class UserAdminTest extends ReportAppTest {

    @Test
    public void adminApprovesANewUserWithRoles() throws Exception {
        reply("api/app/Admin/Corp_List", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"userId\":\"U20\",\"realName\":\"吴新\",\"mobile\":\"13700000000\",\"analogueFunction\":\"维修,巡检\"}]}");
        reply("api/app/Admin/Corp_ListNew", "{\"code\":200,\"msg\":\"ok\",\"count\":0,\"data\":[]}");
        reply("api/app/Admin/Users_CheckFan", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"userTable\":{\"userId\":\"U20\",\"realName\":\"吴新\",\"mobile\":\"13700000000\"},"
                + "\"roleTable\":[{\"roleId\":3,\"roleName\":\"工程师\",\"isSelected\":0},{\"roleId\":4,\"roleName\":\"仓管\",\"isSelected\":1}]}}");
        // Unlike the other report tests, mine gets isAdmin 1 here; the Corp_ListNew reply has no
        // rows to add.
        click(mine(1).viewBinding.txtUserManage);
        click("吴新");
        UserAdjustFragment adjust = waitForFragment(UserAdjustFragment.class);
        assertTrue(request("Users_CheckFan").contains("U20"));
        // 工程师 arrives with isSelected 0 and 仓管 with 1, so after this click both roleId 3 and
        // roleId 4 are expected in the update.
        click("工程师");
        click(adjust.viewBinding.btnSave);
        String sent = request("Admin/Users_Update");
        assertTrue(sent, sent.contains("\"roleId\":3") && sent.contains("\"roleId\":4") && sent.contains("\"realName\":\"吴新\""));
    }
}
