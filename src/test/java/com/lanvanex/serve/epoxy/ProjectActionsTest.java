package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.EpoxyProjectFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProjectActionsTest extends EpoxyTest {

    @Test
    public void continueThenDeleteProjectFromItsMenu() throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_ButtonList", ok("[{\"funCode\":\"F028\",\"funName\":\"继续项目\",\"isOpen\":1},"
                + "{\"funCode\":\"F004\",\"funName\":\"删除项目\",\"isOpen\":1}]"));
        projects();
        EpoxyProjectDetailsFragment details = project(3);
        waitFor("details", () -> shows("船台地坪 散货船"));
        click(details.viewBinding.more);
        clickRow("继续项目");
        assertTrue(request("EpPrj_ProjectContinue").contains("5"));
        click(details.viewBinding.more);
        clickRow("删除项目");
        click("确认");
        assertTrue(request("ProjectEpoxy_Del").contains("\"epPrjId\":5"));
        waitForFragment(EpoxyProjectFragment.class);
        waitFor("list reloaded", () -> requests().stream().filter(line -> line.contains("ProjectEpoxy_List")).count() == 2);
    }

    @Test
    public void menuWithoutButtonsSaysNoPermission() throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_ButtonList", ok("[]"));
        projects();
        EpoxyProjectDetailsFragment details = project(2);
        waitFor("details", () -> shows("船台地坪 散货船"));
        click(details.viewBinding.more);
        assertEquals("暂无权限！", ShadowToast.getTextOfLatestToast());
    }
}
