/*
 * Opens project 7's followers, long-presses a follower's row, confirms, and checks that
 * Focus_DelUserJoinProject was sent.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.customer.PrjFollowerFragment;

import org.junit.Test;

/** The project's followers; the manager removes one. */
public class FollowersTest extends RecordsTest {
    @Test
    public void managerRemovesAFollower() throws Exception {
        reply("api/app/AfterSales/Prj_Get_Focus", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"focusName\":\"赵工\",\"companyName\":\"东方水务\","
                + "\"phone\":\"13900000003\",\"userJoinProjectId\":\"55\"}]}");
        click(openProject("").viewBinding.proFollower);
        waitForFragment(PrjFollowerFragment.class);
        longClickRow("赵工");
        click("确定");
        String sent = request("/api/app/AfterSales/Focus_DelUserJoinProject");
        // The row's userJoinProjectId 55 is what identifies the follower to remove.
        assertTrue(sent, sent.contains("55"));
    }
}
