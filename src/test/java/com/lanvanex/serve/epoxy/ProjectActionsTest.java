/*
 * Checks what the project details menu does and how the project list reloads afterwards. The menu
 * is built from the ButtonList reply: with buttons it offers them, and with none it refuses.
 * Deleting returns to the list, which is loaded again. One test deletes after paging, to check
 * that the reload starts from the first page and shows each project once. Another deletes the only
 * file from the details page by a long press.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // ButtonList is set before projects() so that it is ready when the details open.
        projects();
        // The project has epStatus 3 here, and 继续项目 is offered.
        EpoxyProjectDetailsFragment details = project(3);
        waitFor("details", () -> shows("船台地坪 散货船"));
        click(details.viewBinding.more);
        clickRow("继续项目");
        // Checks only that the project id 5 appears in the continue request.
        assertTrue(request("EpPrj_ProjectContinue").contains("5"));
        click(details.viewBinding.more);
        clickRow("删除项目");
        click("确认");
        assertTrue(request("ProjectEpoxy_Del").contains("\"epPrjId\":5"));
        waitForFragment(EpoxyProjectFragment.class);
        // Two list requests are expected: the first when the list opens, the second after the
        // delete.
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

    /** Deleting a project found on the list's second page reloads the list from its first page, each project once. */
    @Test
    public void deleteFromSecondPageReloadsTheFirstPage() throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_ButtonList", ok("[{\"funCode\":\"F004\",\"funName\":\"删除项目\",\"isOpen\":1}]"));
        reply("api/app/Epoxy/ProjectEpoxy_TypeList", ok("[{\"valueCode\":\"1\",\"valueName\":\"全部\",\"prjCount\":\"12\"}]"));
        // The first page holds ten projects, ids 20 to 29, out of a count of 12, so the list
        // should ask for more.
        reply("api/app/Epoxy/ProjectEpoxy_List", page(12, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29));
        click(home().viewBinding.tvEPOXY);
        EpoxyProjectFragment list = waitForFragment(EpoxyProjectFragment.class);
        waitFor("the first page", () -> list.viewBinding.recyclerView.getAdapter().getItemCount() == 10);
        // Replaced before scrolling, so the next page holds ids 30 and 5 and takes the list to 12
        // rows.
        reply("api/app/Epoxy/ProjectEpoxy_List", page(12, 30, 5));
        scrollToEnd(list.viewBinding.recyclerView);
        waitFor("the second page", () -> list.viewBinding.recyclerView.getAdapter().getItemCount() == 12);
        // Scrolls again so that project 5's row is on screen for project() to tap.
        scrollToEnd(list.viewBinding.recyclerView);
        EpoxyProjectDetailsFragment details = project(2);
        waitFor("details", () -> shows("船台地坪 散货船"));
        // The reload after the delete gets count 11 and the same first ten projects.
        reply("api/app/Epoxy/ProjectEpoxy_List", page(11, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29));
        click(details.viewBinding.more);
        clickRow("删除项目");
        click("确认");
        assertTrue(request("ProjectEpoxy_Del").contains("\"epPrjId\":5"));
        waitForFragment(EpoxyProjectFragment.class);
        waitFor("the list reloaded", () -> list.viewModel.mProjectResponse.getValue().count == 11);
        // 10 rows, not 12 plus 10: the reload replaced the old pages instead of adding to them.
        assertEquals(10, list.viewBinding.recyclerView.getAdapter().getItemCount());
    }

    /** The project manager deletes the project's only file by a long press; the reloaded, empty file list no longer shows it. */
    @Test
    public void deletingTheLastFileEmptiesTheFileList() throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_ButtonList", ok("[{\"funCode\":\"F001\",\"funName\":\"修改\",\"isOpen\":1}]"));
        reply("api/app/Epoxy/EpPrj_SelectAccessory", ok("[{\"showName\":\"施工方案.pdf\",\"attachId\":31,\"accType\":7,\"filePath\":\"doc/a.pdf\"}]"));
        projects();
        EpoxyProjectDetailsFragment details = project(2);
        // Waits for both the button reply and the file row before the long press.
        waitFor("the file and the menu", () -> details.viewModel.mEpoxyProjectButtonResponse.getValue() != null && shows("施工方案.pdf"));
        // Replaced before the delete, so the reload that follows gets an empty list.
        reply("api/app/Epoxy/EpPrj_SelectAccessory", ok("[]"));
        row("施工方案.pdf").performLongClick();
        click("确认");
        assertTrue(request("AccessoryDelete").contains("\"AccessoryId\":31"));
        // An empty response list shows that the reply set above was fetched.
        waitFor("the file list reloaded", () -> details.viewModel.mFileResponse.getValue().response.isEmpty());
        assertFalse(shows("施工方案.pdf"));
    }

    /** A page of the 环氧项目 list: projects by id (5 is HY-005 船台地坪, the others HY-0id), of count in all. */
    private static String page(int count, int... ids) {
        StringBuilder rows = new StringBuilder();
        for (int id : ids) {
            rows.append(rows.length() > 0 ? "," : "").append("{\"epPrjId\":").append(id).append(",\"epPrjCode\":\"HY-0").append(id == 5 ? "05" : id)
                    .append("\",\"epPrjName\":\"").append(id == 5 ? "船台地坪" : "地坪" + id).append("\",\"epPrjManager\":\"u2\",\"epPrjTeamLeader\":\"u1\",\"epStatus\":2}");
        }
        return "{\"code\":200,\"msg\":\"ok\",\"count\":" + count + ",\"data\":[" + rows + "]}";
    }
}
