package com.lanvanex.serve.home;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.fragment.project.ScheduleFragment;

import org.junit.Test;

public class ScheduleTest extends HomeAppTest {

    /** J21: the home to-do prompt opens the paused projects; continuing one sends it and, none left, returns home. */
    @Test
    public void continuePausedProject() throws Exception {
        reply("api/app/ServeApp/Prj_PauseList", OK + "\"response\":[{\"prjInfoId\":7,\"prjCode\":\"P-7\",\"prjName\":\"泵站维修\","
                + "\"prjContacts\":\"李工\",\"planDeliverTime\":\"2024-05-01 00:00:00\",\"proDesc\":\"等待配件\"}]}");
        home();
        click("立即处理");
        waitForFragment(ScheduleFragment.class);
        waitFor("the paused project", () -> shows("泵站维修") && shows("2024-05-01"));
        click("继续");
        reply("api/app/ServeApp/Prj_PauseList", OK + "\"response\":[]}");
        click("确定");
        assertTrue(request("/api/app/Project/Project_ContinueProject").contains("7"));
        waitFor("the return home", () -> find(ScheduleFragment.class) == null && find(HomeFragment.class) != null);
    }
}
